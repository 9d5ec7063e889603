/*
 * Renders a single headline text in subtitleOne style, colored by ThemeColors.headlineColor
 * applied to GenesisTheme; Content extends ColumnScope, so it runs only inside a column.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GenesisTheme
import pillbutton.ThemeColors

internal object ConfigurableHeadlineCardLambda17 {
    @Composable
    public fun ColumnScope.Content() {
        Text(
            text = "Configurable headline card with image",
            color = ThemeColors.headlineColor(GenesisTheme),
            style = GenesisTheme.typography.subtitleOne,
        )
    }
}
