package life.league.genesis.core.component.card.params

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * Media block shown in the card body.
 */
data class GenesisCardBodyMedia(
    val source: GenesisCardMediaSource,
    val altText: String? = null,
    val placement: GenesisCardMediaPlacement = GenesisCardMediaPlacement.Leading,
    val size: DpSize = DpSize(48.dp, 48.dp),
    val contentScale: ContentScale = ContentScale.Crop,
    val alignment: Alignment = Alignment.Center,
)
