/*
 * Paints the given theme's primary surface colour behind the modified element.
 */
package modifier

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

/**
 * The theme is passed in rather than read from GenesisTheme.
 */
@Composable
fun Modifier.applyThemeBackground(theme: GenesisTheme): Modifier = background(theme.colors.surface.backgroundPrimary)
