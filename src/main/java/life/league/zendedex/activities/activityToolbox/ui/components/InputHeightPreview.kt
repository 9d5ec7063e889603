/*
 * Previews the height input component twice inside the Genesis theme, once for each measure unit,
 * stacked in a padded column. The metric instance holds a single centimetre string, while the
 * imperial one holds separate feet and inch strings. Each instance reports changes to its own
 * handler, and both handlers have empty bodies.
 */
package life.league.zendedex.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputHeightComponent

@ThemeModePreviews
@ThemeColorPreviews
@Composable
private fun InputHeightPreview() {
    GenesisTheme {
        Column(
            modifier = Modifier.padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Metric case: the CM unit is paired with Cm content whose height is the text "100".
            ActivityToolboxInputHeightComponent(
                measureUnit = InputHeightComponent.MeasureUnit.CM,
                content = InputHeightComponent.InputData.Cm(heightCm = "100"),
                placeHolderText = "Enter your value here",
                onAnswerChanged = ::onMetricAnswerChanged
            )
            // Imperial case: the INCHES unit is paired with FtAndInch content, here five feet two
            // inches, given as two separate strings.
            ActivityToolboxInputHeightComponent(
                measureUnit = InputHeightComponent.MeasureUnit.INCHES,
                content = InputHeightComponent.InputData.FtAndInch(heightFt = "5", heightInch = "2"),
                placeHolderText = "Enter your value here",
                onAnswerChanged = ::onImperialAnswerChanged
            )
        }
    }
}

private fun onImperialAnswerChanged(answer: InputHeightComponent.InputAnswer) {
}

private fun onMetricAnswerChanged(answer: InputHeightComponent.InputAnswer) {
}
