/*
 * Loads images through Coil with two loaders: one uses the content API OkHttp client for URLs the
 * environment provider recognises as content-server URIs, and the other handles everything else,
 * including local files and resources. The suspend download methods run on a background scope over
 * the IO dispatcher, turn the result into a Bitmap and can write it to the cache directory. The
 * ImageView methods build requests from the injected builder factory and enqueue them only while
 * the view's activity is alive. A sign-out listener registered at construction clears the memory
 * and disk caches of both loaders.
 */
package life.league.core.image

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import life.league.genesis.core.imageloader.ImageLoadingStatusListener
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.WorkerThread
import androidx.core.graphics.drawable.toBitmap
import coil.ComponentRegistry
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.CachePolicy
import coil.request.ImageResult
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import life.league.core.R as AppResources
import life.league.core.content.ContentAPIEnvironmentProvider
import life.league.core.content.getContentReadUrl
import life.league.core.content.isContentServerUri
import life.league.core.util.Log
import life.league.core.util.SessionUtils
import life.league.genesis.commons.extension.getDrawableFromAttr
import life.league.genesis.core.imageloader.ImageScaleType
import okhttp3.OkHttpClient

/**
 * Passed to Bitmap.compress; the JPEG output uses maximum quality, and PNG ignores this value
 * because it is lossless.
 */
private const val IMAGE_QUALITY_PERCENTAGE = 100

/**
 * Adapts the optional status listener to Coil's request callbacks: start maps to started, and
 * cancel, success and error all map to stopped, with error also passing the throwable's message. A
 * null listener makes every callback a no-op.
 */
private fun ImageRequest.Builder.listener(
    imageLoadingStatusListener: ImageLoadingStatusListener?
) = listener(object : ImageRequest.Listener {
    override fun onCancel(request: ImageRequest) {
        imageLoadingStatusListener?.onResourceLoadingStopped()
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        imageLoadingStatusListener?.onResourceLoadingStopped(result.throwable.message)
    }

    override fun onStart(request: ImageRequest) {
        imageLoadingStatusListener?.onResourceLoadingStarted()
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        imageLoadingStatusListener?.onResourceLoadingStopped()
    }
})

