/*
 * Models an image load as loading, succeeded with a Bitmap, or failed with an Exception.
 */
package life.league.genesis.core.component.image.params

import android.graphics.Bitmap

sealed class GenesisImageLoadingState {

    object Loading : GenesisImageLoadingState()

    data class Success(val bitmap: Bitmap) : GenesisImageLoadingState()

    data class Error(val exception: Exception) : GenesisImageLoadingState()


}
