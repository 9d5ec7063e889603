/*
 * Supplies ApplicationConfigurationByFlavor instances to the dependency graph. `create` wraps a
 * BuildConfigProvider provider, and each `get()` pulls a BuildConfigProvider from it and passes it
 * to `newInstance`, which calls the constructor.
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
public final class ApplicationConfigurationByFlavor_Factory implements Factory<ApplicationConfigurationByFlavor> {
  /**
   * Kept unresolved and only asked for a value inside `get()`, so building this factory resolves
   * nothing.
   */
  private final Provider<BuildConfigProvider> buildConfigProvider;

  public ApplicationConfigurationByFlavor_Factory(Provider<BuildConfigProvider> buildConfigProvider) {
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public ApplicationConfigurationByFlavor get() {
    return newInstance(buildConfigProvider.get());
  }

  public static ApplicationConfigurationByFlavor_Factory create(
      Provider<BuildConfigProvider> buildConfigProvider) {
    return new ApplicationConfigurationByFlavor_Factory(buildConfigProvider);
  }

  /**
   * Skips the provider for callers that already hold a BuildConfigProvider.
   */
  public static ApplicationConfigurationByFlavor newInstance(
      BuildConfigProvider buildConfigProvider) {
    return new ApplicationConfigurationByFlavor(buildConfigProvider);
  }
}
