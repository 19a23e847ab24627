/*
 * Builds a BundleHandler from a SessionConfig and a Bundle. Each get() call reads both providers
 * again and returns a new handler, so this factory caches no instance.
 */
package unnamed;

import android.os.Bundle;

public final class BundleSetupFactory implements Factory {
  public final Provider<SessionConfig> sessionConfigProvider;

  public final Provider<Bundle> bundleProvider;

  public BundleSetupFactory(Provider<SessionConfig> sessionConfigProvider, Provider<Bundle> bundleProvider) {
    this.sessionConfigProvider = sessionConfigProvider;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public final Object get() {
    SessionConfig sessionConfig = sessionConfigProvider.get();
    Bundle bundle = bundleProvider.get();
    return new BundleHandler(sessionConfig, bundle);
  }
}
