package themecolors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/*
 * Theme token of a small icon set beside subdued text (the activity header's assigned-by calendar),
 * written from its caller: the subdued text colour it sits next to.
 */
@Composable
fun GenesisTheme.getTint(): Color = colors.onSurface.textSubdued
