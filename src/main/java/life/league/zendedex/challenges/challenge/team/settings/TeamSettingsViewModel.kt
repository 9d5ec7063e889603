/*
 * Turns a single team into a settings screen's state and into one-shot navigation events. The
 * state is computed once from the team and shared as a StateFlow. Each click handler first records
 * an analytics event and then queues a navigation event on a buffered channel, so the screen
 * collects state and events separately. Tracking always comes before the send within a handler.
 */
package life.league.zendedex.challenges.challenge.team.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import life.league.zendedex.challenges.analytics.TeamAnalytics
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.zendedex.challenges.challenge.usecase.models.Team
import life.league.zendedex.challenges.challenge.usecase.models.inviteLink
import life.league.zendedex.experience.presentation.utils.logJourneyExperienceErrors

class TeamSettingsViewModel(
    private val team: Team,
    private val teamAnalytics: TeamAnalytics,
) : ViewModel() {

    sealed class Event {
        data class NavigateToInviteFriends(val inviteFriendsLink: String, val isModalScreen: Boolean) : Event()
        data class NavigateToLeaveTeam(val team: Team) : Event()
        data class NavigateToPrivacy(val userChallengeId: String, val challengeDetailsNavModel: ChallengeDetailsNavModel) : Event()
    }

    /**
     * Buffered so that trySend from the click handlers does not suspend; receiveAsFlow hands each
     * event to only one collector, so an event is consumed once.
     */
    private val _event = Channel<Event>(Channel.BUFFERED)
    val event: Flow<Event> = _event.receiveAsFlow()
    /**
     * Sharing starts with the first subscriber, which sees DEFAULT until the single mapped value
     * arrives.
     */
    val state: StateFlow<TeamSettingsUiModel> = flowOf(team.toTeamSettingsUiModel())
        .logJourneyExperienceErrors(TeamSettingsViewModel::class.simpleName)
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            TeamSettingsUiModel.DEFAULT
        )

    fun onInviteFriendsClicked() {
        teamAnalytics.trackTeamButtonClicked(team = team, buttonName = "settings menu - invite friends")
        _event.trySend(Event.NavigateToInviteFriends(inviteFriendsLink = team.inviteLink, isModalScreen = true))
    }

    fun onLeaveTeamClicked() {
        teamAnalytics.trackLeaveTeamSettingsMenuButtonClicked(team = team)
        _event.trySend(Event.NavigateToLeaveTeam(team = team))
    }

    fun onPrivacyClicked() {
        // Without a user challenge id, nothing is tracked or sent, so the click does nothing.
        team.userChallengeId?.let {
            teamAnalytics.trackTeamButtonClicked(team = team, buttonName = "settings menu - privacy")
            _event.trySend(
                Event.NavigateToPrivacy(
                    userChallengeId = it,
                    ChallengeDetailsNavModel(
                        challengeTitle = team.challengeName,
                        challengeId = team.challengeId,
                        challengeStatus = team.challengeStatus?.text ?: "",
                    ),
                )
            )
        }
    }
}
