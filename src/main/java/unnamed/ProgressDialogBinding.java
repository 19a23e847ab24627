/*
 * Binding for a root-only layout; LayoutRootBinding does all of the work.
 */
package unnamed;

import android.view.View;

public class ProgressDialogBinding extends LayoutRootBinding {
    public ProgressDialogBinding(BindingComponent component, View view) {
        super(component, view);
    }
}
