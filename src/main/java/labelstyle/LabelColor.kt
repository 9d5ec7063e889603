/*
 * A label's colour is the passed theme's primary text colour.
 */
package labelstyle

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun labelColor(theme: GenesisTheme): Color = theme.colors.onSurface.textPrimary
