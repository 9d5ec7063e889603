/*
 * Builds HighmarkSupportViewModel, whose only dependency is a FeatureFlagsRepository. create wraps
 * the provider, get resolves it and calls newInstance, and newInstance invokes the constructor.
 */
package life.league.sharedcommon.ui.menuitems.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.core.featureflags.FeatureFlagsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighmarkSupportViewModel_Factory implements Factory<HighmarkSupportViewModel> {
  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public HighmarkSupportViewModel_Factory(
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  /**
   * Resolves the repository on every call and returns a new view model each time, with no caching
   * in this factory.
   */
  @Override
  public HighmarkSupportViewModel get() {
    return newInstance(featureFlagsRepositoryProvider.get());
  }

  public static HighmarkSupportViewModel_Factory create(
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new HighmarkSupportViewModel_Factory(featureFlagsRepositoryProvider);
  }

  /**
   * Callers that already hold a repository can use this to skip the provider.
   */
  public static HighmarkSupportViewModel newInstance(
      FeatureFlagsRepository featureFlagsRepository) {
    return new HighmarkSupportViewModel(featureFlagsRepository);
  }
}
