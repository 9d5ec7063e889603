/*
 * Supplies a FeatureFlagsRepository by taking a LeagueCommonServices from its provider and passing
 * it to the module companion's provideFeatureFlagsRepository. Nothing is cached here because the
 * scope metadata is empty, so each get() asks the provider again and builds a fresh result.
 */
package life.league.sharedcommon.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.core.commonservices.LeagueCommonServices;
import life.league.core.featureflags.FeatureFlagsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighmarkCommonApplicationModule_Companion_ProvideFeatureFlagsRepositoryFactory implements Factory<FeatureFlagsRepository> {
  /**
   * Kept as a Provider rather than a resolved value, so the services object is requested only when
   * get() runs, once per call.
   */
  private final Provider<LeagueCommonServices> leagueCommonServicesProvider;

  public HighmarkCommonApplicationModule_Companion_ProvideFeatureFlagsRepositoryFactory(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    this.leagueCommonServicesProvider = leagueCommonServicesProvider;
  }

  @Override
  public FeatureFlagsRepository get() {
    return provideFeatureFlagsRepository(leagueCommonServicesProvider.get());
  }

  public static HighmarkCommonApplicationModule_Companion_ProvideFeatureFlagsRepositoryFactory create(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    return new HighmarkCommonApplicationModule_Companion_ProvideFeatureFlagsRepositoryFactory(leagueCommonServicesProvider);
  }

  public static FeatureFlagsRepository provideFeatureFlagsRepository(
      LeagueCommonServices leagueCommonServices) {
    // checkNotNullFromProvides throws a NullPointerException if the companion returns null, so a
    // missing repository fails here instead of at the injection site that uses it.
    return Preconditions.checkNotNullFromProvides(HighmarkCommonApplicationModule.Companion.provideFeatureFlagsRepository(leagueCommonServices));
  }
}
