package themetokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** A subtitle: the theme's primary text colour. */
@Composable
fun GenesisTheme.subtitleColor(): Color = colors.onSurface.textPrimary
