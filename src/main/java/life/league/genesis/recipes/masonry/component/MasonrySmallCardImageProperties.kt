/*
 * Holds a small masonry card's image settings: position defaulting to END, plus an optional
 * content description and placeholder painter.
 */
package life.league.genesis.recipes.masonry.component

import androidx.compose.ui.graphics.painter.Painter

import life.league.genesis.core.component.commons.GenesisImagePosition

data class MasonrySmallCardImageProperties(
    val imagePosition: GenesisImagePosition = GenesisImagePosition.END,
    val imageContentDescription: String? = null,
    val imagePlaceholder: Painter? = null,
)
