/*
 * Builds HsaMasonryViewModel instances for Dagger from a provided health-services repository. Each
 * get() fetches the repository and constructs a fresh view model, with no caching in this class.
 */
package life.league.sharedcommon.masonry.hsa;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.healthservices.domain.repository.HealthServicesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HsaMasonryViewModel_Factory implements Factory<HsaMasonryViewModel> {
  private final Provider<HealthServicesRepository> repositoryProvider;

  public HsaMasonryViewModel_Factory(Provider<HealthServicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsaMasonryViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the provider; no repository is fetched until get() is called.
   */
  public static HsaMasonryViewModel_Factory create(
      Provider<HealthServicesRepository> repositoryProvider) {
    return new HsaMasonryViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers construct the view model from a repository they already hold, bypassing the
   * provider.
   */
  public static HsaMasonryViewModel newInstance(HealthServicesRepository repository) {
    return new HsaMasonryViewModel(repository);
  }
}
