/*
 * Backs the create-or-join-team screen. It logs analytics when the screen loads and on each button
 * press, tagging every entry with the challenge's title, id and status. It also turns clicks into
 * one-shot navigation events. These events pass through a buffered Channel exposed as a Flow, so
 * each event is received by one collector once and is not replayed when collection restarts.
 */
package life.league.zendedex.challenges.challenge.team.createjoin

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import life.league.zendedex.challenges.analytics.CreateOrJoinTeamAnalytics
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel

class CreateOrJoinTeamViewModel(
    private val challengeDetailsNavModel: ChallengeDetailsNavModel,
    private val analytics: CreateOrJoinTeamAnalytics
) : ViewModel() {

    /**
     * Runs once per ViewModel instance, so the screen-loaded event is not tracked again when the
     * view is recreated while the ViewModel survives.
     */
    init {
        analytics.trackCreateOrJoinTeamScreenLoaded(
            challengeTitle = challengeDetailsNavModel.challengeTitle,
            challengeId = challengeDetailsNavModel.challengeId,
            challengeStatus = challengeDetailsNavModel.challengeStatus
        )
    }

    /**
     * trySend on a buffered channel does not suspend, and events sent while no one is collecting
     * wait in the buffer until collection resumes.
     */
    private val _event = Channel<Event>(Channel.BUFFERED)
    val event: Flow<Event> = _event.receiveAsFlow()

    fun onCloseButtonClicked() {
        _event.trySend(Event.NavigateBack)
    }

    fun onCreateTeamClicked() {
        analytics.trackCreateTeamButton(
            challengeTitle = challengeDetailsNavModel.challengeTitle,
            challengeId = challengeDetailsNavModel.challengeId,
            challengeStatus = challengeDetailsNavModel.challengeStatus
        )
        // Analytics is recorded before the event is sent, so the tap is logged whether or not the
        // navigation event is ever collected.
        _event.trySend(Event.NavigateToCreateTeam(challengeDetailsNavModel))
    }

    fun onJoinTeamClicked() {
        analytics.trackJoinTeamButton(
            challengeTitle = challengeDetailsNavModel.challengeTitle,
            challengeId = challengeDetailsNavModel.challengeId,
            challengeStatus = challengeDetailsNavModel.challengeStatus
        )
        _event.trySend(Event.NavigateToJoinTeam(challengeDetailsNavModel))
    }

    /**
     * The create and join events carry the model so the collector can hand it to the matching
     * navigation action.
     */
    sealed interface Event {
        data object NavigateBack : Event
        data class NavigateToCreateTeam(
            val challengeDetailsNavModel: ChallengeDetailsNavModel
        ) : Event

        data class NavigateToJoinTeam(
            val challengeDetailsNavModel: ChallengeDetailsNavModel
        ) : Event
    }
}
