/*
 * Supplies SessionUtils by taking a LeagueCommonServices from its provider and calling the module
 * companion's provideSessionUtils. The scope metadata is empty, so this class caches nothing and
 * each get() repeats the fetch and the companion call. A null result raises a
 * NullPointerException.
 */
package life.league.sharedcommon.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.core.commonservices.LeagueCommonServices;
import life.league.core.util.SessionUtils;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighmarkCommonApplicationModule_Companion_ProvideSessionUtilsFactory implements Factory<SessionUtils> {
  /**
   * Held as a Provider so the services object is obtained per get(), not when the factory is
   * built.
   */
  private final Provider<LeagueCommonServices> leagueCommonServicesProvider;

  public HighmarkCommonApplicationModule_Companion_ProvideSessionUtilsFactory(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    this.leagueCommonServicesProvider = leagueCommonServicesProvider;
  }

  @Override
  public SessionUtils get() {
    return provideSessionUtils(leagueCommonServicesProvider.get());
  }

  public static HighmarkCommonApplicationModule_Companion_ProvideSessionUtilsFactory create(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    return new HighmarkCommonApplicationModule_Companion_ProvideSessionUtilsFactory(leagueCommonServicesProvider);
  }

  /**
   * Callable with a services object already in hand, and it is held to the same null check as
   * get().
   */
  public static SessionUtils provideSessionUtils(LeagueCommonServices leagueCommonServices) {
    return Preconditions.checkNotNullFromProvides(HighmarkCommonApplicationModule.Companion.provideSessionUtils(leagueCommonServices));
  }
}
