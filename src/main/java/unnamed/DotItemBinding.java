/*
 * Binding for a root-only layout; LayoutRootBinding does all of the work.
 */
package unnamed;

import android.view.View;

public class DotItemBinding extends LayoutRootBinding {
    public DotItemBinding(BindingComponent component, View view) {
        super(component, view);
    }
}
