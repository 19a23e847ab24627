/*
 * Answers null for every layout id and names no further mappers, so no layout is bound through it.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/**
 * A mapper with no layouts of its own.
 */
public class GeneratedBinderMapper extends BinderMapper {
    @Override
    public ViewDataBinding getDataBinder(BindingComponent component, View view, int layoutId) {
        // null means that no binding is known for this layout id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinderForViews(BindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public List<BinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
