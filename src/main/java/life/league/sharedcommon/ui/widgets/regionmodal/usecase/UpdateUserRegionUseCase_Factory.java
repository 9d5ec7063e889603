/*
 * Dagger factory producing UpdateUserRegionUseCase from a provider of the networking API and a
 * provider of Auth0Authenticator. get resolves both providers and hands the results to
 * newInstance, which is the single place the constructor is called. create is the static entry
 * point that wraps the two providers into a factory.
 */
package life.league.sharedcommon.ui.widgets.regionmodal.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.authentication.auth0.Auth0Authenticator;
import life.league.networking.socket.API;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateUserRegionUseCase_Factory implements Factory<UpdateUserRegionUseCase> {
  private final Provider<API> leagueApiProvider;

  private final Provider<Auth0Authenticator> authenticatorProvider;

  public UpdateUserRegionUseCase_Factory(Provider<API> leagueApiProvider,
      Provider<Auth0Authenticator> authenticatorProvider) {
    this.leagueApiProvider = leagueApiProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public UpdateUserRegionUseCase get() {
    // Each call builds a new use case, and neither dependency is held between calls except through
    // the providers themselves.
    return newInstance(leagueApiProvider.get(), authenticatorProvider.get());
  }

  public static UpdateUserRegionUseCase_Factory create(Provider<API> leagueApiProvider,
      Provider<Auth0Authenticator> authenticatorProvider) {
    return new UpdateUserRegionUseCase_Factory(leagueApiProvider, authenticatorProvider);
  }

  public static UpdateUserRegionUseCase newInstance(API leagueApi,
      Auth0Authenticator authenticator) {
    return new UpdateUserRegionUseCase(leagueApi, authenticator);
  }
}
