/*
 * Drives the login screen by merging biometric availability, biometric-expiry status and a screen
 * mode into one observable state. One-off results such as navigation, logout or session clearing
 * go out through a buffered channel. The first read of state starts a session check, and
 * afterwards the UI reports actions through onEvent. A successful biometric result or an
 * AuthenticateSocketSession event runs a chain: authenticate the connection, fetch MFA enrollment,
 * fetch user info, then ask LoginNextScreenHelper for the next destination. A failure at any of
 * these steps shows the error screen and asks the UI to clear the session.
 */
package life.league.sharedcommon.ui.foundation.login

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import life.league.authentication.auth0.Auth0Authenticator
import life.league.authentication.auth0.biometrics.BiometricsAuthenticationResult
import life.league.authentication.core.repository.authenticateAuth0Connection
import life.league.core.model.user.User
import life.league.core.model.user.UserFlags
import life.league.core.repository.UserRepository
import life.league.core.util.BuildInfoUtils
import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.sharedcommon.R
import life.league.sharedcommon.domain.usecase.FetchUserMFAEnrollmentUseCase
import life.league.sharedcommon.domain.user.UserInfoRepository
import life.league.sharedcommon.ui.foundation.login.analytics.PreLoginAnalyticsTracker
import life.league.sharedcommon.ui.foundation.login.store.BiometricsExpiryStore
import life.league.sharedcommon.ui.util.logApiFailure
import life.league.sharedcommon.ui.util.toException
import life.league.sharedcommon.ui.util.toLoggingMetaData

