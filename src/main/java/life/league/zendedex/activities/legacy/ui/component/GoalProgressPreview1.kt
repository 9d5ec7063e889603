/*
 * Stacks four GoalProgressUi states in a top-aligned Column for the Compose preview: a completed
 * active-duration goal, then steps at about a fifth of the goal, at the goal, and past it. Each
 * call passes its own progress fraction; none is computed from value and goal here. For example,
 * 1421/7000 ≈ 0.203 is passed as 0.20, and 8490/7000 ≈ 1.213 is passed as 1.21. Callbacks are
 * empty lambdas and detail is a default ZendeDexItemDetail, so taps change nothing.
 */
package life.league.zendedex.activities.legacy.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import life.league.devicescontract.model.DevicesDataType
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail
import themespacing.goalProgressPadding

@Preview
@Composable
private fun GoalProgressPreview1() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This is the only entry that sets isCompleted or adds fillMaxWidth. Its progress is 0
        // even though value equals goal.
        GoalProgressUi(
            type = DevicesDataType.ACTIVE_DURATION_TYPE,
            value = 7000f,
            goal = 7000f,
            progress = 0f,
            detail = ZendeDexItemDetail(),
            onDetailTapped = {},
            onDetailTypeSelected = { _, _ -> },
            modifier = Modifier
                .goalProgressPadding()
                .fillMaxWidth(),
            animationDurationMillis = 1000,
            isCompleted = true
        )
        // No Spacer comes before this entry, so it sits right under the first one. Only the last
        // two entries are separated by 16 dp spacers.
        GoalProgressUi(
            type = DevicesDataType.STEPS_TYPE,
            value = 1421f,
            goal = 7000f,
            progress = 0.20f,
            detail = ZendeDexItemDetail(),
            onDetailTapped = {},
            onDetailTypeSelected = { _, _ -> },
            modifier = Modifier
                .goalProgressPadding(),
            animationDurationMillis = 1000
        )
        Spacer(modifier = Modifier.height(16.dp))
        GoalProgressUi(
            type = DevicesDataType.STEPS_TYPE,
            value = 7000f,
            goal = 7000f,
            progress = 1f,
            detail = ZendeDexItemDetail(),
            onDetailTapped = {},
            onDetailTypeSelected = { _, _ -> },
            modifier = Modifier
                .goalProgressPadding(),
            animationDurationMillis = 1000
        )
        Spacer(modifier = Modifier.height(16.dp))
        GoalProgressUi(
            type = DevicesDataType.STEPS_TYPE,
            value = 8490f,
            goal = 7000f,
            progress = 1.21f,
            detail = ZendeDexItemDetail(),
            onDetailTapped = {},
            onDetailTypeSelected = { _, _ -> },
            modifier = Modifier
                .goalProgressPadding(),
            animationDurationMillis = 1000
        )
    }
}
