/*
 * Drives a notification settings screen by merging three sources into one NotificationsState
 * stream: the screen phase, a newsletter flag kept in SavedStateHandle, and the push-notification
 * flow from a use case. The first read of state builds that stream and starts fetching the
 * marketing email setting. Update events post a new value and store it in saved state only when
 * the post succeeds. Both the fetch and the post move the phase from loading to either the
 * settings screen or the error screen.
 */
package life.league.sharedcommon.ui.menuitems.settings.notifications

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.sharedcommon.domain.usecase.FetchMarketingEmailCheckboxUseCase
import life.league.sharedcommon.domain.usecase.IsPushNotificationEnabledUseCase
import life.league.sharedcommon.domain.usecase.PostMarketingEmailCheckboxUseCase
import life.league.sharedcommon.ui.util.logApiFailure

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val fetchMarketingEmailCheckboxUseCase: FetchMarketingEmailCheckboxUseCase,
    private val postMarketingEmailCheckboxUseCase: PostMarketingEmailCheckboxUseCase,
    private val isPushNotificationEnabledUseCase: IsPushNotificationEnabledUseCase,
) : ViewModel() {

    /**
     * Every write under KEY_NEWSLETTER_CHECK shows up in this flow, so the writes after a fetch or
     * post reach the combined state directly. It reads false until a fetch succeeds.
     */
    private val newsLetterCheckboxState: StateFlow<Boolean> =
        savedStateHandle.getStateFlow(KEY_NEWSLETTER_CHECK, false)

    private val notificationUiState = MutableStateFlow<NotificationUIState>(NotificationUIState.LoadingScreen)

    /**
     * Because of lazy, the initial fetch runs once, on the first access of state, not when the
     * view model is built.
     */
    private val _state by lazy {
        // combine emits only after all three sources have emitted. Until then, subscribers get the
        // initialValue, which is the loading phase with both flags false.
        combine(
            notificationUiState,
            newsLetterCheckboxState,
            isPushNotificationEnabledUseCase.isNotificationsEnabled()
        ) { notificationUiState, newsletterCheckboxState, isFcmEnabled ->
            NotificationsState(
                notificationUiState = notificationUiState,
                isMarketingEmailsEnabled = newsletterCheckboxState,
                isPushNotificationEnabled = isFcmEnabled
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = NotificationsState()
        ).also {
            initMarketingEmailCheckbox()
        }
    }

    val state: StateFlow<NotificationsState> get() = _state

    private fun initMarketingEmailCheckbox() {
        viewModelScope.launch {
            // The phase is set back to loading here so that a retry from the error screen shows
            // loading while the fetch runs.
            notificationUiState.value = NotificationUIState.LoadingScreen
            fetchMarketingEmailCheckboxUseCase().collect {
                when (it) {
                    is Success -> {
                        savedStateHandle[KEY_NEWSLETTER_CHECK] = it.response
                        notificationUiState.value = NotificationUIState.NotificationScreen
                    }

                    is Failure -> {
                        logApiFailure(TAG, "Not able to fetch the marketing e-mail settings", it)
                        notificationUiState.value = NotificationUIState.ErrorScreen
                    }
                }
            }
        }
    }

    private fun updateMarketingSettings(isChecked: Boolean) {
        viewModelScope.launch {
            notificationUiState.value = NotificationUIState.LoadingScreen
            // The saved flag changes only after the post succeeds. On Failure the checkbox keeps
            // its previous value while the error screen shows.
            postMarketingEmailCheckboxUseCase(isChecked).collect {
                when (it) {
                    is Success -> {
                        notificationUiState.value = NotificationUIState.NotificationScreen
                        savedStateHandle[KEY_NEWSLETTER_CHECK] = isChecked
                    }

                    is Failure -> {
                        logApiFailure(TAG, "Unable to update the marketing e-mail settings", it)
                        notificationUiState.value = NotificationUIState.ErrorScreen
                    }
                }
            }
        }
    }

    /**
     * Returns a lambda that reads the phase each time it is invoked. On the error screen it
     * restarts the fetch and returns true; in any other phase it returns false. For example, after
     * a failed post the phase is ErrorScreen, so invoking the lambda sets loading, refetches and
     * yields true.
     */
    internal fun onBackPressed(): () -> Boolean {
        return {
            var canNavigateBack = false
            if (notificationUiState.value == NotificationUIState.ErrorScreen) {
                initMarketingEmailCheckbox()
                canNavigateBack = true
            }
            canNavigateBack
        }
    }

    fun onEvent(event: NotificationsEvents) {
        when (event) {
            is NotificationsEvents.UpdateNewsletterSettings -> {
                updateMarketingSettings(event.checked)
            }
        }
    }

    /**
     * The defaults match the initialValue that state emits before every source has produced a
     * value.
     */
    data class NotificationsState(
        val notificationUiState: NotificationUIState = NotificationUIState.LoadingScreen,
        val isMarketingEmailsEnabled: Boolean = false,
        val isPushNotificationEnabled: Boolean = false
    )

    sealed interface NotificationsEvents {
        data class UpdateNewsletterSettings(val checked: Boolean) : NotificationsEvents
    }

    sealed interface NotificationUIState {
        object LoadingScreen : NotificationUIState

        object NotificationScreen : NotificationUIState

        object ErrorScreen : NotificationUIState
    }


    /**
     * KEY_NEWSLETTER_CHECK is the saved-state entry that both the fetch and the post write to.
     */
    private companion object {
        private const val KEY_NEWSLETTER_CHECK = "newsletter_check"
        private const val TAG = "NotificationsViewModel"
    }
}
