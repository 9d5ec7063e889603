/*
 * Holds options for the health needs pages: two icon flags, a suspend provider of care collection
 * properties that returns null by default, and color overrides.
 */
package life.league.healthneedspages

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme
import app.datetime.backgroundPrimaryColor

data class HealthNeedsPagesSettings(
    val enableLinkOutIconOnCareCollectionSolution: Boolean = false,
    val enableSquareNextStepIconOnOnCareCollectionSolution: Boolean = false,
    val careCollectionProperties: suspend () -> Map<String, String>? = { null },
    val colorOverrides: ColorOverrides = ColorOverrides()
) {
    // The background color is a composable lambda, so the theme is read when it is called.
    data class ColorOverrides(
        val surfaceBackgroundColor: @Composable () -> Color = {
            GenesisTheme.backgroundPrimaryColor()
        }
    )
}
