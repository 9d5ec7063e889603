/*
 * Draws a fixed title line with GenesisText in the theme's subtitleOne style. As an extension on
 * ColumnScope, it can only be called from inside a Column's content.
 */
package life.league.core.internal.featureflags

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

// Title slot of the backend feature flags action row
@Composable
internal fun ColumnScope.FeatureFlagsPreview4() {
    // The title is a string literal, while the icon slot takes its drawable from resources.
    GenesisText(
        text = "Backend user feature flags",
        style = GenesisTheme.typography.subtitleOne,
    )
}
