/*
 * Holds the image for the zoomable view as a read-only flow of ZoomableImageData, which is null
 * when there is nothing to show. Passing a null bitmap clears the data, and clearing the view
 * model does too.
 */
package life.league.benefits.presentation.zoomableimage

import androidx.compose.ui.graphics.ImageBitmap
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class BenefitsZoomableImageViewModel : ViewModel() {

  private val _imageData = MutableStateFlow<ZoomableImageData?>(null)
  val imageData: StateFlow<ZoomableImageData?> = _imageData.asStateFlow()

  fun setImageData(bitmap: ImageBitmap?, contentDescription: String?, heading: String) {
    _imageData.value = bitmap?.let {
      ZoomableImageData(
        heading = heading,
        bitmap = it,
        contentDescription = contentDescription
      )
    }
  }

  fun clearImageData() {
    _imageData.value = null
  }

  override fun onCleared() {
    super.onCleared()
    clearImageData()
  }
}
