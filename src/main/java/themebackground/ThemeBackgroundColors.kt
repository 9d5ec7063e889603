package themebackground

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** The theme's secondary surface background. */
@Composable
fun GenesisTheme.secondaryBackgroundColor(): Color = colors.surface.backgroundSecondary

/** The background of a card's content: the primary card surface. */
@Composable
fun GenesisTheme.contentBackground(): Color = colors.surface.cardPrimary
