package themecolors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** The small line above a title (the graph pager's date range): the theme's subdued text colour. */
@Composable
fun GenesisTheme.overlineColor(): Color = colors.onSurface.textSubdued
