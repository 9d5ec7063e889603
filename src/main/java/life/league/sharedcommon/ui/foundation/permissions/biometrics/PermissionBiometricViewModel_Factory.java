/*
 * Builds PermissionBiometricViewModel instances from two providers, one for the Auth0Authenticator
 * and one for the OnboardingRepository. get pulls a value from each provider and passes both to
 * newInstance, which calls the constructor in that argument order. create and the public
 * constructor are two equivalent ways to obtain the factory itself.
 */
package life.league.sharedcommon.ui.foundation.permissions.biometrics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.authentication.auth0.Auth0Authenticator;
import life.league.sharedcommon.ui.util.OnboardingRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PermissionBiometricViewModel_Factory implements Factory<PermissionBiometricViewModel> {
  private final Provider<Auth0Authenticator> authenticatorProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  public PermissionBiometricViewModel_Factory(Provider<Auth0Authenticator> authenticatorProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public PermissionBiometricViewModel get() {
    // Both providers are read on every get call, so each view model receives whatever the
    // providers return at that moment.
    return newInstance(authenticatorProvider.get(), onboardingRepositoryProvider.get());
  }

  public static PermissionBiometricViewModel_Factory create(
      Provider<Auth0Authenticator> authenticatorProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    return new PermissionBiometricViewModel_Factory(authenticatorProvider, onboardingRepositoryProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build a view model without a
   * factory. Arguments follow the constructor's order, with the authenticator first.
   */
  public static PermissionBiometricViewModel newInstance(Auth0Authenticator authenticator,
      OnboardingRepository onboardingRepository) {
    return new PermissionBiometricViewModel(authenticator, onboardingRepository);
  }
}
