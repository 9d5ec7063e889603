/*
 * Supplies GetKyruusCredentialsUseCase objects from two providers, an SSO repository and a Moshi
 * instance. create wraps the providers once, get builds a use case from their current values, and
 * newInstance does the construction for both paths.
 */
package life.league.sharedcommon.ui.webview.authenticated.domain;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.ssoutil.repository.SSORepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetKyruusCredentialsUseCase_Factory implements Factory<GetKyruusCredentialsUseCase> {
  private final Provider<SSORepository> ssoRepositoryProvider;

  private final Provider<Moshi> moshiProvider;

  public GetKyruusCredentialsUseCase_Factory(Provider<SSORepository> ssoRepositoryProvider,
      Provider<Moshi> moshiProvider) {
    this.ssoRepositoryProvider = ssoRepositoryProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public GetKyruusCredentialsUseCase get() {
    // The repository is fetched before Moshi, matching the constructor's parameter order, and
    // every call returns a separate use case object.
    return newInstance(ssoRepositoryProvider.get(), moshiProvider.get());
  }

  public static GetKyruusCredentialsUseCase_Factory create(
      Provider<SSORepository> ssoRepositoryProvider, Provider<Moshi> moshiProvider) {
    return new GetKyruusCredentialsUseCase_Factory(ssoRepositoryProvider, moshiProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers entirely.
   */
  public static GetKyruusCredentialsUseCase newInstance(SSORepository ssoRepository, Moshi moshi) {
    return new GetKyruusCredentialsUseCase(ssoRepository, moshi);
  }
}
