/*
 * Fills the ssoLinkInterceptor field of an SSOLinkInterceptorFragment. injectMembers takes one
 * interceptor from the provider and passes it to the static injectSsoLinkInterceptor. That method
 * writes the field directly, so the field must stay visible to this package.
 */
package life.league.sharedcommon.ui.webview.authenticated.interceptor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SSOLinkInterceptorFragment_MembersInjector implements MembersInjector<SSOLinkInterceptorFragment> {
  /**
   * Supplies the interceptor that is assigned on each injectMembers call.
   */
  private final Provider<SSOLinkInterceptor> ssoLinkInterceptorProvider;

  public SSOLinkInterceptorFragment_MembersInjector(
      Provider<SSOLinkInterceptor> ssoLinkInterceptorProvider) {
    this.ssoLinkInterceptorProvider = ssoLinkInterceptorProvider;
  }

  public static MembersInjector<SSOLinkInterceptorFragment> create(
      Provider<SSOLinkInterceptor> ssoLinkInterceptorProvider) {
    return new SSOLinkInterceptorFragment_MembersInjector(ssoLinkInterceptorProvider);
  }

  @Override
  public void injectMembers(SSOLinkInterceptorFragment instance) {
    // Each call fetches from the provider again and overwrites whatever the field held before.
    injectSsoLinkInterceptor(instance, ssoLinkInterceptorProvider.get());
  }

  @InjectedFieldSignature("life.league.sharedcommon.ui.webview.authenticated.interceptor.SSOLinkInterceptorFragment.ssoLinkInterceptor")
  public static void injectSsoLinkInterceptor(SSOLinkInterceptorFragment instance,
      SSOLinkInterceptor ssoLinkInterceptor) {
    instance.ssoLinkInterceptor = ssoLinkInterceptor;
  }
}
