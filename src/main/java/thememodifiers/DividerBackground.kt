package thememodifiers

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

/** The given modifier with the subdued border (divider) colour as its background. */
@Composable
fun GenesisTheme.dividerBackground(modifier: Modifier): Modifier =
    modifier.background(colors.onSurface.borderSubdued)
