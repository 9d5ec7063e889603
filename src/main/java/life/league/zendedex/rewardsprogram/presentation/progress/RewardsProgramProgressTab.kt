/*
 * Provides the progress tab of the rewards program screen as a RewardsProgramTab: a constant name,
 * title resource and deeplink, and a composable body that hands off to
 * RewardsProgramProgressTabContent.
 */
package life.league.zendedex.rewardsprogram.presentation.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.zendedex.ZendeDexResources
import life.league.zendedex.rewardsprogram.presentation.program.contract.RewardsProgramTab
import life.league.zendedex.rewardsprogram.presentation.program.model.RewardsProgramDetailsUIModel
import life.league.zendedex.rewardsprogram.presentation.program.state.RewardsProgramActions

class RewardsProgramProgressTab : RewardsProgramTab {

    override val name: String
        get() = "health campaign detail progress"

    override val titleRes: Int get() = ZendeDexResources.string.health_journey_rewardsprogram_tab_progress_title
    override val deeplink: String get() = "progress"

    @Composable
    override fun Content(
        modifier: Modifier,
        dispatch: (RewardsProgramActions) -> Unit,
        data: RewardsProgramDetailsUIModel,
    ) {
        // Narrows the shared details model to its progress field; dispatch and modifier pass
        // through unchanged so actions still reach the caller.
        RewardsProgramProgressTabContent(data.progress, dispatch, modifier)
    }

}
