/*
 * Holds fixed composable lambdas grouped by component. In the number-input group, each lambda lays
 * out an integer field and a decimal field in a column with 10 dp padding and 10 dp spacing,
 * aligned to the start. The first shows them plain and the second with an error message. The
 * multi-select group's three lambdas draw nothing.
 */
package life.league.zendedex.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletons {
    internal object ActivityToolboxInputNumberComponentKt {
        internal val lambda_1: @Composable () -> Unit = {
            Column(modifier = Modifier.padding(10.dp), verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
                // Each field gets a label, a preset value and an empty change callback, so edits
                // are stored nowhere here.
                ActivityToolboxIntegerInputComponent("glasses of water", "3", {})
                ActivityToolboxDecimalInputComponent("inches", "35", {})
            }
        }

        internal val lambda_2: @Composable () -> Unit = {
            Column(modifier = Modifier.padding(10.dp), verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
                // This uses the same layout as lambda_1 and differs only in the errorText passed
                // to both fields.
                ActivityToolboxIntegerInputComponent("glasses of water", "3", {}, errorText = "Error message")
                ActivityToolboxDecimalInputComponent("inches", "35", {}, errorText = "Error message")
            }
        }
    }

    internal object ActivityToolboxInputMultiSelectComponentKt {
        internal val lambda_1: @Composable () -> Unit = {}

        internal val lambda_2: @Composable () -> Unit = {}

        internal val lambda_3: @Composable () -> Unit = {}
    }
}
