/*
 * Declares the image-loading contract: suspend calls that download a bitmap from a URL or content
 * id or save a URL to a file, a blocking worker-thread download, older calls that load straight
 * into an ImageView with optional crop, scale type, drawable and status listener, and cache
 * clearing. Implementers must supply every member except the crop-taking loadImageUrl overload,
 * whose default body is empty.
 */
package life.league.genesis.core.imageloader

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.WorkerThread
import java.io.File
import kotlin.ReplaceWith

interface GenesisImageViewLoader {

    @Deprecated(
        "Use downloadImageUrl(url: String) instead. It now automatically detects content server downloads.",
        ReplaceWith("downloadImageUrl(url)")
    )
    suspend fun downloadImageContentUrl(url: String): Bitmap?

    suspend fun downloadImageContent(imageContentId: String): Bitmap?

    suspend fun downloadImageUrl(url: String): Bitmap?

    suspend fun downloadImageUrl(url: String, fileName: String): File?

    @Deprecated("Use `suspend downloadImageContent(imageContentId: String)` instead")
    @WorkerThread
    @Throws(InterruptedException::class)
    fun downloadImageContentBlocking(imageContentId: String): Bitmap

    @Deprecated("Use ImageViewExtension instead")
    fun loadImageContent(imageContentId: String, imageView: ImageView, listener: ImageLoadingStatusListener? = null)

    @Deprecated("Use ImageViewExtension instead")
    fun loadImageContentNoCrop(imageContentId: String, imageView: ImageView)

    @Deprecated("Use ImageViewExtension instead")
    fun loadImageContentWithAvatarCrop(imageContentId: String, imageView: ImageView)

    @Deprecated("Use ImageViewExtension instead")
    fun loadImageFile(path: String, imageView: ImageView, crop: Boolean)

    @Deprecated("Use ImageViewExtension instead")
    fun loadImageFile(file: File, imageView: ImageView, crop: Boolean)

    @Deprecated("Use ImageViewExtension instead")
    fun loadImageFileNoCrop(path: String, imageView: ImageView)

    // Does nothing unless an implementation overrides it
    @Deprecated("Use ImageViewExtension instead")
    fun loadImageUrl(
        url: String, imageView: ImageView, imageScaleType: ImageScaleType, drawable: Drawable? = null,
        crop: Boolean = true, listener: ImageLoadingStatusListener? = null
    ) {
    }

    /**
     * When several overloads fit only by using defaults, Kotlin picks the one leaving the fewest
     * defaults unused. So loadImageUrl(url, view, type), or the same call plus a drawable,
     * resolves here, and only a call that passes crop reaches the empty-bodied overload.
     */
    @Deprecated("Use ImageViewExtension instead")
    fun loadImageUrl(
        url: String, imageView: ImageView, imageScaleType: ImageScaleType,
        drawable: Drawable? = null, listener: ImageLoadingStatusListener? = null
    )

    /**
     * Both resource annotations let lint accept either a drawable or a raw resource id.
     */
    @Deprecated("Use ImageViewExtension instead")
    fun loadImageResourceAsGif(@DrawableRes @RawRes resId: Int, imageView: ImageView)

    fun clearCaches()
}
