/*
 * Looks up the data binding for a layout id, from one root view or from several, and names further
 * mappers through collectDependencies.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class BinderMapper {
    public abstract ViewDataBinding getDataBinder(BindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinderForViews(BindingComponent component, View[] views, int layoutId);

    public abstract List<BinderMapper> collectDependencies();
}
