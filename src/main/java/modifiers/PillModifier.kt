package modifiers

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

/**
 * A pill tab's outer modifier (`PillTabView`): a quarter step of the theme's spacing around each
 * pill, so the selected pill's fill sits inside the tab row's rounded background.
 */
@Composable
fun GenesisTheme.pillModifier(modifier: Modifier): Modifier = modifier.padding(spacing.quarter)
