/*
 * Lists the border styles a masonry card can take and maps each one to a width and color from the
 * current `GenesisTheme`. Every style except `NONE` uses the theme's thin width and differs only
 * in color.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme

enum class MasonryCardBorder {
    NONE,
    DEFAULT,
    SUBDUED,
    PRESSED,
    HOVERED;

    /**
     * The defaults of zero width and a transparent color draw no visible border, so
     * `BorderOptions()` with no arguments means "no border".
     */
    class BorderOptions(
        val width: Dp = 0.dp,
        val color: Color = Color.Transparent
    )

    @Composable
    internal fun getBorderShape(): BorderOptions {
        val theme = GenesisTheme
        return when (this) {
            // Relies on the default values rather than theme tokens, so this style stays
            // borderless whatever the theme.
            NONE -> BorderOptions()
            DEFAULT -> BorderOptions(
                width = theme.border.width.thin,
                color = theme.colors.onSurface.borderDefault
            )
            SUBDUED -> BorderOptions(
                width = theme.border.width.thin,
                color = theme.colors.onSurface.borderSubdued
            )
            PRESSED -> BorderOptions(
                width = theme.border.width.thin,
                color = theme.colors.interactive.actionPressed
            )
            HOVERED -> BorderOptions(
                width = theme.border.width.thin,
                color = theme.colors.interactive.actionHovered
            )
        }
    }
}
