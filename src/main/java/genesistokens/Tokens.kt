/*
 * Reads two tokens from a passed GenesisTheme: the chevron-down icon resource for an expandable
 * row's arrow, and the primary text colour for headings.
 */
package genesistokens

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

object IconTokens {
    /** The arrow of an expandable row. */
    @DrawableRes
    @Composable
    fun arrowIcon(theme: GenesisTheme): Int = theme.icons.`interface`.chevronDown
}

object TextColorTokens {
    @Composable
    fun headingColor(theme: GenesisTheme): Color = theme.colors.onSurface.textPrimary
}
