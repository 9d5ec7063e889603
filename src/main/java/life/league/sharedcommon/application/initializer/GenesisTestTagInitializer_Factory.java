/*
 * Builds GenesisTestTagInitializer objects, each receiving a BuildConfigProvider fetched from the
 * injected provider when `get()` is called.
 */
package life.league.sharedcommon.application.initializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.application.BuildConfigProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GenesisTestTagInitializer_Factory implements Factory<GenesisTestTagInitializer> {
  private final Provider<BuildConfigProvider> buildConfigProvider;

  /**
   * Storing the provider rather than a value defers resolution, so a BuildConfigProvider is only
   * requested when an initializer is actually built.
   */
  public GenesisTestTagInitializer_Factory(Provider<BuildConfigProvider> buildConfigProvider) {
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public GenesisTestTagInitializer get() {
    return newInstance(buildConfigProvider.get());
  }

  public static GenesisTestTagInitializer_Factory create(
      Provider<BuildConfigProvider> buildConfigProvider) {
    return new GenesisTestTagInitializer_Factory(buildConfigProvider);
  }

  /**
   * Usable without a provider; it passes the BuildConfigProvider straight to the constructor.
   */
  public static GenesisTestTagInitializer newInstance(BuildConfigProvider buildConfigProvider) {
    return new GenesisTestTagInitializer(buildConfigProvider);
  }
}
