/*
 * Fills four injected fields of a LoginFragment from Dagger providers. The constructor or create
 * captures one provider per dependency. injectMembers then pulls a value from each provider and
 * hands it to a matching static setter, which writes the field directly. Each static setter can
 * also be called on its own to set a single field without the others.
 */
package life.league.sharedcommon.ui.foundation.login;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import life.league.authentication.auth0.Auth0Authenticator;
import life.league.core.util.SessionUtils;
import life.league.sharedcommon.application.HighmarkCommonDrawables;
import life.league.sharedcommon.features.appupdate.InAppUpdateHandler;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  // Provider of the Auth0Authenticator. get() is called once per injectMembers call, so whether
  // fragments share one instance depends on how the binding is scoped, not on this class.
  private final Provider<Auth0Authenticator> authenticatorProvider;

  private final Provider<SessionUtils> sessionUtilsProvider;

  private final Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider;

  private final Provider<InAppUpdateHandler> inAppUpdateHandlerProvider;

  public LoginFragment_MembersInjector(Provider<Auth0Authenticator> authenticatorProvider,
      Provider<SessionUtils> sessionUtilsProvider,
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider,
      Provider<InAppUpdateHandler> inAppUpdateHandlerProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.sessionUtilsProvider = sessionUtilsProvider;
    this.highmarkCommonDrawablesProvider = highmarkCommonDrawablesProvider;
    this.inAppUpdateHandlerProvider = inAppUpdateHandlerProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<Auth0Authenticator> authenticatorProvider,
      Provider<SessionUtils> sessionUtilsProvider,
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider,
      Provider<InAppUpdateHandler> inAppUpdateHandlerProvider) {
    return new LoginFragment_MembersInjector(authenticatorProvider, sessionUtilsProvider, highmarkCommonDrawablesProvider, inAppUpdateHandlerProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectAuthenticator(instance, authenticatorProvider.get());
    injectSessionUtils(instance, sessionUtilsProvider.get());
    injectHighmarkCommonDrawables(instance, highmarkCommonDrawablesProvider.get());
    injectInAppUpdateHandler(instance, inAppUpdateHandlerProvider.get());
  }

  @InjectedFieldSignature("life.league.sharedcommon.ui.foundation.login.LoginFragment.authenticator")
  public static void injectAuthenticator(LoginFragment instance, Auth0Authenticator authenticator) {
    // Writes the field directly, so LoginFragment.authenticator must be visible to this package.
    // The annotation names the target field so it can be matched to this setter.
    instance.authenticator = authenticator;
  }

  @InjectedFieldSignature("life.league.sharedcommon.ui.foundation.login.LoginFragment.sessionUtils")
  public static void injectSessionUtils(LoginFragment instance, SessionUtils sessionUtils) {
    // Plain field write with no null check; whatever the provider returns, including null, is
    // stored as is.
    instance.sessionUtils = sessionUtils;
  }

  @InjectedFieldSignature("life.league.sharedcommon.ui.foundation.login.LoginFragment.highmarkCommonDrawables")
  public static void injectHighmarkCommonDrawables(LoginFragment instance,
      HighmarkCommonDrawables highmarkCommonDrawables) {
    instance.highmarkCommonDrawables = highmarkCommonDrawables;
  }

  @InjectedFieldSignature("life.league.sharedcommon.ui.foundation.login.LoginFragment.inAppUpdateHandler")
  public static void injectInAppUpdateHandler(LoginFragment instance,
      InAppUpdateHandler inAppUpdateHandler) {
    instance.inAppUpdateHandler = inAppUpdateHandler;
  }
}
