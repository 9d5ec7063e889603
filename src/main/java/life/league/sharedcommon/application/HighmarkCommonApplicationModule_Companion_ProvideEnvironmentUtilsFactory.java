/*
 * Dagger factory that takes EnvironmentUtils from LeagueCommonServices. get resolves the services
 * on each call and hands them to the static provideEnvironmentUtils. provideEnvironmentUtils
 * forwards to HighmarkCommonApplicationModule.Companion under a null check. The factory keeps only
 * the provider, no results.
 */
package life.league.sharedcommon.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.core.commonservices.LeagueCommonServices;
import life.league.core.util.EnvironmentUtils;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighmarkCommonApplicationModule_Companion_ProvideEnvironmentUtilsFactory implements Factory<EnvironmentUtils> {
  private final Provider<LeagueCommonServices> leagueCommonServicesProvider;

  public HighmarkCommonApplicationModule_Companion_ProvideEnvironmentUtilsFactory(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    this.leagueCommonServicesProvider = leagueCommonServicesProvider;
  }

  @Override
  public EnvironmentUtils get() {
    // Resolution happens per call, so the result depends on what the services provider returns at
    // that moment.
    return provideEnvironmentUtils(leagueCommonServicesProvider.get());
  }

  public static HighmarkCommonApplicationModule_Companion_ProvideEnvironmentUtilsFactory create(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    return new HighmarkCommonApplicationModule_Companion_ProvideEnvironmentUtilsFactory(leagueCommonServicesProvider);
  }

  public static EnvironmentUtils provideEnvironmentUtils(LeagueCommonServices leagueCommonServices) {
    // The binding is non-null; a null return throws NullPointerException immediately.
    return Preconditions.checkNotNullFromProvides(HighmarkCommonApplicationModule.Companion.provideEnvironmentUtils(leagueCommonServices));
  }
}
