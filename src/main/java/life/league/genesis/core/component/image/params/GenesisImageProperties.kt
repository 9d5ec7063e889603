package life.league.genesis.core.component.image.params

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.DpSize

/**
 * Properties for image rendering.
 *
 * @property imageSize [DpSize] to force the size of an image
 * @property imageContentDescription will be read out for the accessibility
 * @property imagePlaceHolder will be painted while it is loading or if it fails to load and fallback isn't provided
 * @property fallbackContentScale defaults to [imageContentScale]
 */
data class GenesisImageProperties(
    val imageAlignment: Alignment = Alignment.Center,
    val imageContentScale: ContentScale = ContentScale.Fit,
    val imageAlpha: Float = 1.0f,
    val imageColorFilter: ColorFilter? = null,
    val imageContentDescription: String? = null,
    val imagePlaceHolder: Painter? = null,
    val imageSize: DpSize? = null,
    val fallbackContentScale: ContentScale = imageContentScale,
)
