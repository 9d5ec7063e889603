/*
 * Holds the flat card's container colors for Primary, Secondary and HighLight and returns the
 * color for a chosen option as Compose State.
 */
package life.league.genesis.core.component.card.flat.params

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

@Immutable
data class GenesisFlatCardColors(
    private val primary: Color,
    private val secondary: Color,
    private val highlight: Color,
) {
    @Composable
    internal fun containerColor(cardColor: GenesisFlatCardColor): State<Color> {
        val color = when (cardColor) {
            GenesisFlatCardColor.Primary -> primary
            GenesisFlatCardColor.Secondary -> secondary
            GenesisFlatCardColor.HighLight -> highlight
            // Transparent has no stored field, so it falls back to the theme mapping, which gives
            // Color.Transparent.
            GenesisFlatCardColor.Transparent -> cardColor.toColor()
        }
        // The same State object is kept across recompositions, and its value changes when the
        // chosen color changes.
        return rememberUpdatedState(color)
    }
}
