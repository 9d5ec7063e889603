/*
 * Dagger factory exposing LeagueCommonData taken from LeagueCommonServices. get resolves the
 * services through the provider and calls the static provideCommonData. provideCommonData
 * delegates to HighmarkCommonApplicationModule.Companion. The static method can also be called
 * directly with an already resolved services object.
 */
package life.league.sharedcommon.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.core.commonservices.LeagueCommonData;
import life.league.core.commonservices.LeagueCommonServices;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighmarkCommonApplicationModule_Companion_ProvideCommonDataFactory implements Factory<LeagueCommonData> {
  private final Provider<LeagueCommonServices> leagueCommonServicesProvider;

  public HighmarkCommonApplicationModule_Companion_ProvideCommonDataFactory(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    this.leagueCommonServicesProvider = leagueCommonServicesProvider;
  }

  @Override
  public LeagueCommonData get() {
    // The provider is queried at call time, so the data reflects whatever services object the
    // graph returns then.
    return provideCommonData(leagueCommonServicesProvider.get());
  }

  public static HighmarkCommonApplicationModule_Companion_ProvideCommonDataFactory create(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    return new HighmarkCommonApplicationModule_Companion_ProvideCommonDataFactory(leagueCommonServicesProvider);
  }

  public static LeagueCommonData provideCommonData(LeagueCommonServices leagueCommonServices) {
    // The result must be non-null or a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(HighmarkCommonApplicationModule.Companion.provideCommonData(leagueCommonServices));
  }
}
