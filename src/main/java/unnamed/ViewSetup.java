/*
 * Fixed set of the session config, view group, context and tag set that ViewSetupFactory builds
 * from its providers. The tag set is stored by reference, so later changes to the passed set show
 * through.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Set;

public class ViewSetup {
    public final SessionConfig sessionConfig;
    public final ViewGroup viewGroup;
    public final Context context;
    public final Set<String> tags;

    public ViewSetup(SessionConfig sessionConfig, ViewGroup viewGroup, Context context, Set<String> tags) {
        this.sessionConfig = sessionConfig;
        this.viewGroup = viewGroup;
        this.context = context;
        this.tags = tags;
    }
}
