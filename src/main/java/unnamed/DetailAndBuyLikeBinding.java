/*
 * Binding for a root-only layout, built entirely by LayoutRootBinding.
 */
package unnamed;

import android.view.View;

public class DetailAndBuyLikeBinding extends LayoutRootBinding {
    public DetailAndBuyLikeBinding(BindingComponent component, View view) {
        super(component, view);
    }
}
