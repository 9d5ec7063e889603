/*
 * Provides composable sample content that lays out the mocked latest reward toast in a top-start
 * column.
 */
package life.league.rewards.events.presentation.toast

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import life.league.rewards.events.presentation.tests.RewardsEventsMocks

// Sample content showing the latest reward toast from the mocked points-only updates.
internal val toastSampleContent: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When the mocked updates have no latest toast, the column renders with nothing in it.
        RewardsEventsMocks.INSTANCE.updatesOnlyPoints.latestRewardToast?.let {
            // The close callback is empty, because this sample holds no visibility state to
            // change.
            Toast(
                toastUIModel = it,
                rewardsDrawables = RewardsEventsMocks.INSTANCE.drawables,
                onClose = {},
            )
        }
    }
}
