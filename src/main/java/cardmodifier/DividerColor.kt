package cardmodifier

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** Fills the element with a divider-like colour: the subdued border colour unless one is given. */
@Composable
fun Modifier.dividerColor(
    backgroundColor: Color = GenesisTheme.colors.onSurface.borderSubdued
): Modifier = background(backgroundColor)
