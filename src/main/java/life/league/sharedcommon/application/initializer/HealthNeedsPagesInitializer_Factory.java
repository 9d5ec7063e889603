/*
 * Builds HealthNeedsPagesInitializer objects from LeagueCommonServices and BrandingInfoRepository.
 * `create` and the constructor keep the two providers unresolved, and each `get()` queries them in
 * that order and passes the results to `newInstance`, which calls the constructor. No scope is
 * declared, so repeated `get()` calls yield separate initializers even when the providers return
 * shared objects.
 */
package life.league.sharedcommon.application.initializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.core.commonservices.LeagueCommonServices;
import life.league.sharedcommon.domain.brandinginfo.BrandingInfoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HealthNeedsPagesInitializer_Factory implements Factory<HealthNeedsPagesInitializer> {
  private final Provider<LeagueCommonServices> leagueCommonServicesProvider;

  /**
   * Read only in `get()`; if its lookup throws, no initializer is produced, even though the
   * services lookup before it already ran.
   */
  private final Provider<BrandingInfoRepository> brandingInfoRepositoryProvider;

  public HealthNeedsPagesInitializer_Factory(
      Provider<LeagueCommonServices> leagueCommonServicesProvider,
      Provider<BrandingInfoRepository> brandingInfoRepositoryProvider) {
    this.leagueCommonServicesProvider = leagueCommonServicesProvider;
    this.brandingInfoRepositoryProvider = brandingInfoRepositoryProvider;
  }

  @Override
  public HealthNeedsPagesInitializer get() {
    return newInstance(leagueCommonServicesProvider.get(), brandingInfoRepositoryProvider.get());
  }

  public static HealthNeedsPagesInitializer_Factory create(
      Provider<LeagueCommonServices> leagueCommonServicesProvider,
      Provider<BrandingInfoRepository> brandingInfoRepositoryProvider) {
    return new HealthNeedsPagesInitializer_Factory(leagueCommonServicesProvider, brandingInfoRepositoryProvider);
  }

  public static HealthNeedsPagesInitializer newInstance(
      LeagueCommonServices leagueCommonServices, BrandingInfoRepository brandingInfoRepository) {
    return new HealthNeedsPagesInitializer(leagueCommonServices, brandingInfoRepository);
  }
}
