/*
 * Renders the card body as a single bodyTwo-styled text inside a column.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GenesisTheme
import themecolor.ThemeColorResolver

internal object ConfigurableHeadlineCardLambda15 {
    @Composable
    public fun ColumnScope.Content() {
        // No maxLines is set, so the long string wraps onto as many lines as the available width
        // needs.
        Text(
            text = "Card body content. This is a very long text to render on multiple lines.",
            color = ThemeColorResolver.resolve(GenesisTheme),
            style = GenesisTheme.typography.bodyTwo,
        )
    }
}
