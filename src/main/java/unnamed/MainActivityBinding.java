/*
 * Binding for a root-only layout, built entirely by LayoutRootBinding.
 */
package unnamed;

import android.view.View;

public class MainActivityBinding extends LayoutRootBinding {
    public MainActivityBinding(BindingComponent component, View view) {
        super(component, view);
    }
}
