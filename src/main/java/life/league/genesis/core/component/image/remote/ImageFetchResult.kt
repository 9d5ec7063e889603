/*
 * Three states a remote image fetch reports: in progress, a downloaded bitmap, or the failure.
 */
package life.league.genesis.core.component.image.remote

import android.graphics.Bitmap

sealed class ImageFetchResult {
    object Loading : ImageFetchResult()
    data class Success(val bitmap: Bitmap) : ImageFetchResult()
    data class Error(val exception: Exception) : ImageFetchResult()
}
