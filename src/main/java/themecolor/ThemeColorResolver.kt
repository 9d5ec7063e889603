package themecolor

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** Secondary text (labels, placeholders, subtitles, overlines): the theme's subdued text colour. */
object ThemeColorResolver {
    @Composable
    fun resolve(theme: GenesisTheme): Color = theme.colors.onSurface.textSubdued

    /** A progress tab section's description: the subdued text colour. */
    @Composable
    fun descriptionColor(theme: GenesisTheme): Color = theme.colors.onSurface.textSubdued
}

@Composable
fun GenesisTheme.resolveThemeColor(): Color = ThemeColorResolver.resolve(this)

@Composable
fun GenesisTheme.subtitleTextColor(): Color = ThemeColorResolver.resolve(this)

val GenesisTheme.resolveColor: Color
    @Composable get() = ThemeColorResolver.resolve(this)
