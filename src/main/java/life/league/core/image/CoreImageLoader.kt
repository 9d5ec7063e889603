package life.league.core.image

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import life.league.genesis.core.imageloader.ImageLoadingStatusListener

private const val IMAGE_QUALITY_PERCENTAGE = 100

/**
 * Cancel, error and success all report a stop, so every start is followed by exactly one stop.
 * Nothing is reported when no listener is given.
 */
private fun listener(
    builder: ImageRequest.Builder,
    imageLoadingStatusListener: ImageLoadingStatusListener?
) = builder.listener(object : ImageRequest.Listener {
    override fun onCancel(request: ImageRequest) {
        imageLoadingStatusListener?.onResourceLoadingStopped()
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        // Only the throwable's message is passed on, and it may be null.
        imageLoadingStatusListener?.onResourceLoadingStopped(result.throwable.message)
    }

    override fun onStart(request: ImageRequest) {
        imageLoadingStatusListener?.onResourceLoadingStarted()
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        imageLoadingStatusListener?.onResourceLoadingStopped()
    }
})
