/*
 * Binding for a root-only layout, built entirely by LayoutRootBinding.
 */
package unnamed;

import android.view.View;

public class PrivateDialogBinding extends LayoutRootBinding {
    public PrivateDialogBinding(BindingComponent component, View view) {
        super(component, view);
    }
}
