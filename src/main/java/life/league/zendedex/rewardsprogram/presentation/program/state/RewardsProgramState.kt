/*
 * Immutable snapshot of the rewards program screen, defaulting to not loading, no error, no
 * details and no tabs.
 */
package life.league.zendedex.rewardsprogram.presentation.program.state

import life.league.zendedex.rewardsprogram.presentation.program.contract.RewardsProgramTab
import life.league.zendedex.rewardsprogram.presentation.program.model.RewardsProgramDetailsUIModel

data class RewardsProgramState(
    val isLoading: Boolean = false,
    val errorMessage: String = "",
    val details: RewardsProgramDetailsUIModel? = null,
    val tabs: List<RewardsProgramTab> = emptyList(),
    val tabsTitlesRes: List<Int> = emptyList(),
    val selectedTabIndex: Int = 0,
)
