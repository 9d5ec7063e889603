package modifiers

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

/** A pill tab's inset inside its tab row: the theme's quarter spacing around the given modifier. */
@Composable
fun GenesisTheme.pillModifier(modifier: Modifier): Modifier = modifier.padding(spacing.quarter)
