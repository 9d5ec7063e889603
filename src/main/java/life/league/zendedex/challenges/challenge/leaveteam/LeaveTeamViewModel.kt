/*
 * Drives the leave-team dialog for one team. A leave tap sends a signal into teamChannel, and flow
 * turns each signal into a leaveTeamUseCase call that emits Loading first. Each outcome becomes a
 * one-shot Event and also sets uiState's loading flag. Cancel only records analytics and asks for
 * dismissal.
 */
package life.league.zendedex.challenges.challenge.leaveteam

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import life.league.core.extension.state
import life.league.core.observable.Loading
import life.league.zendedex.R
import life.league.zendedex.challenges.analytics.TeamAnalytics
import life.league.zendedex.challenges.challenge.usecase.models.Team
import life.league.zendedex.challenges.challenge.usecase.team.LeaveTeamUseCase
import life.league.zendedex.experience.presentation.utils.logJourneyExperienceErrors
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class LeaveTeamViewModel(
    private val team: Team,
    private val leaveTeamUseCase: LeaveTeamUseCase,
    private val teamAnalytics: TeamAnalytics,
) : ViewModel() {
    // Each signal sent here starts a new leave-team request.
    private val teamChannel = Channel<Unit>()

    init {
        teamAnalytics.trackLeaveTeamScreenLoaded(team)
    }

    private val flow = teamChannel
        .receiveAsFlow()
        .transformLatest {
            emitAll(
                leaveTeamUseCase(team.id, team.challengeId)
                    .onEach { outcome ->
                        when (outcome) {
                            is Success -> _event.trySend(Event.OnLeftTeam(team.name))
                            is Failure -> _event.trySend(Event.ShowToast(R.string.challenge_generic_error))
                        }
                    }
                    .state()
                    .onStart { emit(Loading()) }
            )
        }

    val uiState: StateFlow<LeaveTeamUiState> = flow
        .map {
            LeaveTeamUiState(
                leaveTeamLoading = it is Loading,
                teamName = team.name
            )
        }
        .logJourneyExperienceErrors(LeaveTeamViewModel::class.simpleName)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = LeaveTeamUiState.DEFAULT.copy(teamName = team.name)
        )

    private val _event = Channel<Event>(Channel.BUFFERED)
    val event: Flow<Event> = _event.receiveAsFlow()

    sealed interface Event {
        data class OnLeftTeam(val teamName: String) : Event
        data class ShowToast(@StringRes val stringRes: Int) : Event
        data object OnDismissDialog : Event
    }

    fun onCancelButtonClicked() {
        teamAnalytics.trackCancelLeaveTeamScreenButtonClicked(team)
        _event.trySend(Event.OnDismissDialog)
    }

    fun onLeaveTeamButtonClicked() {
        teamAnalytics.trackLeaveTeamScreenButtonClicked(team)
        // teamChannel has no buffer, so trySend delivers only while flow is being collected and
        // waiting to receive.
        teamChannel.trySend(Unit)
    }
}
