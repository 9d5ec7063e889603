/*
 * Turns a stream of team-detail load states into header UI state, and turns header clicks into
 * one-time navigation events, logging an analytics event for invites. The flow saves the last
 * loaded Team as it passes through, and the click handlers read that saved value. So clicks that
 * come before the first Loaded value do nothing.
 */
package life.league.zendedex.challenges.challenge.team.landing.header

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import life.league.core.extension.mapSuccess
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.zendedex.challenges.analytics.TeamAnalytics
import life.league.zendedex.challenges.challenge.usecase.models.Team
import life.league.zendedex.challenges.challenge.usecase.models.inviteLink

class TeamLandingHeaderViewModel(
    private val teamAnalytics: TeamAnalytics,
    teamDetailsFlow: Flow<State<Team>>,
) : ViewModel() {

    /**
     * This is set only while uiState is being collected. Sharing starts Lazily, so it stays null
     * until something collects uiState and a Loaded value arrives.
     */
    private var team: Team? = null

    /**
     * The channel is buffered so trySend from click handlers does not suspend. Because of
     * receiveAsFlow, each event reaches only one collector.
     */
    private val _events = Channel<Event>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    val uiState: StateFlow<State<TeamLandingHeaderUiModel>> =
        teamDetailsFlow
            .onEach { async ->
                if (async is Loaded) {
                    team = async.data
                }
            }.mapSuccess {
                it.toTeamLandingHeaderUiModel()
            }.stateIn(viewModelScope, SharingStarted.Lazily, Uninitialized())

    /**
     * Runs the action only when a team is saved; otherwise the click is ignored.
     */
    private fun withTeamDetails(function: (Team) -> Unit) {
        team?.let { function(it) }
    }

    fun onChallengeCardClicked() = withTeamDetails { teamDetails ->
        _events.trySend(Event.NavigateToChallenge(teamDetails.challengeId))
    }

    /**
     * The analytics call runs before the navigation event is sent, with "invite" as the button
     * label.
     */
    fun onInviteFriendsClicked() = withTeamDetails { teamDetails ->
        teamAnalytics.trackTeamButtonClicked(teamDetails, "invite")
        _events.trySend(
            Event.NavigateToInviteFriends(
                inviteFriendsLink = teamDetails.inviteLink,
                isModalScreen = false
            )
        )
    }

    sealed interface Event {
        /**
         * navigates to challenge details
         */
        data class NavigateToChallenge(
            val challengeId: String,
        ) : Event

        /**
         * navigates to invite friends screen
         */
        data class NavigateToInviteFriends(
            val inviteFriendsLink: String,
            val isModalScreen: Boolean,
        ) : Event
    }
}
