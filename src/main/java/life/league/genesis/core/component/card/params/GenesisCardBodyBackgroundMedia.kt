package life.league.genesis.core.component.card.params

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale

/**
 * Background media for the card body.
 */
data class GenesisCardBodyBackgroundMedia(
    val source: GenesisCardMediaSource,
    val altText: String? = null,
    val contentScale: ContentScale = ContentScale.Crop,
    val alignment: Alignment = Alignment.Center,
    val overlay: Boolean = false,
)
