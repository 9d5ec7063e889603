package life.league.zendedex.rewardsprogram.presentation.program.contract

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.zendedex.rewardsprogram.presentation.program.model.RewardsProgramDetailsUIModel
import life.league.zendedex.rewardsprogram.presentation.program.state.RewardsProgramActions

/**
 * A tab on the rewards program screen. Its name, title resource and deeplink identify it, and
 * Content draws it, reporting user actions through dispatch instead of changing state itself.
 * (The Kotlin form of RewardsProgramTab.java, its compiled copy, which Kotlin tabs cannot implement.)
 */
interface RewardsProgramTab {
    val name: String
    val titleRes: Int
    val deeplink: String

    @Composable
    fun Content(
        modifier: Modifier,
        dispatch: (RewardsProgramActions) -> Unit,
        data: RewardsProgramDetailsUIModel,
    )
}
