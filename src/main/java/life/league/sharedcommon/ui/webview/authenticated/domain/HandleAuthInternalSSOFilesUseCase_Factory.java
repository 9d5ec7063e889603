/*
 * Supplies HandleAuthInternalSSOFilesUseCase objects built from the WebView CookieManager, an
 * Auth0Authenticator and a feature flag repository. create bundles the three providers into one
 * factory. get pulls a value from each provider in argument order and passes them to newInstance,
 * which calls the use case constructor. The factory holds no state besides its three final
 * provider fields.
 */
package life.league.sharedcommon.ui.webview.authenticated.domain;

import android.webkit.CookieManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.authentication.auth0.Auth0Authenticator;
import life.league.core.featureflags.FeatureFlagsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HandleAuthInternalSSOFilesUseCase_Factory implements Factory<HandleAuthInternalSSOFilesUseCase> {
  /**
   * Provider of android.webkit.CookieManager, the object that reads and writes cookies for WebView
   * instances.
   */
  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<Auth0Authenticator> authenticatorProvider;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public HandleAuthInternalSSOFilesUseCase_Factory(Provider<CookieManager> cookieManagerProvider,
      Provider<Auth0Authenticator> authenticatorProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    this.cookieManagerProvider = cookieManagerProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  @Override
  public HandleAuthInternalSSOFilesUseCase get() {
    // A new use case is created on every call; whether the three dependencies are shared depends
    // on how their own bindings are scoped.
    return newInstance(cookieManagerProvider.get(), authenticatorProvider.get(), featureFlagsRepositoryProvider.get());
  }

  public static HandleAuthInternalSSOFilesUseCase_Factory create(
      Provider<CookieManager> cookieManagerProvider,
      Provider<Auth0Authenticator> authenticatorProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new HandleAuthInternalSSOFilesUseCase_Factory(cookieManagerProvider, authenticatorProvider, featureFlagsRepositoryProvider);
  }

  public static HandleAuthInternalSSOFilesUseCase newInstance(CookieManager cookieManager,
      Auth0Authenticator authenticator, FeatureFlagsRepository featureFlagsRepository) {
    return new HandleAuthInternalSSOFilesUseCase(cookieManager, authenticator, featureFlagsRepository);
  }
}
