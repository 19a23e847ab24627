/*
 * Builds a ViewSetup from a SessionConfig, a ViewGroup, a Context and a set of tag strings. Each
 * get() call reads all four providers again, in that order, and returns a new ViewSetup, so this
 * factory caches nothing itself.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Set;

public final class ViewSetupFactory implements Factory {
  public final Provider<SessionConfig> sessionConfigProvider;

  public final Provider<ViewGroup> groupProvider;

  public final Provider<Context> contextProvider;

  public final Provider<Set<String>> tagsProvider;

  public ViewSetupFactory(
      Provider<SessionConfig> sessionConfigProvider,
      Provider<ViewGroup> groupProvider,
      Provider<Context> contextProvider,
      Provider<Set<String>> tagsProvider) {
    this.sessionConfigProvider = sessionConfigProvider;
    this.groupProvider = groupProvider;
    this.contextProvider = contextProvider;
    this.tagsProvider = tagsProvider;
  }

  @Override
  public final Object get() {
    SessionConfig sessionConfig = sessionConfigProvider.get();
    ViewGroup viewGroup = groupProvider.get();
    Context context = contextProvider.get();
    Set<String> tags = tagsProvider.get();
    return new ViewSetup(sessionConfig, viewGroup, context, tags);
  }
}
