/*
 * Renders MultiStepGoalProgress with fixed sample values around an item the caller supplies, for
 * preview use. The image callback and both plus/minus callbacks are empty, so pressing the
 * controls reports nothing outside the component.
 */
package life.league.zendedex.activities.legacy.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail

class MultiStepGoalProgressPreviewContent(
    private val zendeDexItem: ZendeDexItemDetail
) {

    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            MultiStepGoalProgress(
                progressValue = 7000f,
                descriptionImageUriOfImage = remember {
                    { _: String, _: String, _: Int?, _: ZendeDexItemDetail -> }
                },
                descriptionTypeOfItem = "This is error text",
                iconRes = 1,
                plusMinusClickListener = object : MultiStepProgressPlusMinusListener {
                    // Both overrides are empty, so increments and decrements are not passed on.
                    override fun onIncrementedValue(item: ZendeDexItemDetail, incrementedValue: Float) {
                    }

                    override fun onDecrementedValue(item: ZendeDexItemDetail, decrementedValue: Float) {
                    }
                },
                zendeDexItem = zendeDexItem
            )
        }
    }
}
