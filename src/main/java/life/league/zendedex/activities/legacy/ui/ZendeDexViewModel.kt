/*
 * Exposes two booleans to the UI as StateFlows that start as false, one from the feature-flag use
 * case and one from the optional rewards services. It also carries a one-shot stream the UI
 * collects, fed by the click handler through viewModelScope.
 */
package life.league.zendedex.activities.legacy.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import life.league.zendedex.challenges.challenge.usecase.GetJourneyManagerFeatureFlagUseCase
import life.league.rewards.RewardsServices
import life.league.rewards.internal.fetchAndSyncAchievements
import life.league.rewards.internal.isAchievementsEnabled

public class ZendeDexViewModel(
    private val rewardsServices: RewardsServices?,
    getJourneyManagerFeatureFlag: GetJourneyManagerFeatureFlagUseCase,
) : ViewModel() {


    /**
     * There is no replay, so a click emitted while nothing is collecting is dropped, and a later
     * collector never sees it.
     */
    private val _jumpToToday = MutableSharedFlow<Unit>()
    val jumpToToday: SharedFlow<Unit> = _jumpToToday

    val journeyManagerFeatureFlag =
        getJourneyManagerFeatureFlag()
            .stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * When rewardsServices is null this value stays false. Lazily starts the upstream at the first
     * collector and keeps it running until viewModelScope is cleared.
     */
    val isAchievementsEnabled =
        (rewardsServices?.isAchievementsEnabled() ?: flowOf(false))
            .stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * Does nothing when rewardsServices is null.
     */
    fun fetchCompletedAchievements() {
        rewardsServices?.fetchAndSyncAchievements()
    }

     fun onJumpToTodayClicked() {
        viewModelScope.launch {
            _jumpToToday.emit(Unit)
        }
    }
}
