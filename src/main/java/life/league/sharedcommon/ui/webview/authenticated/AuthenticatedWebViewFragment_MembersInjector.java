/*
 * The injector keeps one provider per field: the SSO redirect handler, the document contract, the
 * download broadcast receiver and the drawables. On injectMembers it takes a value from each and
 * writes it into the fragment. The four static methods each perform one write and can be called
 * alone with a value already in hand. InjectedFieldSignature names the target field in full.
 */
package life.league.sharedcommon.ui.webview.authenticated;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.application.HighmarkCommonDrawables;
import life.league.sharedcommon.ui.webview.authenticated.download.HighmarkDownloadBroadcastReceiver;
import life.league.sharedcommon.ui.webview.authenticated.pickimage.AuthenticatedWebViewDocumentContract;
import life.league.sharedcommon.ui.webview.redirect.HighmarkSSORedirectHandler;

/**
 * Sets AuthenticatedWebViewFragment's four injected fields by direct assignment, in declaration
 * order.
 */
@QualifierMetadata
@DaggerGenerated
public final class AuthenticatedWebViewFragment_MembersInjector implements MembersInjector<AuthenticatedWebViewFragment> {
  /**
   * Providers rather than values are stored, so every injectMembers call fetches its values again
   * at that moment.
   */
  private final Provider<HighmarkSSORedirectHandler> ssoRedirectHandlerProvider;

  private final Provider<AuthenticatedWebViewDocumentContract> authenticatedWebViewDocumentContractProvider;

  private final Provider<HighmarkDownloadBroadcastReceiver> highmarkDownloadBroadcastReceiverProvider;

  private final Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider;

  /**
   * The four Provider parameters have different type arguments, so passing them in the wrong order
   * does not compile.
   */
  public AuthenticatedWebViewFragment_MembersInjector(
      Provider<HighmarkSSORedirectHandler> ssoRedirectHandlerProvider,
      Provider<AuthenticatedWebViewDocumentContract> authenticatedWebViewDocumentContractProvider,
      Provider<HighmarkDownloadBroadcastReceiver> highmarkDownloadBroadcastReceiverProvider,
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider) {
    this.ssoRedirectHandlerProvider = ssoRedirectHandlerProvider;
    this.authenticatedWebViewDocumentContractProvider = authenticatedWebViewDocumentContractProvider;
    this.highmarkDownloadBroadcastReceiverProvider = highmarkDownloadBroadcastReceiverProvider;
    this.highmarkCommonDrawablesProvider = highmarkCommonDrawablesProvider;
  }

  public static MembersInjector<AuthenticatedWebViewFragment> create(
      Provider<HighmarkSSORedirectHandler> ssoRedirectHandlerProvider,
      Provider<AuthenticatedWebViewDocumentContract> authenticatedWebViewDocumentContractProvider,
      Provider<HighmarkDownloadBroadcastReceiver> highmarkDownloadBroadcastReceiverProvider,
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider) {
    // The providers are passed through positionally and unchanged, so create and the constructor
    // give the same injector.
    return new AuthenticatedWebViewFragment_MembersInjector(ssoRedirectHandlerProvider, authenticatedWebViewDocumentContractProvider, highmarkDownloadBroadcastReceiverProvider, highmarkCommonDrawablesProvider);
  }

  @Override
  public void injectMembers(AuthenticatedWebViewFragment instance) {
    // Each get runs right before its own write. If a provider throws, the fields before it are
    // already set and the ones after it stay untouched.
    injectSsoRedirectHandler(instance, ssoRedirectHandlerProvider.get());
    injectAuthenticatedWebViewDocumentContract(instance, authenticatedWebViewDocumentContractProvider.get());
    injectHighmarkDownloadBroadcastReceiver(instance, highmarkDownloadBroadcastReceiverProvider.get());
    injectHighmarkCommonDrawables(instance, highmarkCommonDrawablesProvider.get());
  }

  @InjectedFieldSignature("life.league.sharedcommon.ui.webview.authenticated.AuthenticatedWebViewFragment.ssoRedirectHandler")
  public static void injectSsoRedirectHandler(AuthenticatedWebViewFragment instance,
      HighmarkSSORedirectHandler ssoRedirectHandler) {
    // The write is a plain field assignment from another class in the same package, so the
    // fragment's field must be reachable from here.
    instance.ssoRedirectHandler = ssoRedirectHandler;
  }

  @InjectedFieldSignature("life.league.sharedcommon.ui.webview.authenticated.AuthenticatedWebViewFragment.authenticatedWebViewDocumentContract")
  public static void injectAuthenticatedWebViewDocumentContract(AuthenticatedWebViewFragment instance,
      AuthenticatedWebViewDocumentContract authenticatedWebViewDocumentContract) {
    instance.authenticatedWebViewDocumentContract = authenticatedWebViewDocumentContract;
  }

  @InjectedFieldSignature("life.league.sharedcommon.ui.webview.authenticated.AuthenticatedWebViewFragment.highmarkDownloadBroadcastReceiver")
  public static void injectHighmarkDownloadBroadcastReceiver(AuthenticatedWebViewFragment instance,
      HighmarkDownloadBroadcastReceiver highmarkDownloadBroadcastReceiver) {
    instance.highmarkDownloadBroadcastReceiver = highmarkDownloadBroadcastReceiver;
  }

  @InjectedFieldSignature("life.league.sharedcommon.ui.webview.authenticated.AuthenticatedWebViewFragment.highmarkCommonDrawables")
  public static void injectHighmarkCommonDrawables(AuthenticatedWebViewFragment instance,
      HighmarkCommonDrawables highmarkCommonDrawables) {
    // Calling an inject method again replaces the earlier value; nothing in these methods rejects
    // a repeat or a null argument.
    instance.highmarkCommonDrawables = highmarkCommonDrawables;
  }
}
