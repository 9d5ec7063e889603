package icontint

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** The indicator of a neutral status pill (a completed rewards program): the primary icon colour. */
@Composable
fun GenesisTheme.iconTint(): Color = colors.onSurface.iconPrimary
