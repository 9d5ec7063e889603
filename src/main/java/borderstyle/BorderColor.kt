/*
 * Returns the passed theme's default on-surface border colour, not its subdued one.
 */
package borderstyle

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun borderColor(theme: GenesisTheme): Color = theme.colors.onSurface.borderDefault
