/*
 * Runs a logout screen. The UI passes LogoutEvent values to onEvent, which either stores the
 * save-biometrics choice in SavedStateHandle or queues one-time events on a channel that the UI
 * reads through events. The choice reaches state by way of getStateFlow, so it outlasts process
 * recreation. On a logout click, the current choice decides which SignOutReason goes out.
 */
package life.league.sharedcommon.ui.foundation.logout

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import life.league.core.model.SignOutReason

@HiltViewModel
class LogoutViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * With unlimited capacity, trySend does not fail for lack of room, so events wait until the UI
     * collects them.
     */
    private val eventsChannel = Channel<LogoutEvent>(Channel.UNLIMITED)
    val events: Flow<LogoutEvent> = eventsChannel.receiveAsFlow()

    /**
     * Reads true until a value has been stored.
     */
    private val saveBiometrics: StateFlow<Boolean> =
        savedStateHandle.getStateFlow(SAVE_BIOMETRICS_KEY, true)

    /**
     * The initial value of true matches the getStateFlow default, so the first value seen agrees
     * before collection starts.
     */
    val state: StateFlow<LogoutState> = saveBiometrics.map { LogoutState(it) }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        LogoutState(saveBiometrics = true)
    )

    fun onEvent(event: LogoutEvent) {
        when (event) {
            is LogoutEvent.SaveBiometricsChecked -> {
                savedStateHandle.set(SAVE_BIOMETRICS_KEY, event.isChecked)
            }

            LogoutEvent.NavigateBack -> eventsChannel.trySend(LogoutEvent.NavigateBack)
            LogoutEvent.LogoutClicked -> {
                viewModelScope.launch {
                    // Reads the handle-backed flow directly, so the value is current even with no
                    // state subscribers. Checked gives ExpiredTimeout and unchecked gives
                    // UserLogOut.
                    if (saveBiometrics.value) {
                        eventsChannel.trySend(
                            LogoutEvent.OnUserLogout(
                                SignOutReason.ExpiredTimeout
                            )
                        )
                    } else {
                        eventsChannel.trySend(LogoutEvent.OnUserLogout(SignOutReason.UserLogOut))
                    }
                }
            }

            is LogoutEvent.OnUserLogout -> {}
        }
    }

    data class LogoutState(
        val saveBiometrics: Boolean,
    )

    sealed interface LogoutEvent {
        data class SaveBiometricsChecked(val isChecked: Boolean) : LogoutEvent

        data object NavigateBack : LogoutEvent

        data object LogoutClicked : LogoutEvent

        data class OnUserLogout(val signOutType: SignOutReason) : LogoutEvent
    }

    private companion object {
        const val SAVE_BIOMETRICS_KEY = "save_biometrics_at_logout"
    }
}
