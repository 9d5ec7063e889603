package cardbody

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** A card's body text: the subdued text colour. */
@Composable
fun GenesisTheme.defaultBodyColor(): Color = colors.onSurface.textSubdued
