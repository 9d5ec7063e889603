/*
 * Provides one composable preview of RewardsProgramFooter, showing an ended-program notice with
 * fixed title and description text and an empty background colour hex.
 */
package life.league.zendedex.rewardsprogram.presentation.progress.components

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsRewardsProgramFooterKt {
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
        RewardsProgramFooter(
            title = "This Reward Program Has Ended",
            description = "You can view the program until Jan. 31, 2024, and we will notify you of any activity completions.",
            backgroundColorHex = "",
        )
    }
}
