/*
 * Binding for a root-only layout; LayoutRootBinding does all of the work.
 */
package unnamed;

import android.view.View;

public class PostLikeItemBinding extends LayoutRootBinding {
    public PostLikeItemBinding(BindingComponent component, View view) {
        super(component, view);
    }
}
