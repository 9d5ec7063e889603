/*
 * Returns the passed theme's primary icon colour, read as an icon tint.
 */
package icontokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

object IconTintTokens {
    @Composable
    fun iconTint(theme: GenesisTheme): Color = theme.colors.onSurface.iconPrimary
}
