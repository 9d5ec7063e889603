/*
 * Keeps an optional minimum height in snapshot state; composables that read minHeight recompose
 * whenever it is reassigned.
 */
package life.league.genesis.commons.compose.component.carousel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp

internal class MinimumHeightState(dp: Dp? = null) {
    var minHeight by mutableStateOf(dp)
}
