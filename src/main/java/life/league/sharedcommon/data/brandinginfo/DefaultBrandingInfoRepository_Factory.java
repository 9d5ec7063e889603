/*
 * Dagger factory that builds DefaultBrandingInfoRepository from a branding API and a sign-out
 * listener, both taken from providers. create wraps the two providers, and get resolves them and
 * passes them to newInstance, which calls the repository constructor.
 */
package life.league.sharedcommon.data.brandinginfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.util.signout.LeagueSignOutListener;

/**
 * The singleton scope is only recorded as metadata here, and this factory keeps no instance
 * itself.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DefaultBrandingInfoRepository_Factory implements Factory<DefaultBrandingInfoRepository> {
  private final Provider<UserBrandingApi> brandingApiProvider;

  private final Provider<LeagueSignOutListener> leagueSignOutListenerProvider;

  public DefaultBrandingInfoRepository_Factory(Provider<UserBrandingApi> brandingApiProvider,
      Provider<LeagueSignOutListener> leagueSignOutListenerProvider) {
    this.brandingApiProvider = brandingApiProvider;
    this.leagueSignOutListenerProvider = leagueSignOutListenerProvider;
  }

  @Override
  public DefaultBrandingInfoRepository get() {
    // Each call resolves both providers afresh and builds a new repository. The arguments keep the
    // constructor's order: the API first, then the listener.
    return newInstance(brandingApiProvider.get(), leagueSignOutListenerProvider.get());
  }

  public static DefaultBrandingInfoRepository_Factory create(
      Provider<UserBrandingApi> brandingApiProvider,
      Provider<LeagueSignOutListener> leagueSignOutListenerProvider) {
    return new DefaultBrandingInfoRepository_Factory(brandingApiProvider, leagueSignOutListenerProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the repository without going through
   * providers.
   */
  public static DefaultBrandingInfoRepository newInstance(UserBrandingApi brandingApi,
      LeagueSignOutListener leagueSignOutListener) {
    return new DefaultBrandingInfoRepository(brandingApi, leagueSignOutListener);
  }
}
