/*
 * Keeps an optional minimum height in Compose snapshot state, so composables that read it
 * recompose when it changes.
 */
package life.league.genesis.recipes.masonry.component

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp

internal class MinimumHeightState(minHeight: Dp? = null) {
    var minHeight: Dp? by mutableStateOf(minHeight)
}
