package life.league.genesis.core.component.image

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.image.params.GenesisImageLoadingState
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.image.params.toGenesisImageLoadingState
import life.league.genesis.core.component.image.remote.GenesisRemoteImage
import life.league.genesis.core.component.image.remote.ImageFetchResult
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.imageloader.GenesisImageViewLoader
import life.league.genesis.core.internal.extension.addSizeIfNeeded
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector

/**
 * Displays an image from a **remote URL** with configurable loading behavior
 * and custom properties.
 *
 * This overload is suitable when:
 * - Images are fetched from network sources
 * - Loading state and placeholders need to be handled
 * - An optional custom loader is required
 *
 * @param imageUrl The remote URL of the image
 * @param modifier Layout modifier to apply to the image
 * @param properties Configuration properties for size, alignment, scale, and fallback
 * @param loader Optional [GenesisImageViewLoader] for custom loading
 *
 * ## Example:
 * ```
 *
 * ## GenesisImage
 *
 * GenesisImage(
 *     imageUrl = "https://example.com/image.jpg",
 *     modifier = Modifier.size(100.dp),
 *     properties = GenesisImageProperties(
 *         fallbackContentScale = ContentScale.Crop,
 *         placeholder = ColorPainter(Color.LightGray)
 *     ),
 *     loader = genesisImageViewLoader
 * )
 *
 * ```
 */
@Composable
fun GenesisImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
    properties: GenesisImageProperties = GenesisImageProperties(),
    loader: GenesisImageViewLoader? = null
) {
    // Passing null here makes this overload behave like the callback variant with no observer.
    GenesisRemoteImageWithState(
        imageUrl = imageUrl,
        modifier = modifier,
        properties = properties,
        loader = loader,
        onImageStateChange = null
    )
}

/**
 * Displays an image using a [Painter].
 *
 * This is ideal for static assets or previously loaded painters.
 *
 * @param painter The painter to render
 * @param modifier Layout modifier to apply to the image
 * @param properties Configuration properties for size, alignment, scale, and customization
 */
@Composable
fun GenesisImage(
    painter: Painter,
    modifier: Modifier = Modifier,
    properties: GenesisImageProperties = GenesisImageProperties()
) {
    BaseGenesisImage(
        painter = painter,
        modifier = modifier,
        properties = properties
    )
}

/**
 * Displays an image from a **drawable resource ID**.
 *
 * Internally converts the resource ID to a [Painter] using [painterResource].
 *
 * This is a lightweight version suitable for local assets or symbols.
 *
 * @param resId Android resource ID of the drawable
 * @param modifier Layout modifier to apply to the image
 * @param properties Configuration properties for size, alignment, scale, and customization
 */
@Composable
fun GenesisImage(
    @DrawableRes resId: Int,
    modifier: Modifier = Modifier,
    properties: GenesisImageProperties = GenesisImageProperties()
) {
    // painterResource loads the drawable during composition. resId must refer to a drawable type
    // that painterResource can turn into a Painter.
    val painter = painterResource(id = resId)
    BaseGenesisImage(
        painter = painter,
        modifier = modifier,
        properties = properties
    )
}

/**
 * Displays an image from a **remote URL** with a loading state callback.
 *
 * Same as the URL variant of [GenesisImage], but allows observing the image loading
 * state via [onImageStateChange].
 *
 * @param imageUrl The remote URL of the image
 * @param modifier Layout modifier to apply to the image
 * @param properties Configuration properties for size, alignment, scale, and fallback
 * @param loader Optional [GenesisImageViewLoader] for custom loading
 * @param onImageStateChange Optional [GenesisImageLoadingState] callback to observe loading transitions
 *
 * ## Example:
 * ```
 * ## GenesisImage
 *
 * GenesisImage(
 *     imageUrl = "https://example.com/image.jpg",
 *     modifier = Modifier.size(100.dp),
 *     properties = GenesisImageProperties(
 *         fallbackContentScale = ContentScale.Crop,
 *         placeholder = ColorPainter(Color.LightGray)
 *     ),
 *     loader = genesisImageViewLoader,
 *     onImageStateChange = {loadingState -> 
 *     }
 * )
 * ```
 */
@Composable
fun GenesisImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
    properties: GenesisImageProperties = GenesisImageProperties(),
    loader: GenesisImageViewLoader? = null,
    onImageStateChange: ((GenesisImageLoadingState) -> Unit)? = null
) {
    GenesisRemoteImageWithState(
        imageUrl = imageUrl,
        modifier = modifier,
        properties = properties,
        loader = loader,
        onImageStateChange = onImageStateChange
    )
}

