/*
 * Turns the notification screen's events into one-shot navigation actions and picks where the user
 * goes next. When the authenticator reports that the device supports biometrics but biometric
 * sign-in is off, the next stop is the biometrics prompt; otherwise it is home. Actions pass
 * through a buffered channel that is read as a flow.
 */
package life.league.sharedcommon.ui.foundation.permissions.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import life.league.authentication.auth0.Auth0Authenticator

@HiltViewModel
class PermissionNotificationViewModel @Inject constructor(
    private val authenticator: Auth0Authenticator
) : ViewModel() {

    /**
     * UNLIMITED capacity lets send never suspend, so actions wait in the buffer until the UI
     * starts collecting.
     */
    private val actionChannel = Channel<NotificationAction>(capacity = Channel.UNLIMITED)
    /**
     * receiveAsFlow hands each action to a single collector once, so it is not replayed.
     */
    val actions: Flow<NotificationAction> = actionChannel.receiveAsFlow()

    private fun navigateToNextScreen() {
        // Example: a device that supports biometrics with biometrics not yet enabled goes to
        // NavigateToBiometricsPrompt. A device without biometric support goes home.
        if (!authenticator.isBiometricsAuthenticationEnabled() && authenticator.deviceSupportsAuthenticationWithBiometrics) {
            sendAction(NotificationAction.NavigateToBiometricsPrompt)
        } else {
            sendAction(NotificationAction.NavigateToHome)
        }
    }

    private fun sendAction(action: NotificationAction) {
        // The send runs in viewModelScope, so it is cancelled if the ViewModel is cleared.
        viewModelScope.launch {
            actionChannel.send(action)
        }
    }

    fun onEvent(event: NotificationEvent) {
        when (event) {
            is NotificationEvent.OnDismissClicked -> {
                navigateToNextScreen()
            }

            is NotificationEvent.OnNotificationScreenResult,
            -> {
                navigateToNextScreen()
            }

            is NotificationEvent.OnNotificationsPermissionResult -> {
                // A denied permission sends no action, so the user stays on this screen.
                if (event.isGranted) {
                    navigateToNextScreen()
                }
            }
        }
    }

    sealed interface NotificationAction {
        object NavigateToBiometricsPrompt : NotificationAction
        object NavigateToHome : NotificationAction
    }

    sealed interface NotificationEvent {
        object OnDismissClicked : NotificationEvent
        data class OnNotificationsPermissionResult(val isGranted: Boolean) : NotificationEvent
        object OnNotificationScreenResult : NotificationEvent
    }
}
