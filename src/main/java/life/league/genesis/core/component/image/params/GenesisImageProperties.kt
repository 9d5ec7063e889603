package life.league.genesis.core.component.image.params

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.DpSize

/**
 * Properties for image rendering.
 *
 * @property size [DpSize] to force the size of an image
 * @property contentDescription will be read out for the accessibility
 * @property placeholder will be painted while it is loading or if it fails to load and fallback isn't provided
 * @property fallbackPainterResource will be painted if a remote image fails to load
 * @property fallbackContentScale defaults to [contentScale]
 */
data class GenesisImageProperties(
    val alignment: Alignment = Alignment.Center,
    val contentScale: ContentScale = ContentScale.Fit,
    val alpha: Float = 1.0f,
    val colorFilter: ColorFilter? = null,
    val contentDescription: String? = null,
    val placeholder: Painter? = null,
    val size: DpSize? = null,
    val fallbackContentScale: ContentScale = contentScale,
    val fallbackPainterResource: Painter? = null,
)
