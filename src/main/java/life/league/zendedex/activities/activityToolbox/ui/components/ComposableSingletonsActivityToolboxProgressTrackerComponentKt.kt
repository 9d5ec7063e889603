/*
 * Holds three composable samples: the activity toolbox progress tracker itself and two states of
 * the manual input bottom sheet. Every callback is a do-nothing lambda taken from one of three
 * holder objects, one object per sample. Each is read inside remember, so the reference stays the
 * same across recompositions.
 */
package life.league.zendedex.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsActivityToolboxProgressTrackerComponentKt {
    /**
     * Tracker at 0.7f progress against a target of 7000 Steps, with the edit button hidden and 10
     * dp of padding around it.
     */
    internal val lambda_1: @Composable () -> Unit = {
        ActivityToolboxProgressTrackerComponent(
            iconUrl = "1234",
            targetNumber = "7000",
            targetUnitText = "Steps",
            progress = 0.7f,
            progressValueText = "18",
            showEditButton = false,
            editType = "Edit steps",
            onEditStepsChange = remember { ComposableSingletonsActivityToolboxProgressTrackerComponentKt1.ProgressTrackerStringWrapper },
            modifier = Modifier.padding(10.dp)
        )
    }

    /**
     * Bottom sheet prefilled with 3500 and no error state, showing the normal input layout.
     */
    internal val lambda_2: @Composable () -> Unit = {
        ManualInputBottomSheetContent(
            onNumberChange = remember { ComposableSingletonsActivityToolboxProgressTrackerComponentKt2.ProgressTrackerStringCWrapper },
            onClick = remember { ComposableSingletonsActivityToolboxProgressTrackerComponentKt2.ManualInputBottomSheetContentBWrapper },
            onCancel = remember { ComposableSingletonsActivityToolboxProgressTrackerComponentKt2.ManualInputBottomSheetContentWrapper },
            value = "3500",
            editType = "Edit steps"
        )
    }

    /**
     * Same sheet and value, but with isError set and a message, so the error layout can be
     * checked. 3500 is above the 3000 the message names.
     */
    internal val lambda_3: @Composable () -> Unit = {
        ManualInputBottomSheetContent(
            onNumberChange = remember { ComposableSingletonsActivityToolboxProgressTrackerComponentKt3.ProgressTracker3StringBWrapper },
            onClick = remember { ComposableSingletonsActivityToolboxProgressTrackerComponentKt3.ProgressTracker3SupplierWrapper },
            onCancel = remember { ComposableSingletonsActivityToolboxProgressTrackerComponentKt3.ProgressTracker3SupplierBWrapper },
            value = "3500",
            editType = "Edit steps",
            isError = true,
            errorMessage = "Number should not exceed 3000"
        )
    }
}
