/*
 * Renders two height inputs stacked with 10 dp spacing in a padded column, one in centimetres and
 * one in feet and inches, for the design preview. Each input gets a fixed answer and an error
 * message, and the change callback does nothing.
 */
package life.league.zendedex.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputHeightComponent

@Preview
@Composable
private fun ActivityToolboxInputHeightComponentPreview() {
    Column(
        modifier = Modifier.padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    )
    {
        // The CM unit is paired with a single Cm value held as text.
        ActivityToolboxInputHeightComponent(
            unit = InputHeightComponent.MeasureUnit.CM,
            answer = InputHeightComponent.InputData.Cm(value = "100"),
            placeholder = "Enter your value here",
            onInputChange = {},
            errorMessage = "Error message"
        )

        // The INCHES unit is paired with FtAndInch, which holds feet and inches as separate
        // strings.
        ActivityToolboxInputHeightComponent(
            unit = InputHeightComponent.MeasureUnit.INCHES,
            answer = InputHeightComponent.InputData.FtAndInch(ft = "5", inch = "2"),
            placeholder = "Enter your value here",
            onInputChange = {},
            errorMessage = "Error message"
        )
    }
}
