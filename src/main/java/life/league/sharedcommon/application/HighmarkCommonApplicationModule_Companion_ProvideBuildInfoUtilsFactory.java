/*
 * Dagger factory that takes BuildInfoUtils from LeagueCommonServices. get pulls the services from
 * the provider on each call and passes them to the static provideBuildInfoUtils. That method
 * forwards to HighmarkCommonApplicationModule.Companion and wraps the result in a null check. No
 * scope or qualifier is recorded.
 */
package life.league.sharedcommon.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.core.commonservices.LeagueCommonServices;
import life.league.core.util.BuildInfoUtils;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighmarkCommonApplicationModule_Companion_ProvideBuildInfoUtilsFactory implements Factory<BuildInfoUtils> {
  private final Provider<LeagueCommonServices> leagueCommonServicesProvider;

  public HighmarkCommonApplicationModule_Companion_ProvideBuildInfoUtilsFactory(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    this.leagueCommonServicesProvider = leagueCommonServicesProvider;
  }

  @Override
  public BuildInfoUtils get() {
    // No caching happens here; repeated injections each go back to the module.
    return provideBuildInfoUtils(leagueCommonServicesProvider.get());
  }

  public static HighmarkCommonApplicationModule_Companion_ProvideBuildInfoUtilsFactory create(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    return new HighmarkCommonApplicationModule_Companion_ProvideBuildInfoUtilsFactory(leagueCommonServicesProvider);
  }

  public static BuildInfoUtils provideBuildInfoUtils(LeagueCommonServices leagueCommonServices) {
    // A null BuildInfoUtils from the module becomes an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(HighmarkCommonApplicationModule.Companion.provideBuildInfoUtils(leagueCommonServices));
  }
}
