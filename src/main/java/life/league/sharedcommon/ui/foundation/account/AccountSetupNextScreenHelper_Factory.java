/*
 * Builds AccountSetupNextScreenHelper objects for Dagger. The factory stores a Provider of
 * Auth0Authenticator, and each get() call fetches an authenticator and passes it to the helper's
 * constructor through newInstance.
 */
package life.league.sharedcommon.ui.foundation.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.authentication.auth0.Auth0Authenticator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountSetupNextScreenHelper_Factory implements Factory<AccountSetupNextScreenHelper> {
  private final Provider<Auth0Authenticator> authenticatorProvider;

  public AccountSetupNextScreenHelper_Factory(
      Provider<Auth0Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public AccountSetupNextScreenHelper get() {
    // A new helper is built on every call; whether helpers share one authenticator depends on that
    // provider's binding.
    return newInstance(authenticatorProvider.get());
  }

  public static AccountSetupNextScreenHelper_Factory create(
      Provider<Auth0Authenticator> authenticatorProvider) {
    return new AccountSetupNextScreenHelper_Factory(authenticatorProvider);
  }

  /**
   * Builds the helper from an authenticator the caller already holds.
   */
  public static AccountSetupNextScreenHelper newInstance(Auth0Authenticator authenticator) {
    return new AccountSetupNextScreenHelper(authenticator);
  }
}
