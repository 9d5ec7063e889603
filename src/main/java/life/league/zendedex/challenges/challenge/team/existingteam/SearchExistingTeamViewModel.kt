/*
 * Loads the teams of one challenge, maps them to display models and filters them by the current
 * search text, exposing the result as screen state. The teams flow emits Loading first. It is then
 * combined with the search text, so each text change filters the loaded list again without
 * reloading it. Close and team clicks are sent as one-shot navigation events through a channel.
 */
package life.league.zendedex.challenges.challenge.team.existingteam

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import life.league.core.extension.mapSuccess
import life.league.core.extension.state
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.zendedex.challenges.challenge.usecase.team.GetChallengeTeamsUseCase
import life.league.zendedex.experience.presentation.utils.logJourneyExperienceErrors

class SearchExistingTeamViewModel(
    private val challengeDetailsNavModel: ChallengeDetailsNavModel,
    getChallengeTeamsUseCase: GetChallengeTeamsUseCase,
) : ViewModel() {

    /**
     * The buffer lets trySend queue events before a collector is ready. receiveAsFlow hands each
     * event to only one collector.
     */
    private val _events = Channel<Event>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    /**
     * Starts empty, and contains("") is true for every name, so the whole list shows until the
     * user types.
     */
    private val searchTextFlow = MutableStateFlow("")
    private val teamsFlow: Flow<State<List<SearchTeamUiModel>>> = getChallengeTeamsUseCase(challengeDetailsNavModel.challengeId)
        .state()
        .onStart { emit(Loading()) }
        .mapSuccess { it.toSearchTeamUiModels() }

    /**
     * Lazily starts the upstream, including the use case, on the first collector and keeps it
     * running for viewModelScope. Until then collectors see DEFAULT.
     */
    val state = teamsFlow
        .combine(searchTextFlow) { searchTeams, searchText ->
            when (searchTeams) {
                is Loaded -> {
                    // A case-insensitive substring match. For example, "ab" matches both "Abby's
                    // Crew" and "Lab Rats".
                    val filteredTeams =
                        searchTeams.data.filter { it.name.contains(searchText, ignoreCase = true) }
                    SearchExistingTeamScreenUiState(
                        teams = Loaded(filteredTeams),
                        resultsCount = filteredTeams.size,
                        searchText = searchText,
                    )
                }
                else -> {
                    // Loading and non-loaded states pass through unchanged with a count of 0. The
                    // search text is still echoed back.
                    SearchExistingTeamScreenUiState(
                        teams = searchTeams,
                        resultsCount = 0,
                        searchText = searchText,
                    )
                }
            }
        }
        .logJourneyExperienceErrors(SearchExistingTeamViewModel::class.simpleName)
        .stateIn(viewModelScope, SharingStarted.Lazily, SearchExistingTeamScreenUiState.DEFAULT)

    fun onCloseClicked() {
        _events.trySend(Event.NavigateBack())
    }

    fun onSearchTextChanged(text: String) {
        searchTextFlow.value = text
    }

    fun onTeamClicked(searchTeam: SearchTeamUiModel) {
        _events.trySend(Event.NavigateToTeam(challengeDetailsNavModel.challengeId,searchTeam.id))
    }

    sealed interface Event {
        class NavigateBack : Event
        data class NavigateToTeam(val challengeId: String,val teamId: String) : Event
    }
}
