package tint

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** The content colour of a row's leading icon slot: the theme's primary icon colour. */
@Composable
fun contentColor(theme: GenesisTheme): Color = theme.colors.onSurface.iconPrimary
