package life.league.genesis.core.component.card.params

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * GenesisCard-specific media configurations
 */
public data class GenesisCardMedia(
    /**
     * The source of the image.
     */
    val source: GenesisCardMediaSource,

    /**
     * The alt text for the image.
     */
    val altText: String? = null,

    /**
     * See [ContentScale]
     */
    val contentScale: ContentScale = ContentScale.Crop,

    /**
     * See [Alignment]
     */
    val alignment: Alignment = Alignment.Center,

    /**
     * The height of the image
     */
    val height: Dp = 148.dp,
)
