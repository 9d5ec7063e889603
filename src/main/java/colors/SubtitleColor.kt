package colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** The overline subtitle of an assessment's topic screen: the theme's subdued text colour. */
@Composable
fun GenesisTheme.subtitleColor(): Color = colors.onSurface.textSubdued
