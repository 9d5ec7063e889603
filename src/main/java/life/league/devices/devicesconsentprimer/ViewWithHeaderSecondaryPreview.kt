/*
 * Renders the same preview as the primary variant with the same arguments, except that
 * isAlwaysExpanded is false.
 */
package life.league.devices.devicesconsentprimer

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import life.league.devices.R

@Preview
@Composable
private fun ViewWithHeaderSecondaryPreview() {
    // The urls argument is an empty map, and primaryButtonAction is an empty lambda that runs no
    // code.
    DevicesConsentPrimerView(
        deviceImageRes = R.drawable.ic_settings_fitbit,
        deviceName = "View With Header",
        description = "Some description text here...",
        urls = mutableMapOf(),
        dataPointsIntro = R.string.wearable_fitbit,
        requiredDataPoints = listOf("data point 1"),
        optionalDataPoints = listOf("optional data point"),
        isAlwaysExpanded = false,
        modifier = Modifier.fillMaxSize(),
        primaryButtonAction = {},
    )
}
