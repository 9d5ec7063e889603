/*
 * Records an analytics event when the user asks for team details, then emits a one-shot navigation
 * event for the screen to collect. Events pass through a buffered Channel exposed as a flow, so
 * each one reaches a single collector once.
 */
package life.league.zendedex.challenges.challenge.team.joined

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import life.league.zendedex.challenges.analytics.CreateOrJoinTeamAnalytics
import life.league.zendedex.challenges.challenge.usecase.models.Team

class TeamJoinedSuccessViewModel(
    private val team: Team,
    private val analytics: CreateOrJoinTeamAnalytics
) : ViewModel() {

    /**
     * Buffered capacity lets events sent before the screen starts collecting wait in the channel.
     */
    private val _event = Channel<Event>(Channel.BUFFERED)
    val event = _event.receiveAsFlow()
    sealed class Event {
        data object NavigateToTeamDetails : Event()
    }

    fun onViewTeamDetailsClicked() {
        // A missing challenge status is reported as an empty string.
        analytics.trackJoinedTeamSuccessButtonClicked(
            challengeTitle = team.challengeName,
            challengeId = team.challengeId,
            challengeStatus = team.challengeStatus?.text ?: "",
            buttonName = "go to team details"
        )

        // trySend never suspends, so it can run from a plain click callback.
        _event.trySend(Event.NavigateToTeamDetails)
    }
}
