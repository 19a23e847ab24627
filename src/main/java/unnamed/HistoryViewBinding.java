/*
 * Binding for a root-only layout, built entirely by LayoutRootBinding.
 */
package unnamed;

import android.view.View;

public class HistoryViewBinding extends LayoutRootBinding {
    public HistoryViewBinding(BindingComponent component, View view) {
        super(component, view);
    }
}
