/*
 * Builds GetAlegeusCredentialsUseCase objects from three providers: an SSO repository, a network
 * API and a Moshi instance. The graph calls create once to wrap the providers, then calls get each
 * time a use case is needed. newInstance is the shared construction path, and callers that already
 * hold the dependencies can use it directly.
 */
package life.league.sharedcommon.ui.webview.authenticated.domain;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.networking.socket.API;
import life.league.ssoutil.repository.SSORepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAlegeusCredentialsUseCase_Factory implements Factory<GetAlegeusCredentialsUseCase> {
  /**
   * Supplies the SSO repository, the first constructor argument of every use case this factory
   * builds.
   */
  private final Provider<SSORepository> ssoRepositoryProvider;

  private final Provider<API> apiProvider;

  private final Provider<Moshi> moshiProvider;

  public GetAlegeusCredentialsUseCase_Factory(Provider<SSORepository> ssoRepositoryProvider,
      Provider<API> apiProvider, Provider<Moshi> moshiProvider) {
    this.ssoRepositoryProvider = ssoRepositoryProvider;
    this.apiProvider = apiProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public GetAlegeusCredentialsUseCase get() {
    // Each call asks all three providers in argument order and builds a new use case, so nothing
    // is cached here.
    return newInstance(ssoRepositoryProvider.get(), apiProvider.get(), moshiProvider.get());
  }

  public static GetAlegeusCredentialsUseCase_Factory create(
      Provider<SSORepository> ssoRepositoryProvider, Provider<API> apiProvider,
      Provider<Moshi> moshiProvider) {
    return new GetAlegeusCredentialsUseCase_Factory(ssoRepositoryProvider, apiProvider, moshiProvider);
  }

  public static GetAlegeusCredentialsUseCase newInstance(SSORepository ssoRepository, API api,
      Moshi moshi) {
    return new GetAlegeusCredentialsUseCase(ssoRepository, api, moshi);
  }
}
