package icontheme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** A card's chevron: the subdued action colour. */
@Composable
fun GenesisTheme.chevronTint(): Color = colors.interactive.actionSubdued
