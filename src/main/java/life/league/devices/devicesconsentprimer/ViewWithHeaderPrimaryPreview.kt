/*
 * Renders a design-time preview of the consent primer view with placeholder text, an empty url
 * map, one required and one optional data point, and isAlwaysExpanded set to true.
 */
package life.league.devices.devicesconsentprimer

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import life.league.devices.R

@Preview
@Composable
private fun ViewWithHeaderPrimaryPreview() {
    // primaryButtonAction is an empty lambda, so a tap on the button in the preview runs no code.
    DevicesConsentPrimerView(
        deviceImageRes = R.drawable.ic_settings_fitbit,
        deviceName = "View With Header",
        description = "Some description text here...",
        urls = mutableMapOf(),
        dataPointsIntro = R.string.wearable_fitbit,
        requiredDataPoints = listOf("data point 1"),
        optionalDataPoints = listOf("optional data point"),
        isAlwaysExpanded = true,
        modifier = Modifier.fillMaxSize(),
        primaryButtonAction = {},
    )
}
