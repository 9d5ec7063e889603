/*
 * A card background is either one of two fixed options or Custom, which carries any Color.
 */
package life.league.genesis.core.component.card.params

import androidx.compose.ui.graphics.Color

sealed class GenesisCardBackgroundColor {
    object Primary : GenesisCardBackgroundColor()
    object Secondary : GenesisCardBackgroundColor()
    data class Custom(internal val color: Color) : GenesisCardBackgroundColor()
}
