/*
 * Builds the success screen's state for a newly created team and turns taps into one-off events.
 * Construction fills the state once from the team and avatar path; each button handler then
 * records analytics where needed and queues an event for the screen, which collects event to
 * share, navigate or close.
 */
package life.league.zendedex.challenges.challenge.team.success

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

import life.league.zendedex.challenges.Challenges
import life.league.zendedex.challenges.analytics.CreateOrJoinTeamAnalytics
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.zendedex.challenges.challenge.usecase.models.Team
import life.league.zendedex.challenges.challenge.usecase.models.inviteLink
import life.league.zendedex.challenges.components.ChallengeAvatarImage

class TeamCreatedViewModel(
    private val team: Team,
    avatarFilePath: String,
    private val challengeDetailsNavModel: ChallengeDetailsNavModel,
    private val analytics: CreateOrJoinTeamAnalytics
) : ViewModel() {

    /**
     * Starts at DEFAULT so the flow always holds a value, though init replaces it during
     * construction.
     */
    private val _uiState = MutableStateFlow(TeamCreatedUiState.DEFAULT)
    val uiState: StateFlow<TeamCreatedUiState> get() = _uiState

    /**
     * A buffered channel lets trySend queue without suspending; if the buffer is full, trySend
     * fails and that event is dropped. receiveAsFlow delivers each event to only one collector.
     */
    private val _event = Channel<Event>(Channel.BUFFERED)
    val event: Flow<Event> = _event.receiveAsFlow()

    init {
        // The empty-image flag follows the team's avatarUrl, while the image itself uses the local
        // avatarFilePath paired with the success drawable.
        _uiState.value = TeamCreatedUiState(
            shareTeamLink = team.inviteLink,
            showEmptyProfileImage = team.avatarUrl.isEmpty(),
            teamImage = ChallengeAvatarImage.ImageFile(
                avatarFilePath,
                Challenges.drawables.teamSuccessfullyCreatedImage
            )
        )
    }

    fun onCloseButtonClicked() {
        _event.trySend(Event.OnCloseScreen())
    }

    fun onShareTeamClicked() {
        // The action string is the only argument that separates this click from the view-details
        // click.
        analytics.trackTeamCreatedButtonClicked(
            challengeDetailsNavModel.challengeTitle,
            challengeDetailsNavModel.challengeId,
            challengeDetailsNavModel.challengeStatus,
            "share"
        )
        _event.trySend(Event.OnShareTeam(team.inviteLink))
    }

    fun onViewTeamDetailsClicked() {
        analytics.trackTeamCreatedButtonClicked(
            challengeDetailsNavModel.challengeTitle,
            challengeDetailsNavModel.challengeId,
            challengeDetailsNavModel.challengeStatus,
            "view team details"
        )
        // Navigation needs both ids, since team details are scoped to the challenge.
        _event.trySend(Event.NavigateToTeamDetails(team.id, challengeDetailsNavModel.challengeId))
    }

    sealed class Event {
        class OnCloseScreen : Event()
        data class OnShareTeam(val teamLink: String) : Event()
        data class NavigateToTeamDetails(
            val teamId: String,
            val challengeId: String
        ) : Event()
    }
}
