/*
 * Renders the more-progress sheet in the IDE preview from mock progress items and drawables, with
 * callbacks that do nothing.
 */
package life.league.rewards.events.presentation.moreprogress

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import life.league.rewards.events.presentation.tests.RewardsEventsMocks

@Preview(showBackground = true)
@Composable
private fun MoreProgressPreview() {
    val state = MoreProgressState(RewardsEventsMocks.INSTANCE.progressList)
    val drawables = RewardsEventsMocks.INSTANCE.drawables
    // Because the lambdas are empty, button taps and dismissal have no effect in the preview.
    MoreProgress(
        state = state,
        onButtonClicked = {},
        rewardsDrawables = drawables,
        onDismiss = {}
    )
}
