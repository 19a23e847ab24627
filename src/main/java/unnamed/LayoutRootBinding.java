/*
 * Subclasses only pass through the component and the inflated view.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of a layout that binds nothing beyond its root: it maps the root and registers
 * itself on it, and has no variables to execute.
 */
public class LayoutRootBinding extends ViewDataBinding {
    public final View rootView;

    public LayoutRootBinding(BindingComponent component, View view) {
        // Zero local fields means no observables are tracked, which matches onFieldChange always
        // returning false.
        super(component, view, 0);
        // One binding slot is mapped, and slot 0 holds the root.
        this.rootView = (View) mapBindings(component, view, 1, null)[0];
        this.rootView.setTag(null);
        // Storing the binding under IdResources.dataBinding lets it be found again from the view.
        view.setTag(IdResources.dataBinding, this);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
