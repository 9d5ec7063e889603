/*
 * Runs a confirmation screen for leaving a challenge. A confirm click sends the user challenge id
 * into a channel, and the state flow turns each id into Loading followed by the use case's first
 * result. Each state is also turned into one-shot UI events, such as progress, navigation and an
 * error toast, sent through a buffered channel. Analytics are logged on creation, on confirm and
 * on cancel.
 */
package life.league.zendedex.challenges.challenge.leavechallenge

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import life.league.core.extension.state
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.zendedex.R
import life.league.zendedex.challenges.analytics.ChallengeSettingsScreenAnalytics
import life.league.zendedex.challenges.challenge.usecase.LeaveChallengeUseCase
import life.league.zendedex.experience.presentation.utils.logJourneyExperienceErrors
import life.league.networking.callback.Empty

class LeaveChallengeConfirmationViewModel(
    private val challengeId: String?,
    private val userChallengeId: String?,
    private val challengeTitle: String?,
    private val challengeStatus: String?,
    val leaveChallengeUseCase: LeaveChallengeUseCase,
    private val analytics: ChallengeSettingsScreenAnalytics
) : ViewModel() {

    /**
     * Buffered so that trySend from the state pipeline can queue events while no one is
     * collecting. receiveAsFlow hands each event to only one collector.
     */
    private val eventsChannel = Channel<Event>(Channel.BUFFERED)
    val eventsFlow: Flow<Event> = eventsChannel.receiveAsFlow()

    /**
     * Triggers [leaveChallengeUseCase] logic every time it gets something emitted from
     * [userChallengeIdChannel].
     */
    private val userChallengeIdChannel = Channel<String>()

    init {
        // Null analytics fields are sent as empty strings.
        analytics.trackLeaveChallengeScreenLoaded(challengeTitle ?: "", challengeId ?: "", challengeStatus ?: "")
    }

    val onLeaveChallengeButtonClicked: () -> Unit = {
        if (!userChallengeId.isNullOrEmpty()) {
            userChallengeIdChannel.trySend(userChallengeId)
            analytics.trackLeaveChallengeConfirmButtonClicked(challengeTitle ?: "", challengeId ?: "", challengeStatus ?: "")
        }
    }

    /**
     * The upstream starts on the first subscriber and then lives as long as viewModelScope.
     * transformLatest cancels an unfinished leave request when a new id arrives. close() after the
     * first result means the use case's later emissions are dropped. For example, one click yields
     * Loading and then Loaded, giving the events LeaveChallengeInitiated, LeaveChallengeFinished
     * and NavigateToLeaveChallengeSuccess.
     */
    val state: StateFlow<State<Empty>> = userChallengeIdChannel
        .receiveAsFlow()
        .transformLatest { userChallengeId ->
            emitAll(channelFlow<State<Empty>> {
                //Show Loading
                send(Loading())
                //Invoke usecase, emit its result and close
                leaveChallengeUseCase
                    .invoke(userChallengeId)
                    .state()
                    .collect {
                        send(it)
                        close()
                    }
                awaitClose()
            })
        }.onEach {
            // Any state other than Loading, including Loaded and Failed, sends
            // LeaveChallengeFinished first, so it always comes before the success or toast event
            // below.
            if (it is Loading<*>) {
                eventsChannel.trySend(Event.LeaveChallengeInitiated())
            } else {
                eventsChannel.trySend(Event.LeaveChallengeFinished())
            }
        }.onEach {
            when (it) {
                is Loaded<*> -> eventsChannel.trySend(Event.NavigateToLeaveChallengeSuccess())
                is Failed<*> -> eventsChannel.trySend(Event.ShowToast(R.string.challenge_generic_error))
                else -> Unit
            }
        }.logJourneyExperienceErrors(
            tag = LeaveChallengeConfirmationViewModel::class.simpleName
        ).stateIn(
            initialValue = Uninitialized(),
            scope = viewModelScope,
            started = SharingStarted.Lazily
        )

    /**
     * NavigateBack is sent whatever the current leave state is.
     */
    val onCancelButtonClicked: () -> Unit = {
        eventsChannel.trySend(Event.NavigateBack())
        analytics.trackLeaveChallengeCancelButtonClicked(challengeTitle ?: "", challengeId ?: "", challengeStatus ?: "")
    }

    /**
     * These are plain classes rather than objects, so each send is a new instance.
     */
    sealed class Event {
        class LeaveChallengeInitiated : Event()
        class LeaveChallengeFinished : Event()

        //Navigation
        class NavigateBack : Event()
        class NavigateToLeaveChallengeSuccess : Event()

        data class ShowToast(@StringRes val strResId: Int) : Event()
    }
}