@HiltViewModel
class LoginViewModel(
    private val biometricsExpiryStore: BiometricsExpiryStore,
    private val authenticator: Auth0Authenticator,
    private val api: API,
    private val fetchUserMFAEnrollmentUseCase: FetchUserMFAEnrollmentUseCase,
    private val loginNextScreenHelper: LoginNextScreenHelper,
    private val userInfoRepository: UserInfoRepository,
    private val preLoginAnalyticsTracker: PreLoginAnalyticsTracker,
    private val authenticateAuth0ConnectionBlock: suspend () -> Outcome<UserFlags>,
) : ViewModel() {

    /**
     * Snapshot the UI renders. biometricsExpiryTextResId is a string resource id, or null when no
     * expiry notice should appear.
     */
    data class LoginState(
        val showBiometrics: Boolean = false,
        val clearSessionState: Boolean = false,
        val isLoggedIn: Boolean = false,
        @StringRes val biometricsExpiryTextResId: Int? = null,
        val loginUiState: LoginUIState = LoginUIState.LoginScreen,
    )

    /**
     * Screen mode held in loginUiState and changed by the loading, failure, biometric-cancel and
     * back-press paths.
     */
    sealed interface LoginUIState {
        data object LoginScreen : LoginUIState
        data object ErrorScreen : LoginUIState
        data object LoadingScreen: LoginUIState
    }

    /**
     * Inputs the UI sends to onEvent. BiometricPromptCheck is answered at once, and the other
     * three are handled in coroutines in viewModelScope.
     */
    sealed interface LoginEvent {
        data object AuthenticateSocketSession : LoginEvent
        data object BiometricPromptCheck : LoginEvent
        data object EmitSessionState : LoginEvent

        class OnBiometricsAuthenticationResult(val biometricsAuthenticationResult: BiometricsAuthenticationResult) :
            LoginEvent
    }

    /**
     * One-off results delivered through eventResult rather than state, so each one is consumed
     * once by a collector instead of being replayed.
     */
    sealed interface LoginEventResult {
        data class ShowBiometricPrompt(val visibility: Boolean) : LoginEventResult

        object PerformLogout : LoginEventResult

        data class HandleSessionState(val shouldClearSession: Boolean) : LoginEventResult

        data class LoginSuccessful(val directions: LoginNextScreenHelper.LoginNavDirections) : LoginEventResult
    }

    /**
     * Whether the biometric prompt may be offered. It is set only by fetchBiometricsState, which
     * runs when state is first read.
     */
    private val showBiometrics = MutableStateFlow(false)
    /**
     * Starts on LoginScreen. Several coroutines write it, and each assignment replaces the
     * previous mode.
     */
    private val loginUiState = MutableStateFlow<LoginUIState>(LoginUIState.LoginScreen)
    /**
     * The expiry notice appears only when biometrics have expired and the prompt is not offered.
     * Example: expired true and showBiometrics false give the expired-login string, while
     * showBiometrics true gives null even when expired.
     */
    private val biometricsLoginExpiryText =
        combine(
            biometricsExpiryStore.isBiometricsExpired,
            showBiometrics,
        ) { isBiometricsExpired, shouldShowBiometrics ->
            val shouldShowBiometricsExpiryText = isBiometricsExpired && !shouldShowBiometrics
            return@combine if (shouldShowBiometricsExpiryText) R.string.highmark_login_biometrics_login_expired else null
        }

    /**
     * Capacity Int.MAX_VALUE makes the buffer unbounded. While the channel is open, trySend
     * neither drops nor suspends, and results wait until the UI collects them.
     */
    private val loginEventResultChannel = Channel<LoginEventResult>(Int.MAX_VALUE)
    /**
     * receiveAsFlow hands each result to a single collector. With several collectors they split
     * the results, so no single collector sees all of them.
     */
    val eventResult: Flow<LoginEventResult> = loginEventResultChannel.receiveAsFlow()

    // The first access starts collecting and kicks off the session check
    val state: StateFlow<LoginState> by lazy {
        // Combined into LoginState. WhileSubscribed stops the upstream when no one collects, and
        // the last value stays available when collection resumes.
        combine(
            showBiometrics,
            loginUiState,
            biometricsLoginExpiryText,
        ) { showBiometrics, loginUiState, biometricsExpiryText ->
            LoginState(
                showBiometrics = showBiometrics,
                biometricsExpiryTextResId = biometricsExpiryText,
                loginUiState = loginUiState
            )
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), LoginState()).also {
            // Must run before the session check below, because that check reads
            // showBiometrics.value to choose its analytics event.
            fetchBiometricsState()
            // Runs once for the ViewModel's life, since the lazy block only executes on first
            // access.
            refreshAndAuthenticateSession()
        }
    }

    /**
     * Shows the loading screen while the connection step runs. On Success it continues to the MFA
     * step, and on Failure it goes to handleLoginFailure.
     */
    private suspend fun authenticateSocketSession() {
        loginUiState.value = LoginUIState.LoadingScreen
        preLoginAnalyticsTracker.trackPostLoginLoading()
        when (val outcome = authenticateAuth0ConnectionBlock()) {
            is Success -> handleUserEligibleAndMFAEnrollment()

            is Failure -> {
                handleLoginFailure(
                    errorMessage = "Login failed during authenticateAuth0Connection",
                    error = outcome,
                )
            }
        }
    }

    /**
     * The session is to be cleared when the user is not logged in, in which case the refresh call
     * is skipped by short-circuit. It is also cleared when the refresh returns false. Either
     * answer reaches the UI as HandleSessionState.
     */
    private fun emitSessionState() {
        viewModelScope.launch {
            val shouldClearSession = authenticator.isLoggedIn.not() || !authenticator.refreshAndAuthenticateSession(
                api = api,
            )
            loginEventResultChannel.trySend(
                element = LoginEventResult.HandleSessionState(shouldClearSession = shouldClearSession)
            )
        }
    }

    private fun fetchBiometricsState() {
        showBiometrics.value = biometricPromptVisibility()
    }

    /**
     * A user cancel only returns to the login screen. Every other failure is logged, and only a
     * permanent failure or a credential storage error also forces a logout and marks biometric
     * login as expired.
     */
    private suspend fun handleBiometricAuthentication(result: BiometricsAuthenticationResult) {
        when (result) {
            is BiometricsAuthenticationResult.Success -> authenticateSocketSession()

            is BiometricsAuthenticationResult.Failure -> {
                when (result) {
                    is BiometricsAuthenticationResult.Failure.UserCancelled -> {
                        loginUiState.value = LoginUIState.LoginScreen
                    }

                    else -> {
                        // A failure that is neither permanent nor a storage error leaves the
                        // screen mode unchanged and is only logged.
                        if (result.permanent ||
                            result is BiometricsAuthenticationResult.Failure.CredentialStorageError
                        ) {
                            loginUiState.value = LoginUIState.LoginScreen
                            loginEventResultChannel.trySend(LoginEventResult.PerformLogout)
                            biometricsExpiryStore.expireBiometricsLogin()
                        }
                        Log.e(
                            TAG,
                            message = "Failure in handleBiometricAuthentication",
                            throwable = result.toException(),
                            secure = true,
                            metaData = result.toLoggingMetaData(),
                        )
                    }
                }
            }
        }
    }

    /**
     * Common end for each failed step: it records analytics, logs, switches to the error screen
     * and tells the UI to clear the session. onBackPressed can later move from this error screen
     * back to the login screen.
     */
    private fun handleLoginFailure(errorMessage: String, error: Failure) {
        trackBackendErrorScreen(failure = error)
        logApiFailure(TAG, errorMessage, error)
        loginUiState.value = LoginUIState.ErrorScreen
        loginEventResultChannel.trySend(element = LoginEventResult.HandleSessionState(shouldClearSession = true))
    }

    /**
     * Eligibility, enrollment and isNoLongerEffective are read from the use case result and passed
     * on to choose the next destination. isMFACoveredEffectively holds the isNoLongerEffective
     * value.
     */
    private suspend fun handleUserEligibleAndMFAEnrollment() {
        when (val outcome = fetchUserMFAEnrollmentUseCase()) {
            is Success -> {
                val mfaEnrollmentState = outcome.response
                val isUserEligible = mfaEnrollmentState.isEligible
                val isUserMFAEnrolled = mfaEnrollmentState.isMFAEnrolled
                val isMFACoveredEffectively = mfaEnrollmentState.isNoLongerEffective

                handleUserInfo(
                    isUserEligible = isUserEligible,
                    isUserMFAEnrolled = isUserMFAEnrolled,
                    isMFACoveredEffectively = isMFACoveredEffectively,
                )
                // Tracked only after handleUserInfo has sent a navigation result or a failure. The
                // reason code and its description are wrapped in a Failure for analytics.
                if (isMFACoveredEffectively) {
                    trackCoverExpiredErrorScreen(
                        failure = Failure(
                            errorResponse = mfaEnrollmentState.reasonCodeDescription,
                            errorCode = mfaEnrollmentState.reasonCode,
                        )
                    )
                }
            }

            is Failure -> {
                handleLoginFailure(
                    errorMessage = "Login failed during fetchUserMFAEnrollmentUseCase",
                    error = outcome,
                )
            }
        }
    }

    /**
     * The user info outcome is passed on as it is, success or failure, so LoginNextScreenHelper
     * decides how a failed lookup affects the destination.
     */
    private suspend fun handleUserInfo(
        isUserEligible: Boolean,
        isUserMFAEnrolled: Boolean,
        isMFACoveredEffectively: Boolean,
    ) {
        val result = userInfoRepository.getUserInfo()
        loginSuccess(
            isUserEligible = isUserEligible,
            isUserMFAEnrolled = isUserMFAEnrolled,
            isMFACoveredEffectively = isMFACoveredEffectively,
            result = result,
        )
    }

    /**
     * isUserMFAEnrolled is passed to the helper as isProfileEligible. Any destination other than
     * Error is queued as LoginSuccessful, and an Error goes to handleLoginFailure with its message
     * and cause.
     */
    private fun loginSuccess(
        isUserEligible: Boolean,
        isUserMFAEnrolled: Boolean,
        isMFACoveredEffectively: Boolean,
        result: Outcome<User>,
    ) {
        val directions = loginNextScreenHelper.nextNavDirections(
            isEligible = isUserEligible,
            isProfileEligible = isUserMFAEnrolled,
            isNoLongerEffective = isMFACoveredEffectively,
            userProfileOutcome = result,
        )

        // skip the event for Error state, as it can be handled directly
        if (directions is LoginNextScreenHelper.LoginNavDirections.Error) {
            handleLoginFailure(
                errorMessage = directions.message,
                error = directions.cause
            )
        } else {
            loginEventResultChannel.trySend(
                element = LoginEventResult.LoginSuccessful(directions)
            )
        }
    }

    /**
     * Shows loading, then asks for the session state. EmitSessionState starts its own coroutine,
     * so this one carries on at once and sets LoginScreen without waiting for the session result.
     */
    private fun refreshAndAuthenticateSession() = viewModelScope.launch {
        loginUiState.value = LoginUIState.LoadingScreen
        onEvent(event = LoginEvent.EmitSessionState)
        loginUiState.value = LoginUIState.LoginScreen

        // showBiometrics was already set by fetchBiometricsState before this coroutine was
        // launched, so the analytics event matches the offered prompt.
        if (showBiometrics.value) {
            preLoginAnalyticsTracker.trackLoginScreenViewedWithBiometrics()
        } else {
            preLoginAnalyticsTracker.trackLoginScreenViewedWithoutBiometrics()
        }
    }

    private fun trackBackendErrorScreen(failure: Failure) {
        preLoginAnalyticsTracker.trackBackendError(failure)
    }

    private fun trackCoverExpiredErrorScreen(failure: Failure) {
        preLoginAnalyticsTracker.trackCoverExpired(failure)
    }

    /**
     * True only when the authenticator reports both the ability to authenticate with biometrics
     * and that biometric authentication is enabled.
     */
    internal fun biometricPromptVisibility() =
        authenticator.canAuthenticateWithBiometrics && authenticator.isBiometricsAuthenticationEnabled()

    /**
     * Returns true and switches to LoginScreen only when the error screen is showing. In any other
     * mode it returns false and leaves the mode as it was.
     */
    fun onBackPressed(): Boolean =
        loginUiState.compareAndSet(LoginUIState.ErrorScreen, LoginUIState.LoginScreen)

    fun onEvent(event: LoginEvent) {
        when (event) {
            is LoginEvent.BiometricPromptCheck -> {
                // Recomputes visibility at this moment and sends it as a result. The
                // showBiometrics value inside state is not updated here.
                loginEventResultChannel.trySend(
                    element = LoginEventResult.ShowBiometricPrompt(
                        visibility = biometricPromptVisibility()
                    ),
                )
            }

            is LoginEvent.AuthenticateSocketSession -> {
                viewModelScope.launch {
                    authenticateSocketSession()
                }
            }

            is LoginEvent.EmitSessionState -> emitSessionState()

            is LoginEvent.OnBiometricsAuthenticationResult -> {
                viewModelScope.launch {
                    handleBiometricAuthentication(
                        result = event.biometricsAuthenticationResult
                    )
                }
            }
        }
    }

    fun onLoginWithBiometrics() {
        preLoginAnalyticsTracker.trackLoginWithBiometricsClicked()
    }

    /**
     * Only records analytics; the caller decides whether biometrics count as enabled, which
     * selects one of two events.
     */
    fun onSignInClick(biometricsEnabled: Boolean) {
        if (biometricsEnabled) {
            preLoginAnalyticsTracker.trackLoginWithUsernameClickedWhileBiometricsEnabled()
        } else {
            preLoginAnalyticsTracker.trackLoginClickedWithoutBiometrics()
        }
    }

    /**
     * The lambda reads jwt and the push token from the authenticator each time it runs, not when
     * the ViewModel is created.
     */
    @Inject
    constructor(
        savedStateHandle: SavedStateHandle,
        biometricsExpiryStore: BiometricsExpiryStore,
        authenticator: Auth0Authenticator,
        api: API,
        userRepository: UserRepository,
        buildInfoUtils: BuildInfoUtils,
        fetchUserMFAEnrollmentUseCase: FetchUserMFAEnrollmentUseCase,
        loginNextScreenHelper: LoginNextScreenHelper,
        userInfoRepository: UserInfoRepository,
        preLoginAnalyticsTracker: PreLoginAnalyticsTracker,
    ) : this(
        biometricsExpiryStore = biometricsExpiryStore,
        authenticator = authenticator,
        api = api,
        authenticateAuth0ConnectionBlock = {
            userRepository.authenticateAuth0Connection(
                api = api,
                jwt = authenticator.jwt,
                pushToken = authenticator.pushNotificationToken,
                infoUtils = buildInfoUtils
            )
        },
        fetchUserMFAEnrollmentUseCase = fetchUserMFAEnrollmentUseCase,
        loginNextScreenHelper = loginNextScreenHelper,
        userInfoRepository = userInfoRepository,
        preLoginAnalyticsTracker = preLoginAnalyticsTracker,
    ) {
        // Restores the expiry store from a Bundle saved under this key, then registers the store
        // as the provider for the same key so its state is saved again. Both calls must use the
        // same key string.
        savedStateHandle.get<Bundle>("BiometricsExpiryStore.savedStateProvider")
            ?.let { biometricsExpiryStore.restoreFromBundle(it) }
        savedStateHandle.setSavedStateProvider(
            "BiometricsExpiryStore.savedStateProvider",
            biometricsExpiryStore
        )
    }

    /**
     * Tag used by the failure logging in this class.
     */
    companion object {
        private const val TAG = "LoginViewModel"
    }
}
