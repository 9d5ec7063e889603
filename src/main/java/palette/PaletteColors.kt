package palette

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** The track behind a segmented progress bar: the subdued border colour. */
val GenesisTheme.borderColor: Color
    @Composable get() = colors.onSurface.borderSubdued

/** Plain text: the theme's primary text colour. */
@Composable
fun textColor(theme: GenesisTheme): Color = theme.colors.onSurface.textPrimary

/** The content of an unselected tab: the subdued text colour. */
@Composable
fun GenesisTheme.inactiveContentColor(): Color = colors.onSurface.textSubdued
