/*
 * Bundles a bitmap with its heading and optional content description for display.
 */
package life.league.benefits.presentation.zoomableimage

import androidx.compose.ui.graphics.ImageBitmap

data class ZoomableImageData(
    val heading: String,
    val bitmap: ImageBitmap,
    val contentDescription: String?
)
