/*
 * Holds the optional image source, alt text and display height for a card's top media.
 */
package life.league.home.engine.node.composablecard

import androidx.compose.ui.unit.Dp

data class MasonryComposableCardMedia(
    val mediaSrc: String? = null,
    val mediaAltText: String? = null,
    val mediaHeight: Dp? = null
)
