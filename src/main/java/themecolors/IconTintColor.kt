package themecolors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** Tint of a form's step arrows: the primary action colour. */
@Composable
fun GenesisTheme.iconTintColor(): Color = colors.interactive.actionPrimary
