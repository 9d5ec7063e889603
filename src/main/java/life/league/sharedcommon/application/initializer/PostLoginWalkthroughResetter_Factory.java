/*
 * Produces PostLoginWalkthroughResetter objects that need three collaborators: SessionUtils,
 * OnboardingRepository and Auth0Authenticator. The factory keeps a provider for each, and `get()`
 * resolves them in that order on every call before building the resetter through `newInstance`. No
 * scope is declared, so each `get()` yields a new resetter, while `create` and the constructor
 * only store providers and perform no lookups.
 */
package life.league.sharedcommon.application.initializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.authentication.auth0.Auth0Authenticator;
import life.league.core.util.SessionUtils;
import life.league.sharedcommon.ui.util.OnboardingRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostLoginWalkthroughResetter_Factory implements Factory<PostLoginWalkthroughResetter> {
  private final Provider<SessionUtils> sessionUtilsProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<Auth0Authenticator> auth0AuthenticatorProvider;

  public PostLoginWalkthroughResetter_Factory(Provider<SessionUtils> sessionUtilsProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<Auth0Authenticator> auth0AuthenticatorProvider) {
    this.sessionUtilsProvider = sessionUtilsProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.auth0AuthenticatorProvider = auth0AuthenticatorProvider;
  }

  @Override
  public PostLoginWalkthroughResetter get() {
    // If any provider throws, those listed before it have already been resolved and those after it
    // are never asked, and no resetter is returned.
    return newInstance(sessionUtilsProvider.get(), onboardingRepositoryProvider.get(), auth0AuthenticatorProvider.get());
  }

  public static PostLoginWalkthroughResetter_Factory create(
      Provider<SessionUtils> sessionUtilsProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<Auth0Authenticator> auth0AuthenticatorProvider) {
    return new PostLoginWalkthroughResetter_Factory(sessionUtilsProvider, onboardingRepositoryProvider, auth0AuthenticatorProvider);
  }

  /**
   * Argument order matches the constructor: session utilities, onboarding repository, then
   * authenticator.
   */
  public static PostLoginWalkthroughResetter newInstance(SessionUtils sessionUtils,
      OnboardingRepository onboardingRepository, Auth0Authenticator auth0Authenticator) {
    return new PostLoginWalkthroughResetter(sessionUtils, onboardingRepository, auth0Authenticator);
  }
}
