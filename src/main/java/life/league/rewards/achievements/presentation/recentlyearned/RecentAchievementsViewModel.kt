/*
 * Publishes recently earned achievements to observers. fetchRecentlyEarnedAchievements collects
 * the use case's flow of State values into a private mutable flow, and recentAchievements exposes
 * that flow read-only.
 */
package life.league.rewards.achievements.presentation.recentlyearned

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import life.league.core.observable.State
import life.league.dashboard.presentation.aboutdatatype.component.UninitializedStateFlows
import life.league.rewards.achievements.data.model.RecentAchievementsResponse
import life.league.rewards.achievements.domain.usecase.RecentAchievementUseCase

class RecentAchievementsViewModel(
    private val recentAchievementUseCase: RecentAchievementUseCase,
) : ViewModel() {

    /**
     * Starts with whatever value the uninitialized-flow helper supplies, and observers see that
     * value until a fetch emits.
     */
    private val recentAchievementsMutableState: MutableStateFlow<State<RecentAchievementsResponse>> =
        UninitializedStateFlows.createUninitializedFlow()
    val recentAchievements: StateFlow<State<RecentAchievementsResponse>> = recentAchievementsMutableState

    /************************************************* Public *************************************************/

    fun fetchRecentlyEarnedAchievements() {
        // Tied to viewModelScope, so collection stops when the view model is cleared; calling
        // twice leaves two collectors updating the same flow.
        viewModelScope.launch {
            // Each emitted state overwrites the previous one, so observers only ever see the
            // latest emission.
            recentAchievementUseCase.fetchRecentlyEarnedAchievements().collect { state ->
                recentAchievementsMutableState.value = state
            }
        }
    }
}
