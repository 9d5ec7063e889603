/*
 * Keeps a nullable minimum height, null by default, in Compose state so readers of minHeight
 * recompose whenever it is reassigned.
 */
package life.league.genesis.core.alpha.component.grid

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp

internal class MinimumHeightState(dp: Dp? = null) {
    var minHeight by mutableStateOf(dp)
}
