package thememodifiers

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

/** The given modifier with the theme's half-step spacing inside it (the bar graph tooltip's padding). */
@Composable
fun GenesisTheme.withSpacingModifier(modifier: Modifier): Modifier = modifier.padding(spacing.half)
