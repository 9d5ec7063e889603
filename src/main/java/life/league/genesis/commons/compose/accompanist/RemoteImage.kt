/*
 * Loads a bitmap on the IO dispatcher through a GenesisImageViewLoader, either by URL or by
 * content id, and shows it with Compose. Each composable keeps the result in a remembered mutable
 * state, so writing the bitmap from the background coroutine triggers a recomposition that
 * replaces the placeholder or null. When no loader is passed, the one from
 * GDSCommonsEngine.configuration() is used at download time. Failed downloads are logged and leave
 * the state unchanged, so the caller keeps seeing the placeholder or null.
 */
package life.league.genesis.commons.compose.accompanist

import android.graphics.Bitmap
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import life.league.genesis.commons.GDSCommonsEngine
import life.league.genesis.core.imageloader.GenesisImageViewLoader
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Hands the bitmap to a composable that the caller supplies instead of drawing it, so the caller
 * decides how to render it. onImageLoaded runs on every composition, first with null and then with
 * the bitmap once the download stores it.
 */
@Composable
fun LoadRemoteImage(
    url: String?,
    onImageLoaded: @Composable (bitmap: Bitmap?) -> Unit,
    imageViewLoader: GenesisImageViewLoader? = null
) {
    // A null or blank url skips the download entirely and reports null at once, so onImageLoaded
    // still runs and the caller can show a fallback.
    if (url.isNullOrBlank()) {
        Log.e("RemoteImage", "Cannot load image with url: $url.")
        onImageLoaded(null)
    } else {
        val state = remember {
            mutableStateOf<Bitmap?>(null)
        }
        val coroutineScope = rememberCoroutineScope()
        // The download is launched from LaunchedEffect, once per url and loader.
        // rememberCoroutineScope cancels it once this leaves the composition.
        LaunchedEffect(url, imageViewLoader) {
            coroutineScope.launch(Dispatchers.IO) {
                // The loader is resolved inside the coroutine, so the engine configuration is read
                // on the IO thread at each launch, not during composition.
                val loader = imageViewLoader ?: GDSCommonsEngine.configuration().imageViewLoader
                try {
                    // Writing the state from the IO coroutine schedules a recomposition, and the
                    // call at the end of this function then passes the new bitmap to
                    // onImageLoaded.
                    state.value = loader.downloadImageUrl(url)
                } catch (e: Exception) {
                    // On failure the state keeps its prior value, which is null before the first
                    // success.
                    Log.e("RemoteImage", "Error loading image", e)
                }
            }
        }
        onImageLoaded(state.value)
    }
}

/**
 * Kept for older callers, it forwards its arguments by position, and placeHolder becomes
 * RemoteImage's placeholder.
 */
@Composable
@Deprecated("Use RemoteImage instead. It now can automatically handle content server urls.", replaceWith= ReplaceWith("RemoteImage(url, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, imageViewLoader, placeHolder)"))
fun RemoteContentIUrlImage(
    url: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    imageViewLoader: GenesisImageViewLoader? = null,
    placeHolder: Painter? = null
) {
    RemoteImage(
        url,
        contentDescription,
        modifier,
        alignment,
        contentScale,
        alpha,
        colorFilter,
        imageViewLoader,
        placeHolder
    )
}

/**
 * Draws the downloaded bitmap directly and shows the optional placeholder until the bitmap
 * arrives.
 */
@Composable
fun RemoteImage(
    url: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    imageViewLoader: GenesisImageViewLoader? = null,
    placeholder: Painter? = null,
) {
    // The bitmap is not cleared when url changes, so an image that was already loaded stays on
    // screen until the new download replaces it.
    val bitmap = remember { mutableStateOf<Bitmap?>(null) }

    val coroutineScope = rememberCoroutineScope()
    LaunchedEffect(url, imageViewLoader) {
        coroutineScope.launch(Dispatchers.IO) {
            try {
                val loader = imageViewLoader ?: GDSCommonsEngine.configuration().imageViewLoader
                bitmap.value = loader.downloadImageUrl(url)
            } catch (e: Exception) {
                Log.e("RemoteImageContent", "Error loading image", e)
            }
        }
    }
    // Picks what to draw: the bitmap if it has loaded, else the placeholder, else nothing. The
    // trailing Unit only closes the elvis chain.
    bitmap.value?.let { bitmapValue ->
        Image(
            bitmapValue.asImageBitmap(),
            contentDescription = contentDescription,
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter
        )
    } ?: placeholder?.let {
        // The placeholder is drawn without alpha and colorFilter, so those two settings only
        // affect the loaded bitmap.
        Image(
            it,
            contentDescription = contentDescription,
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale
        )
    } ?: Unit
}

/**
 * Follows the same flow as RemoteImage but fetches by content id through downloadImageContent. A
 * new id or a new loader starts the download again.
 */
@Composable
fun RemoteImageContent(
    imageContentId: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    imageViewLoader: GenesisImageViewLoader? = null,
    placeHolder: Painter? = null,
) {
    val bitmap = remember { mutableStateOf<Bitmap?>(null) }

    val coroutineScope = rememberCoroutineScope()
    LaunchedEffect(imageContentId, imageViewLoader) {
        coroutineScope.launch(Dispatchers.IO) {
            try {
                val loader = imageViewLoader ?: GDSCommonsEngine.configuration().imageViewLoader
                bitmap.value = loader.downloadImageContent(imageContentId)
            } catch (e: Exception) {
                Log.e("RemoteImageContent", "Error loading image", e)
            }
        }
    }

    bitmap.value?.let { bitmapValue ->
        Image(
            bitmapValue.asImageBitmap(),
            contentDescription = contentDescription,
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter
        )
    } ?: placeHolder?.let {
        Image(
            it,
            contentDescription = contentDescription,
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale
        )
    } ?: Unit
}

/**
 * Renders once for each theme from ThemePreviewProvider, wrapped in GenesisTheme.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Remote Image", name = "RemoteImage (by Url)")
@Composable
fun RemoteImagePreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme = theme) {

    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Remote Image", name = "RemoteImageContent (by content id)")
@Composable
fun RemoteImageContentPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme = theme) {

    }
}
