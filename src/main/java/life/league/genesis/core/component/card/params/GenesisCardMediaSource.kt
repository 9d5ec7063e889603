package life.league.genesis.core.component.card.params

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

/**
 * Declares the source of image media for a GenesisCard
 */
public sealed interface GenesisCardMediaSource {

    /**
     * Renders an image from a painter.
     */
    public data class PainterResource(
        val painter: Painter
    ) : GenesisCardMediaSource

    /**
     * Renders an image from a remote url.
     *
     * Attempts to display the source image, and fallback to a resource.
     * If no fallback is provided, a transparent image is used.
     */
    public data class Url(
        val url: String,
        val fallbackPainterResource: Painter? = ColorPainter(Color.Transparent),
        val fallbackAltText: String? = null,
    ) : GenesisCardMediaSource
}
