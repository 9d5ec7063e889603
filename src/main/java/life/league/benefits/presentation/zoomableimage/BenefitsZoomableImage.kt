/*
 * Shows a bitmap that can be panned and zoomed, passing image size, container size and gestures
 * into a BenefitsImageZoomState and reading its offset and scale back when drawing. Transform and
 * double-tap gestures are each installed only when their flag is set. The image is drawn centered,
 * then shifted and scaled through a graphics layer.
 */
package life.league.benefits.presentation.zoomableimage

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties

@Composable
internal fun BenefitsZoomableImage(
  bitmap: ImageBitmap,
  zoomState: BenefitsImageZoomState,
  contentDescription: String?,
  enableDoubleTapToZoom: Boolean,
  enableTransform: Boolean,
  modifier: Modifier = Modifier,
) {
  // Keyed on the bitmap, so the zoom state gets new image dimensions whenever a different bitmap
  // is passed.
  LaunchedEffect(bitmap) {
    zoomState.setImageSize(IntSize(bitmap.width, bitmap.height))
  }

  Box(
    modifier =
      modifier
        .fillMaxSize()
        .onSizeChanged { zoomState.setContainerSize(it) }
        .pointerInput(enableTransform) {
          // The pointerInput key restarts this block when the flag changes, so switching it off
          // removes the gesture detector.
          if (enableTransform) {
            detectTransformGestures(
              onGesture = { centroid, pan, zoom, rotationChange -> zoomState.onTransform(centroid, pan, zoom) },
            )
          }
        }
        .pointerInput(enableDoubleTapToZoom) {
          if (enableDoubleTapToZoom) {
            detectTapGestures(
              onDoubleTap = {
                zoomState.onDoubleTap(it)
              },
            )
          }
        },
    contentAlignment = Alignment.TopStart,
  ) {
    GenesisImage(
      BitmapPainter(bitmap),
      Modifier
        .align(Alignment.Center)
        .graphicsLayer {
          val offset = zoomState.offset.value

          translationX = offset.x
          translationY = offset.y

          // The same factor is applied to both axes, so zooming keeps the image's aspect ratio.
          scaleX = zoomState.graphicsLayerScale
          scaleY = zoomState.graphicsLayerScale
        },
      GenesisImageProperties(
        alignment = Alignment.Center,
        contentDescription = contentDescription,
      ),
    )
  }
}
