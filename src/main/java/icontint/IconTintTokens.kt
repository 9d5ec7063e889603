package icontint

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** The tint of a row's icons: the theme's primary icon colour. */
object IconTintTokens {
    @Composable
    fun iconTint(theme: GenesisTheme): Color = theme.colors.onSurface.iconPrimary
}

/** The tint of a settings row's icon: the theme's primary icon colour. */
@Composable
fun GenesisTheme.iconTintColor(): Color = colors.onSurface.iconPrimary
