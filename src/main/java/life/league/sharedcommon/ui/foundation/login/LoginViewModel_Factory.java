/*
 * Constructs LoginViewModel for Dagger from ten providers. They cover saved state, biometrics
 * expiry storage, Auth0 authentication, the network API, user repositories, build info, MFA
 * enrollment lookup, next-screen routing and pre-login analytics. create stores the providers
 * without resolving them. Each get call resolves all ten in constructor-argument order and hands
 * the values to newInstance, which calls the view model constructor. No instance is kept here.
 */
package life.league.sharedcommon.ui.foundation.login;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.authentication.auth0.Auth0Authenticator;
import life.league.core.repository.UserRepository;
import life.league.core.util.BuildInfoUtils;
import life.league.networking.socket.API;
import life.league.sharedcommon.domain.usecase.FetchUserMFAEnrollmentUseCase;
import life.league.sharedcommon.domain.user.UserInfoRepository;
import life.league.sharedcommon.ui.foundation.login.analytics.PreLoginAnalyticsTracker;
import life.league.sharedcommon.ui.foundation.login.store.BiometricsExpiryStore;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  // Provider of the SavedStateHandle that becomes the first constructor argument; with Hilt's
  // ViewModelComponent each view model gets its own handle.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BiometricsExpiryStore> biometricsExpiryStoreProvider;

  private final Provider<Auth0Authenticator> authenticatorProvider;

  // Provider of the client type named API, resolved again on every get call.
  private final Provider<API> apiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BuildInfoUtils> buildInfoUtilsProvider;

  private final Provider<FetchUserMFAEnrollmentUseCase> fetchUserMFAEnrollmentUseCaseProvider;

  // LoginNextScreenHelper also comes through a provider, so its own factory runs once for each
  // view model built, unless its binding is scoped.
  private final Provider<LoginNextScreenHelper> loginNextScreenHelperProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<PreLoginAnalyticsTracker> preLoginAnalyticsTrackerProvider;

  public LoginViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BiometricsExpiryStore> biometricsExpiryStoreProvider,
      Provider<Auth0Authenticator> authenticatorProvider, Provider<API> apiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BuildInfoUtils> buildInfoUtilsProvider,
      Provider<FetchUserMFAEnrollmentUseCase> fetchUserMFAEnrollmentUseCaseProvider,
      Provider<LoginNextScreenHelper> loginNextScreenHelperProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<PreLoginAnalyticsTracker> preLoginAnalyticsTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.biometricsExpiryStoreProvider = biometricsExpiryStoreProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.apiProvider = apiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.buildInfoUtilsProvider = buildInfoUtilsProvider;
    this.fetchUserMFAEnrollmentUseCaseProvider = fetchUserMFAEnrollmentUseCaseProvider;
    this.loginNextScreenHelperProvider = loginNextScreenHelperProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.preLoginAnalyticsTrackerProvider = preLoginAnalyticsTrackerProvider;
  }

  @Override
  public LoginViewModel get() {
    // Providers are resolved left to right in constructor-argument order. If one throws, the view
    // model is not built and the later providers are never called. A successful call always
    // returns a new LoginViewModel.
    return newInstance(savedStateHandleProvider.get(), biometricsExpiryStoreProvider.get(), authenticatorProvider.get(), apiProvider.get(), userRepositoryProvider.get(), buildInfoUtilsProvider.get(), fetchUserMFAEnrollmentUseCaseProvider.get(), loginNextScreenHelperProvider.get(), userInfoRepositoryProvider.get(), preLoginAnalyticsTrackerProvider.get());
  }

  // Only stores the ten providers. Nothing is resolved until get runs, so creating the factory
  // does no work beyond the field assignments.
  public static LoginViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BiometricsExpiryStore> biometricsExpiryStoreProvider,
      Provider<Auth0Authenticator> authenticatorProvider, Provider<API> apiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BuildInfoUtils> buildInfoUtilsProvider,
      Provider<FetchUserMFAEnrollmentUseCase> fetchUserMFAEnrollmentUseCaseProvider,
      Provider<LoginNextScreenHelper> loginNextScreenHelperProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<PreLoginAnalyticsTracker> preLoginAnalyticsTrackerProvider) {
    return new LoginViewModel_Factory(savedStateHandleProvider, biometricsExpiryStoreProvider, authenticatorProvider, apiProvider, userRepositoryProvider, buildInfoUtilsProvider, fetchUserMFAEnrollmentUseCaseProvider, loginNextScreenHelperProvider, userInfoRepositoryProvider, preLoginAnalyticsTrackerProvider);
  }

  // Argument order must match LoginViewModel's constructor exactly. The parameters are passed
  // straight through with no null checks.
  public static LoginViewModel newInstance(SavedStateHandle savedStateHandle,
      BiometricsExpiryStore biometricsExpiryStore, Auth0Authenticator authenticator, API api,
      UserRepository userRepository, BuildInfoUtils buildInfoUtils,
      FetchUserMFAEnrollmentUseCase fetchUserMFAEnrollmentUseCase,
      LoginNextScreenHelper loginNextScreenHelper, UserInfoRepository userInfoRepository,
      PreLoginAnalyticsTracker preLoginAnalyticsTracker) {
    return new LoginViewModel(savedStateHandle, biometricsExpiryStore, authenticator, api, userRepository, buildInfoUtils, fetchUserMFAEnrollmentUseCase, loginNextScreenHelper, userInfoRepository, preLoginAnalyticsTracker);
  }
}
