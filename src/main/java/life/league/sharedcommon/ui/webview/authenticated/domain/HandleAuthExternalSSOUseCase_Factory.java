/*
 * Supplies HandleAuthExternalSSOUseCase objects built from an SSO repository, a branding info
 * repository and a Moshi instance. The graph keeps one factory made by create and calls get
 * whenever the use case is injected. get resolves the three providers and hands the results to
 * newInstance, which is the only place here that calls the use case constructor.
 */
package life.league.sharedcommon.ui.webview.authenticated.domain;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.domain.brandinginfo.BrandingInfoRepository;
import life.league.ssoutil.repository.SSORepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HandleAuthExternalSSOUseCase_Factory implements Factory<HandleAuthExternalSSOUseCase> {
  private final Provider<SSORepository> ssoRepositoryProvider;

  /**
   * Provides the branding data source, passed as the second constructor argument.
   */
  private final Provider<BrandingInfoRepository> brandingInfoRepositoryProvider;

  private final Provider<Moshi> moshiProvider;

  public HandleAuthExternalSSOUseCase_Factory(Provider<SSORepository> ssoRepositoryProvider,
      Provider<BrandingInfoRepository> brandingInfoRepositoryProvider,
      Provider<Moshi> moshiProvider) {
    this.ssoRepositoryProvider = ssoRepositoryProvider;
    this.brandingInfoRepositoryProvider = brandingInfoRepositoryProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public HandleAuthExternalSSOUseCase get() {
    // No result is kept, so two get calls give two distinct use cases even if the providers return
    // shared repositories.
    return newInstance(ssoRepositoryProvider.get(), brandingInfoRepositoryProvider.get(), moshiProvider.get());
  }

  public static HandleAuthExternalSSOUseCase_Factory create(
      Provider<SSORepository> ssoRepositoryProvider,
      Provider<BrandingInfoRepository> brandingInfoRepositoryProvider,
      Provider<Moshi> moshiProvider) {
    return new HandleAuthExternalSSOUseCase_Factory(ssoRepositoryProvider, brandingInfoRepositoryProvider, moshiProvider);
  }

  public static HandleAuthExternalSSOUseCase newInstance(SSORepository ssoRepository,
      BrandingInfoRepository brandingInfoRepository, Moshi moshi) {
    return new HandleAuthExternalSSOUseCase(ssoRepository, brandingInfoRepository, moshi);
  }
}
