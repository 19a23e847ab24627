/*
 * Binding that only passes its component and root view to LayoutRootBinding.
 */
package unnamed;

import android.view.View;

public class UserPostViewBinding extends LayoutRootBinding {
    public UserPostViewBinding(BindingComponent component, View view) {
        super(component, view);
    }
}
