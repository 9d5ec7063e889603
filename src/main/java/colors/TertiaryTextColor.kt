package colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** Tertiary text (an activity's completion error): the theme's subdued text colour. */
@Composable
fun GenesisTheme.tertiaryTextColor(): Color = colors.onSurface.textSubdued
