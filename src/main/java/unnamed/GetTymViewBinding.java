/*
 * Binding for a root-only layout, built entirely by LayoutRootBinding.
 */
package unnamed;

import android.view.View;

public class GetTymViewBinding extends LayoutRootBinding {
    public GetTymViewBinding(BindingComponent component, View view) {
        super(component, view);
    }
}
