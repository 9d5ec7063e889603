/*
 * Keeps two fixed composable lambdas that render ActivityToolboxInputWeightComponent with sample
 * values, one kilogram field alone and a pound and a kilogram field stacked in a padded column.
 * Each call passes "Error message" and a no-op callback, so no state is read or changed.
 */
package life.league.zendedex.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import life.league.zendedex.activities.activityToolbox.domain.models.components.InputWeightComponent

@Suppress("ktlint:standard:backing-property-naming")
object ComposableSingletonsActivityToolboxInputWeightComponent {
    /**
     * Every argument is positional, including a plain Modifier, false and null, so this call
     * depends on the callee's exact parameter order.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        ActivityToolboxInputWeightComponent(
            InputWeightComponent.MeasureUnit.KG,
            "64",
            {},
            Modifier,
            false,
            null,
            "Error message",
        )
    }

    internal val `lambda-2`: @Composable () -> Unit =
        {
            Column(
                Modifier.padding(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // errorMessage is passed by name after three positional arguments, so any
                // parameters skipped before it take the callee's defaults.
                ActivityToolboxInputWeightComponent(
                    InputWeightComponent.MeasureUnit.LBS,
                    "39",
                    {},
                    errorMessage = "Error message",
                )

                ActivityToolboxInputWeightComponent(
                    InputWeightComponent.MeasureUnit.KG,
                    "100",
                    {},
                    errorMessage = "Error message",
                )
            }
        }
}
