/*
 * Previews EditGoalDialog with fixed sample values. The currentGoal text and cupsGoal are passed
 * independently, and goal changes are discarded.
 */
package life.league.zendedex.activities.legacy.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun GoalProgressPreview6() {
    EditGoalDialog(
        name = "Alex Title",
        currentGoal = "Goal: 8 Cups",
        cupsGoal = 14000,
        onGoalChanged = {}
    )
}