class CoreImageLoader(
    private val context: Context,
    private val sessionUtils: SessionUtils,

    /**
     * Loader used for images that are not on the content server.
     */
    private val anonymousCoilImageLoader: coil.ImageLoader,

    /**
     * Loader used for content server images.
     */
    private val contentServerCoilImageLoader: coil.ImageLoader,
    private val requestBuilder: (Context) -> ImageRequest.Builder,
    private val ioDispatcher: CoroutineDispatcher,
    private val environmentProvider: ContentAPIEnvironmentProvider,
) : ImageLoader {

    // Builds the anonymous loader with an animated-image decoder chosen by API level, then derives
    // the content-server loader from it through newBuilder. The derived loader keeps that
    // configuration but swaps in the content API client.
    constructor(
        context: Context,
        contentApiClient: OkHttpClient,
        environmentProvider: ContentAPIEnvironmentProvider,
        sessionUtils: SessionUtils,
        baseCoilImageLoader: coil.ImageLoader = coil.ImageLoader.Builder(context)
            .components(
                ComponentRegistry.Builder().apply {
                    // Animated images are decoded by ImageDecoder on API 28+, by GifDecoder below that
                    if (Build.VERSION.SDK_INT >= 28) {
                        add(ImageDecoderDecoder.Factory())
                    } else {
                        add(GifDecoder.Factory())
                    }
                }.build()
            )
            .build(),
    ) : this(
        context,
        sessionUtils,
        baseCoilImageLoader,
        baseCoilImageLoader.newBuilder().okHttpClient(contentApiClient).build(),
        { ctx -> ImageRequest.Builder(ctx) },
        Dispatchers.IO,
        environmentProvider,
    )

    // The SupervisorJob keeps one failed child, such as a cache clear that throws, from cancelling
    // the scope for later downloads and clears.
    private var backgroundScope = CoroutineScope(ioDispatcher + SupervisorJob())

    init {
        // Both listener arguments are ignored, and every sign-out triggers a full cache clear of
        // both loaders.
        sessionUtils.addSignOutListener { _, _ ->
            clearCaches()
        }
    }

    private fun isContextValid(view: ImageView): Boolean = isContextValid(view.context)

    // Picks the loader from the URL and suspends in execute until Coil finishes. A SuccessResult's
    // drawable is converted with toBitmap, and an ErrorResult is rethrown as an IOException
    // carrying Coil's throwable as its cause.
    override suspend fun downloadImageUrl(
        url: String
    ): Bitmap = withContext(backgroundScope.coroutineContext) {
        val result: ImageResult = provideImageLoader(url)
            .execute(
                requestBuilder(context)
                    .data(url)
                    .build()
            )

        when (result) {
            is SuccessResult -> result.drawable.toBitmap()
            is ErrorResult -> throw IOException("Error could not download image from $url", result.throwable)
            else -> throw IOException("Error could not download image from $url")
        }
    }

    @Deprecated(
        message = "Use ImageViewExtension instead"
    )
    override fun loadImageFile(path: String, imageView: ImageView, negativeBlock: Boolean) {
        loadImageFile(File(path), imageView, negativeBlock)
    }

    @Deprecated(
        message = "Use ImageViewExtension instead"
    )
    override fun loadImageUrl(
        url: String,
        imageView: ImageView,
        imageScaleType: ImageScaleType,
        errorDrawable: Drawable?,
        listener: ImageLoadingStatusListener?
    ) {
        // Forwards with allowHardware set to true, so callers of this overload cannot turn
        // hardware bitmaps off.
        loadImageUrl(url, imageView, imageScaleType, errorDrawable, true, listener)
    }

    private fun isContextValid(context: Context): Boolean {
        val activity: Activity? = if (context is Activity) context else null
        // A context that is not an Activity, such as the application context, always counts as
        // valid; an Activity counts only while it is neither destroyed nor finishing.
        return activity == null || !activity.isDestroyed && !activity.isFinishing
    }

    override suspend fun downloadImageUrl(
        url: String,
        filename: String
    ): File {
        // The download finishes first, and the compression and file write then run on the
        // background context.
        val bitmap = downloadImageUrl(url)

        return withContext(backgroundScope.coroutineContext) {
            bitmapToFile(bitmap, filename)
        }
    }

    @Deprecated(
        message = "Use ImageViewExtension instead"
    )
    @SuppressLint("CheckResult")
    override fun loadImageFile(file: File, imageView: ImageView, negativeBlock: Boolean) {
        // Enqueuing is skipped entirely for a finishing or destroyed activity, so no placeholder,
        // error or listener callback reaches the view.
        if (isContextValid(imageView)) {
            val request = requestBuilder(imageView.context).data(file).target(imageView)
                .let { request -> request.commonOptions(imageView) }
                .let {
                    // The cache-policy setters mutate the builder in place, so returning it keeps
                    // the chain. With negativeBlock set, neither the memory cache nor the disk
                    // cache is used, and the file is decoded afresh each time.
                    if (negativeBlock) {
                        it.memoryCachePolicy(CachePolicy.DISABLED)
                        it.diskCachePolicy(CachePolicy.DISABLED)
                        it
                    } else it
                }.build()

            anonymousCoilImageLoader.enqueue(request)
        }
    }

    @Deprecated(
        message = "Use ImageViewExtension instead"
    )
    override fun loadImageUrl(
        url: String,
        imageView: ImageView,
        imageScaleType: ImageScaleType,
        errorDrawable: Drawable?,
        allowHardware: Boolean,
        listener: ImageLoadingStatusListener?
    ) {
        if (isContextValid(imageView)) {
            // Despite its name, this holds the Coil loader chosen from the URL, and the request is
            // enqueued on it below.
            val imageRequest = provideImageLoader(url)

            // An empty URL loads the themed placeholder drawable directly, with no listener, error
            // drawable, scale type or allowHardware setting applied.
            val request = if (url.isEmpty()) {
                requestBuilder(imageView.context)
                    .data(
                        imageView.context
                            .getDrawableFromAttr(AppResources.attr.drawable_image_placeholder)
                    )
                    .target(imageView)
                    .build()
            } else {
                // Only this branch attaches the status listener and the caller's error drawable
                // and scale type.
                requestBuilder(imageView.context).data(url).listener(listener)
                    .allowHardware(allowHardware)
                    .let { request ->
                        request.commonOptions(imageView, imageScaleType, errorDrawable)
                    }
                    .target(imageView)
                    .build()
            }

            imageRequest.enqueue(request)
        }
    }

    // Writes to cacheDir/filename. createNewFile leaves an existing file in place, and
    // FileOutputStream then overwrites its contents. Any exception is logged and rethrown
    // unchanged, so callers still see the failure.
    internal fun bitmapToFile(bitmap: Bitmap, filename: String): File {
        try {
            // Get the file location
            val file = File(context.cacheDir.toString() + File.separator + filename)
            file.createNewFile()

            var compressFormat = Bitmap.CompressFormat.JPEG
            // The extension after the last dot decides the format, compared case-insensitively:
            // "avatar.PNG" gives PNG, while "photo.jpg" or a name with no dot gives an empty
            // string and falls back to JPEG.
            val filenameParts = filename.substringAfterLast(".", "")
            if (filenameParts.lowercase(Locale.ROOT) == "png") {
                compressFormat = Bitmap.CompressFormat.PNG
            }
            // Convert bitmap to byte array
            val bos = ByteArrayOutputStream()
            bitmap.compress(compressFormat, IMAGE_QUALITY_PERCENTAGE, bos)
            val bitmapData = bos.toByteArray()

            // Write the bytes into the file
            val fileOutputStream =
                SentryFileOutputStream.Factory.create(
                    FileOutputStream(file),
                    file
                )
            try {
                fileOutputStream.write(bitmapData)
                fileOutputStream.flush()
            } finally {
                // close runs in finally, so the stream is released even if write or flush throws.
                fileOutputStream.close()
            }

            return file
        } catch (e: Exception) {
            Log.e(TAG, "Error saving bitmap to file", e)
            throw e
        }
    }

    // Applies the error drawable, defaulting to the themed placeholder, and sets the ImageView's
    // scale type at once as a side effect on the view, not when the image arrives. Every scale
    // type other than CENTER_CROP maps to FIT_CENTER.
    private fun ImageRequest.Builder.commonOptions(
        imageView: ImageView,
        imageScaleType: ImageScaleType = ImageScaleType.CENTER_CROP,
        errorDrawable: Drawable? = null
    ): ImageRequest.Builder {
        error(
            errorDrawable
                ?: imageView.context.getDrawableFromAttr(AppResources.attr.drawable_image_placeholder)
        )

        if (imageScaleType == ImageScaleType.CENTER_CROP) {
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        } else {
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        }
        return this
    }

    // Routing depends only on the provider's content-server check, so every other URL, including
    // file and resource data, uses the anonymous loader.
    private fun provideImageLoader(url: String): coil.ImageLoader = when {
        environmentProvider.isContentServerUri(url) -> contentServerCoilImageLoader
        else -> anonymousCoilImageLoader
    }

    override fun clearCaches() {
        // Runs asynchronously and returns before clearing completes; a loader built without a
        // memory or disk cache simply skips that step.
        backgroundScope.launch {
            anonymousCoilImageLoader.memoryCache?.clear()
            anonymousCoilImageLoader.diskCache?.clear()
            contentServerCoilImageLoader.memoryCache?.clear()
            contentServerCoilImageLoader.diskCache?.clear()
        }
    }

    // Always uses the content-server loader, because the id is turned into a read URL by the
    // environment provider. Failures surface as IOExceptions in the same way as in
    // downloadImageUrl.
    override suspend fun downloadImageContent(imageContentId: String): Bitmap = withContext(
        backgroundScope.coroutineContext
    ) {
        val result: ImageResult =
            contentServerCoilImageLoader
                .execute(
                    requestBuilder(context)
                        .data(environmentProvider.getContentReadUrl(imageContentId))
                        .build()
                )

        when (result) {
            is SuccessResult -> result.drawable.toBitmap()
            is ErrorResult -> throw IOException("Error could not download with content id $imageContentId", result.throwable)
            else -> throw IOException("Error could not download with content id $imageContentId")
        }
    }

    @WorkerThread
    @Deprecated(
        message = "Use downloadImageContent(imageContentId: String) instead",
        level = DeprecationLevel.WARNING,
    )
    @Throws(InterruptedException::class)
    override fun downloadImageContentBlocking(imageContentId: String): Bitmap = runBlocking {
        downloadImageContent(imageContentId)
    }

    @Deprecated(
        message = "Use downloadImageUrl(url: String) instead. It now automatically detects content server downloads.",
        level = DeprecationLevel.WARNING,
        replaceWith = ReplaceWith("downloadImageUrl(url)"),
    )
    // Delegates straight to downloadImageUrl, which already picks the content-server loader from
    // the URL.
    override suspend fun downloadImageContentUrl(url: String): Bitmap = downloadImageUrl(url)

    @Deprecated(
        message = "Use ImageViewExtension instead"
    )
    // Uses commonOptions defaults: CENTER_CROP and the themed image placeholder as the error
    // drawable, plus the optional status listener.
    override fun loadImageContent(
        imageContentId: String,
        imageView: ImageView,
        listener: ImageLoadingStatusListener?
    ) {
        if (isContextValid(imageView)) {
            contentServerCoilImageLoader.enqueue(
                requestBuilder(imageView.context)
                    .data(environmentProvider.getContentReadUrl(imageContentId))
                    .listener(listener)
                    .target(imageView)
                    .commonOptions(imageView)
                    .build()
            )
        }
    }

    @Deprecated(
        message = "Use ImageViewExtension instead"
    )
    // No commonOptions are applied, so the view keeps its current scale type and no error drawable
    // is set.
    override fun loadImageContentNoCrop(imageContentId: String, imageView: ImageView) {
        if (isContextValid(imageView)) {
            contentServerCoilImageLoader.enqueue(
                requestBuilder(imageView.context)
                    .data(environmentProvider.getContentReadUrl(imageContentId))
                    .target(imageView)
                    .build()
            )
        }
    }

    @Deprecated(
        message = "Use ImageViewExtension instead"
    )
    // The avatar placeholder serves as both the loading and the error drawable, and the scale type
    // is forced to CENTER_CROP before the request is enqueued. A new AvatarTransform is built per
    // call, but every instance is equal for caching.
    override fun loadImageContentWithAvatarCrop(imageContentId: String, imageView: ImageView) {
        if (isContextValid(imageView)) {
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            val errorPlaceholderDrawable =
                imageView.context.getDrawableFromAttr(AppResources.attr.drawable_avatar_placeholder)

            contentServerCoilImageLoader.enqueue(
                requestBuilder(imageView.context)
                    .data(environmentProvider.getContentReadUrl(imageContentId))
                    .placeholder(errorPlaceholderDrawable)
                    .error(errorPlaceholderDrawable)
                    .transformations(AvatarTransform(imageView.context))
                    .target(imageView)
                    .build()
            )
        }
    }

    @Deprecated(
        message = "Use ImageViewExtension instead"
    )
    override fun loadImageFileNoCrop(path: String, imageView: ImageView) {
        if (isContextValid(imageView)) {
            anonymousCoilImageLoader.enqueue(
                requestBuilder(imageView.context)
                    .data(File(path))
                    .target(imageView)
                    .build()
            )
        }
    }

    @Deprecated(
        message = "Use ImageViewExtension instead"
    )
    // The resource id goes to the anonymous loader, which decodes it with whichever animated
    // decoder the base loader registered for this API level.
    override fun loadImageResourceAsGif(@DrawableRes @RawRes resId: Int, imageView: ImageView) {
        if (isContextValid(imageView)) {
            anonymousCoilImageLoader.enqueue(
                requestBuilder(imageView.context)
                    .data(resId)
                    .target(imageView)
                    .build()
            )
        }
    }

    // The request has no target, so the image is only fetched into the content-server loader's
    // caches. The argument is passed to getContentReadUrl as a content id.
    override fun preFetchImage(imageId: String) {
        contentServerCoilImageLoader.enqueue(
            requestBuilder(context).data(environmentProvider.getContentReadUrl(imageId)).build()
        )
    }

    companion object {

        const val TAG = "CoreImageLoader"
    }
}
