/*
 * Turns the biometric permission screen's two events into one navigation action. Events arrive
 * through onEvent. Enabling switches on biometric authentication only when the device supports it,
 * and dismissing skips that step. Both paths then mark post-login onboarding as completed and
 * queue NavigateToHome on a channel that the UI collects through actions.
 */
package life.league.sharedcommon.ui.foundation.permissions.biometrics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import life.league.authentication.auth0.Auth0Authenticator
import life.league.sharedcommon.ui.util.OnboardingRepository

@HiltViewModel
class PermissionBiometricViewModel @Inject constructor(
    private val authenticator: Auth0Authenticator,
    private val onboardingRepository: OnboardingRepository,
) : ViewModel() {

    /**
     * UI-agnostic actions that the UI must respond to.
     */
    sealed interface PermissionBiometricAction {
        object NavigateToHome : PermissionBiometricAction
    }

    /**
     * With UNLIMITED capacity, send never suspends, and actions sent while nothing is collecting
     * are held until a collector arrives. Through receiveAsFlow, each action reaches only one
     * collector.
     */
    private val actionChannel = Channel<PermissionBiometricAction>(Channel.UNLIMITED)
    private val actionsFlow = actionChannel.receiveAsFlow()

    sealed interface PermissionBiometricEvent {
        object OnEnableBiometricClicked : PermissionBiometricEvent
        object OnDismissClicked : PermissionBiometricEvent
    }

    val actions: Flow<PermissionBiometricAction>
        get() = actionsFlow

    fun onEvent(event: PermissionBiometricEvent) {
        when (event) {
            is PermissionBiometricEvent.OnEnableBiometricClicked -> enableBiometrics()
            is PermissionBiometricEvent.OnDismissClicked -> dismiss()
        }
    }

    private fun dismiss() {
        sendAction(PermissionBiometricAction.NavigateToHome)
    }

    private fun enableBiometrics() {
        // When the device lacks biometric support, the setting is left unchanged, but navigation
        // home still follows.
        if (authenticator.deviceSupportsAuthenticationWithBiometrics) {
            authenticator.setBiometricsAuthenticationEnabled(true)
        }
        sendAction(PermissionBiometricAction.NavigateToHome)
    }

    private fun sendAction(action: PermissionBiometricAction) {
        viewModelScope.launch {
            // The flag is written before the action is sent within the same coroutine, so it is
            // already recorded when the UI receives NavigateToHome.
            onboardingRepository.postLoginOnboardingCompleted = true
            actionChannel.send(action)
        }
    }
}
