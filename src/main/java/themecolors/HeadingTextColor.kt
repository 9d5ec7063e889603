package themecolors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** Headings: the theme's primary text colour. */
@Composable
fun GenesisTheme.headingTextColor(): Color = colors.onSurface.textPrimary

/** Body copy on the step screens: the theme's primary text colour. */
@Composable
fun GenesisTheme.resolve(): Color = colors.onSurface.textPrimary
