package life.league.messaging.presentation.messagelanding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.messaging.domain.usecase.GetMessagingConfigsUseCase
import life.league.messaging.featureflags.MessageListFeatureFlags
import life.league.messaging.logger.MessagingLogger
import life.league.messaging.presentation.messagelanding.event.MessagingLandingDestinations
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class MessageLandingVieModel constructor(
    getMessagingConfigsUseCase: GetMessagingConfigsUseCase,
    featureFlagsRepository: FeatureFlagsRepository
) : ViewModel() {

    companion object {
        private const val TAG = "MessageLandingViewModel"
    }

    /**
     * Nothing is fetched until a page view event arrives, so the state stays Loading until then.
     */
    val input = Input()
    /**
     * The default Channel() is a rendezvous channel: trySend succeeds only while a receiver is
     * waiting, and its result is ignored, so an event with no receiver is dropped.
     */
    data class Input(
        val pageViewEvents: Channel<Unit> = Channel(),
    ) {
        fun sendPageViewEvent() = pageViewEvents.trySend(Unit)
    }

    /**
     * Eagerly starts collecting at once, so the channel has a receiver from construction.
     * flatMapLatest cancels an in-flight fetch when a new event arrives. Retries do not re-emit
     * Loading.
     */
    @ExperimentalCoroutinesApi
    val events: StateFlow<MessagingLandingDestinations> = input.pageViewEvents.receiveAsFlow()
        .flatMapLatest { getMessagingConfigsUseCase() }
        .map { outcome ->
            when (outcome) {
                is Success -> {
                    val questionnaireId = outcome.response.questionnaireId
                    // The questionnaire is chosen only when the flag is on and an id exists;
                    // otherwise the user goes to message creation.
                    if (featureFlagsRepository.getValue(MessageListFeatureFlags.INSTANCE.questionnaireEnabled) && questionnaireId != null) {
                        MessagingLandingDestinations.MessagingHostFHIRQuestionnaireDestination(questionnaireId)
                    } else {
                        MessagingLandingDestinations.CreateMessage(
                            outcome.response.threadTitleMaximumSize
                        )
                    }
                }
                is Failure -> {
                    setErrorLogger(outcome.throwable)
                    MessagingLandingDestinations.ErrorDestination
                }
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, MessagingLandingDestinations.Loading)

    private fun setErrorLogger(e: Throwable) {
        MessagingLogger.e(
            message = "Error fetching messaging configs",
            throwable = e,
            tag = TAG
        )
    }
}
