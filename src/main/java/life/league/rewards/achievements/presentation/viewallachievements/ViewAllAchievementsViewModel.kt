/*
 * Holds the user's achievements as a read-only state stream for the view-all screen. Nothing loads
 * until loadAchievements is called. That call publishes Loading and then forwards each state the
 * use case emits.
 */
package life.league.rewards.achievements.presentation.viewallachievements

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.dashboard.presentation.aboutdatatype.component.UninitializedStateFlows
import life.league.rewards.achievements.domain.model.UserAchievement
import life.league.rewards.achievements.domain.usecase.AchievementUseCase

class ViewAllAchievementsViewModel(
    private val achievementUseCase: AchievementUseCase
) : ViewModel() {

    private val achievementsMutableState: MutableStateFlow<State<UserAchievement>>

    val achievements: StateFlow<State<UserAchievement>>

    init {
        // Both properties are set here. achievements is the same flow seen through the read-only
        // type, so observers receive every value written to the mutable one.
        achievementsMutableState = UninitializedStateFlows.createUninitializedFlow()
        achievements = achievementsMutableState
    }

    fun loadAchievements() {
        viewModelScope.launch {
            achievementsMutableState.value = Loading()
            // Collection lives in viewModelScope and stops when the ViewModel is cleared. Each
            // call to loadAchievements starts another collector.
            achievementUseCase.fetchAllAchievements().collect {
                achievementsMutableState.value = it
            }
        }
    }
}
