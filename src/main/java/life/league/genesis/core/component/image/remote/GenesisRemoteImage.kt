/*
 * Downloads a bitmap for a URL off the main thread and hands the composable caller a sealed fetch
 * state. FetchRemoteImage keeps that state in remembered Compose state starting at Loading, and a
 * LaunchedEffect keyed on url, loader and dispatcher replaces it with Success or Error.
 * GenesisRemoteImage wraps the same callback in a Crossfade so content animates between states.
 */
package life.league.genesis.core.component.image.remote

import android.util.Log
import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import life.league.genesis.core.GDSEngine
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.imageloader.GenesisImageViewLoader

private const val TAG = "GenesisRemoteImage"
private const val GENESIS_REMOTE_IMAGE = "Remote image"

/**
 * Loads an image from the [url] with the [loader] (or the configured one) on the [dispatcher].
 * The [onImageFetched] param receives the current [ImageFetchResult].
 */
@Composable
fun FetchRemoteImage(
    url: String,
    loader: GenesisImageViewLoader? = null,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    onImageFetched: @Composable (ImageFetchResult) -> Unit,
) {
    // A blank URL reports an Error immediately and returns before any state or effect is created,
    // so no download is attempted.
    if (url.isBlank()) {
        onImageFetched(ImageFetchResult.Error(IllegalArgumentException("Image URL cannot be null or blank")))
        return
    }

    var result by remember {
        mutableStateOf<ImageFetchResult>(ImageFetchResult.Loading)
    }

    // Restarts when any key changes; result is not reset, so the previous result stays shown until
    // the new download finishes.
    LaunchedEffect(key1 = url, key2 = loader, key3 = dispatcher) {
        try {
            val actualLoader = loader ?: GDSEngine.configuration().imageViewLoader
            val bitmap = withContext(dispatcher) {
                actualLoader.downloadImageUrl(url)
            }
            // A null bitmap from the loader becomes an IOException error rather than a success.
            result = bitmap?.let { ImageFetchResult.Success(it) }
                ?: ImageFetchResult.Error(IOException("No image was downloaded from $url"))
        } catch (e: IOException) {
            Log.e(TAG, "Failed to load remote image for url: $url", e)
            result = ImageFetchResult.Error(e)
        } catch (e: CancellationException) {
            // Rethrown so that cancellation from a key change or leaving composition stops the
            // coroutine instead of being caught below as an error.
            throw e
        } catch (e: Exception) {
            // Any other failure, e.g. an invalid loader configuration
            Log.e(TAG, "Invalid image loader configuration or unexpected error for url: $url", e)
            result = ImageFetchResult.Error(e)
        }
    }

    // Passes the current state: Loading until the fetch completes
    onImageFetched(result)
}

@Composable
fun GenesisRemoteImage(
    imageUrl: String,
    loader: GenesisImageViewLoader? = null,
    onImage: @Composable (ImageFetchResult) -> Unit,
) = FetchRemoteImage(imageUrl, loader) {

    Crossfade(
        targetState = it,
        modifier = Modifier.setTestTagId(TAG),
        label = GENESIS_REMOTE_IMAGE,
    ) { value ->
        onImage(value)
    }
}
