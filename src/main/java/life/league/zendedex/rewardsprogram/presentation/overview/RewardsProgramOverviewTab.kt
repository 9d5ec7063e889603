/*
 * Supplies the overview tab of the rewards program screen, with a fixed title resource, name and
 * deeplink value. Its body applies the Genesis theme to the caller's modifier and renders the
 * overview content composable.
 */
package life.league.zendedex.rewardsprogram.presentation.overview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.rewardsprogram.presentation.program.contract.RewardsProgramTab
import life.league.zendedex.rewardsprogram.presentation.program.model.RewardsProgramDetailsUIModel
import life.league.zendedex.rewardsprogram.presentation.program.state.RewardsProgramActions
import styling.themedModifier

class RewardsProgramOverviewTab : RewardsProgramTab {
    override val titleRes: Int
        get() = R.string.health_journey_rewardsprogram_tab_overview_title

    override val name: String
        get() = "health campaign detail overview"

    override val deeplink: String
        get() = "overview"

    @Composable
    override fun Content(
        modifier: Modifier,
        dispatch: (RewardsProgramActions) -> Unit,
        data: RewardsProgramDetailsUIModel
    ) {
        val screenModifier = GenesisTheme.themedModifier(modifier)

        // Only data.overview is passed, so other parts of the details model never reach this tab's
        // content. Dispatch is forwarded unchanged, so actions raised by the content go back to
        // the caller.
        RewardsProgramOverviewTabContent(
            model = data.overview,
            dispatch = dispatch,
            modifier = screenModifier
        )
    }
}
