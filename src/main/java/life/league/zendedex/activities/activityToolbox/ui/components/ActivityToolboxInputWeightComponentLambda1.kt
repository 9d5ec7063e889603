/*
 * Renders a padded column with two ActivityToolboxInputWeightComponent fields: one in pounds with
 * answer "39" and one in kilograms with answer "100". Each field gets a private handler that does
 * nothing as onInputChange, so nothing here reacts to input, and the answer strings passed in
 * never change.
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

@Suppress("ktlint", "FunctionName")
internal object ActivityToolboxInputWeightComponentLambda1 {
    /**
     * Throws away the answer, so the pounds field gets a callback with no effect.
     */
    private fun ignoreInputAnswer1(
        answer: InputWeightComponent.InputAnswer,
    ) {
    }

    private fun ignoreInputAnswer2(
        answer: InputWeightComponent.InputAnswer,
    ) {
    }

    /**
     * JvmName pins the JVM method name to invoke, so callers can call the object itself as a
     * composable.
     */
    @Composable
    @JvmName("invoke")
    operator fun invoke(): Unit =
        Column(
            modifier = Modifier.padding(
                all = 10.dp,
            ),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            ActivityToolboxInputWeightComponent(
                unit = InputWeightComponent.MeasureUnit.LBS,
                answer = "39",
                onInputChange = ::ignoreInputAnswer1,
            )
            ActivityToolboxInputWeightComponent(
                unit = InputWeightComponent.MeasureUnit.KG,
                answer = "100",
                onInputChange = ::ignoreInputAnswer2,
            )
        }
}
