/*
 * Lists every action the rewards program screen can dispatch as subtypes of one sealed class, so a
 * when over them can cover every case. The reducer changes state for four of them and returns the
 * state unchanged for the others.
 */
package life.league.zendedex.rewardsprogram.presentation.program.state

import androidx.navigation.NavController
import life.league.zendedex.activities.legacy.models.ZendeDexItem
import life.league.zendedex.rewardsprogram.presentation.program.contract.RewardsProgramTab
import life.league.zendedex.rewardsprogram.presentation.program.model.RewardsProgramDetailsUIModel

sealed class RewardsProgramActions {
    /**
     * The reducer only sets isLoading to true for this action. A later SetTabsAndDetails or
     * ShowError sets it back to false.
     */
    object FetchProgramDetails : RewardsProgramActions()

    data object NavigateToProgressTab : RewardsProgramActions()
    data class SelectTab(val selectedTabIndex: Int) : RewardsProgramActions()
    data class TabLoaded(val screenName: String) : RewardsProgramActions()
    data class OnActivityClicked(
        val navController: NavController,
        val activityId: String,
        val activityType: ZendeDexItem.ActivityType,
        val activityName: String,
        val activityStatus: String,
        val activityRequired: Boolean,
    ) : RewardsProgramActions()

    data class OnGroupClicked(val isExpanded: Boolean) : RewardsProgramActions()

    data object OnRichTextOnclick : RewardsProgramActions()

    data class ShowError(val errorMessage: String) : RewardsProgramActions()
    /**
     * The reducer copies initialTabIndex into selectedTabIndex as it is, without checking it
     * against the size of tabs.
     */
    data class SetTabsAndDetails(
        val initialTabIndex: Int,
        val tabs: List<RewardsProgramTab>,
        val details: RewardsProgramDetailsUIModel,
    ) : RewardsProgramActions()
}
