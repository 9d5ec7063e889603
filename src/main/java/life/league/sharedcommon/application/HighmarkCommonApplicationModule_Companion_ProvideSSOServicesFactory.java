/*
 * Supplies an SSORepository by handing a LeagueCommonServices from its provider to the module
 * companion. Its metadata records Singleton scope, yet get() calls the companion afresh every
 * time. Keeping one repository therefore relies on a caching wrapper around this factory. A null
 * result throws a NullPointerException.
 */
package life.league.sharedcommon.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.core.commonservices.LeagueCommonServices;
import life.league.ssoutil.repository.SSORepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HighmarkCommonApplicationModule_Companion_ProvideSSOServicesFactory implements Factory<SSORepository> {
  /**
   * Resolved per get() call rather than at construction.
   */
  private final Provider<LeagueCommonServices> leagueCommonServicesProvider;

  public HighmarkCommonApplicationModule_Companion_ProvideSSOServicesFactory(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    this.leagueCommonServicesProvider = leagueCommonServicesProvider;
  }

  @Override
  public SSORepository get() {
    return provideSSOServices(leagueCommonServicesProvider.get());
  }

  public static HighmarkCommonApplicationModule_Companion_ProvideSSOServicesFactory create(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    return new HighmarkCommonApplicationModule_Companion_ProvideSSOServicesFactory(leagueCommonServicesProvider);
  }

  /**
   * Direct variant for callers that already hold the services object; it applies the same null
   * check.
   */
  public static SSORepository provideSSOServices(LeagueCommonServices leagueCommonServices) {
    return Preconditions.checkNotNullFromProvides(HighmarkCommonApplicationModule.Companion.provideSSOServices(leagueCommonServices));
  }
}
