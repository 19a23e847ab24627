/*
 * Binding for a root-only layout; LayoutRootBinding does all of the work.
 */
package unnamed;

import android.view.View;

public class LoginActivityBinding extends LayoutRootBinding {
    public LoginActivityBinding(BindingComponent component, View view) {
        super(component, view);
    }
}
