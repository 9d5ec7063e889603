/*
 * Publishes milestone tracker stats to observers. fetchMilestone collects the use case's flow of
 * State values into a private mutable flow, and progress exposes that flow read-only.
 */
package life.league.rewards.achievements.presentation.milestonetracker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import life.league.core.observable.State
import life.league.dashboard.presentation.aboutdatatype.component.UninitializedStateFlows
import life.league.rewards.achievements.data.model.MilestoneTrackerResponse
import life.league.rewards.achievements.domain.usecase.MilestoneTrackerUseCase

class MilestoneTrackerViewModel(
    private val milestoneTrackerUseCase: MilestoneTrackerUseCase,
) : ViewModel() {
    /**
     * Starts with whatever value the uninitialized-flow helper supplies, and keeps it until
     * fetchMilestone is called and the use case emits.
     */
    private val progressMutableState: MutableStateFlow<State<MilestoneTrackerResponse>> =
        UninitializedStateFlows.createUninitializedFlow()
    val progress: StateFlow<State<MilestoneTrackerResponse>> = progressMutableState

    /************************************************* Public *************************************************/
    fun fetchMilestone() {
        // Collection runs in viewModelScope, so it is cancelled when the view model is cleared;
        // each call launches one more collector writing to the same flow.
        viewModelScope.launch {
            milestoneTrackerUseCase.fetchMilestoneTrackerStats().collect { state ->
                progressMutableState.value = state
            }
        }
    }
}
