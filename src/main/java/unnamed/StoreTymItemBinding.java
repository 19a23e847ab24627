/*
 * Binding for a root-only layout, built entirely by LayoutRootBinding.
 */
package unnamed;

import android.view.View;

public class StoreTymItemBinding extends LayoutRootBinding {
    public StoreTymItemBinding(BindingComponent component, View view) {
        super(component, view);
    }
}