/**
 * Internal base composable that renders the image with given [painter] and [properties].
 *
 * Used by all public overloads of [GenesisImage] to perform actual rendering.
 *
 * Handles:
 * - Tagging and inspector debug info
 * - Size alignment and fallback scaling
 * - Content description setup
 *
 * @param painter The [Painter] to render
 * @param modifier Layout modifier to apply to the image
 * @param isFallback If true, applies `fallbackContentScale` instead of `contentScale`
 * @param properties Configuration properties for size, alignment, and customization
 */
@Composable
private fun BaseGenesisImage(
    painter: Painter,
    modifier: Modifier = Modifier,
    isFallback: Boolean = false,
    properties: GenesisImageProperties = GenesisImageProperties()
) {
    // The test tag, inspector info and optional size are chained after the caller's modifier, so
    // every overload gets the same tag and size handling.
    val modifiersToUse = modifier
        .setTestTagId("GenesisImage")
        .debugWithGenesisCoreInspector("GenesisImage")
        .addSizeIfNeeded(properties.size)
    // A description that is null, empty or only whitespace becomes null. The image is then exposed
    // to accessibility as decorative instead of announcing an empty label.
    Image(
        painter = painter,
        contentDescription = properties.contentDescription?.trim()?.takeIf { it.isNotEmpty() },
        modifier = modifiersToUse,
        alignment = properties.alignment,
        contentScale = if (isFallback) properties.fallbackContentScale else properties.contentScale,
        alpha = properties.alpha,
        colorFilter = properties.colorFilter
    )
}

/**
 * Internal helper for loading and rendering remote images with state management.
 *
 * Handles:
 * - Remote image fetching
 * - Conversion to [Painter]
 * - Triggering [GenesisImageLoadingState] callbacks
 * - Elision of empty image
 *
 * @param imageUrl The URL to fetch
 * @param modifier Modifier passed to the `Image`
 * @param properties Custom image size, placeholder, etc.
 * @param loader Optional custom loader
 * @param onImageStateChange Optional callback for [GenesisImageLoadingState]
 */
@Composable
private fun GenesisRemoteImageWithState(
    imageUrl: String,
    modifier: Modifier = Modifier,
    properties: GenesisImageProperties = GenesisImageProperties(),
    loader: GenesisImageViewLoader? = null,
    onImageStateChange: ((GenesisImageLoadingState) -> Unit)? = null
) {
    // The content lambda runs again for each fetch result, so the painter and the layout choice
    // below are recomputed from the latest state.
    GenesisRemoteImage(
        imageUrl = imageUrl,
        loader = loader
    ) { state ->
        // Notify callback on loading state change
        LaunchedEffect(key1 = state, key2 = onImageStateChange) {
            // This runs inside an effect, so the callback fires after composition rather than
            // during it. It runs again whenever state changes, or when a different callback
            // instance is passed; a lambda rebuilt on each recomposition therefore gets the
            // current state delivered again.
            onImageStateChange?.invoke(state.toGenesisImageLoadingState())
        }

        val painter = when (state) {
            // Loading draws nothing visible. Combined with the check below, a sized image keeps
            // its space while loading, and an unsized one stays at zero size until the result
            // arrives.
            ImageFetchResult.Loading -> ColorPainter(Color.Transparent)
            is ImageFetchResult.Error -> properties.fallbackPainterResource ?: properties.placeholder ?: ColorPainter(Color.Transparent)
            is ImageFetchResult.Success -> BitmapPainter(state.bitmap.asImageBitmap())
        }

        // With no fixed size, a transparent ColorPainter (Loading, or Error without a
        // placeholder) collapses to a zero-size Box so an empty image takes no layout space. A
        // placeholder that is itself a transparent ColorPainter collapses the same way. With
        // size set, the transparent painter is still drawn at that size, so the slot stays
        // reserved.
        if (properties.size == null && painter is ColorPainter && painter.color == Color.Transparent) {
            Box(
                modifier = modifier.size(0.dp)
            )
        } else {
            // fallbackContentScale applies only when the Error branch actually chose the caller's
            // fallback or placeholder. Loading, Success and the transparent Error painter all use
            // contentScale.
            val isFallback =
                state is ImageFetchResult.Error &&
                    (painter == properties.fallbackPainterResource || painter == properties.placeholder)

            // The modifier passed here is the caller's, unchanged; BaseGenesisImage adds the tag,
            // inspector info and size.
            BaseGenesisImage(
                painter = painter,
                modifier = modifier,
                isFallback = isFallback,
                properties = properties
            )
        }
    }
}
