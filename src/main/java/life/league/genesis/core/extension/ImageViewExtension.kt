package life.league.genesis.core.extension

import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import life.league.genesis.core.GDSEngine
import life.league.genesis.core.imageloader.GenesisImageViewLoader
import life.league.genesis.core.imageloader.ImageLoadingStatusListener
import life.league.genesis.core.imageloader.ImageScaleType
import java.io.File

/**
 * Loads the asset as image content from the provided [url]
 * @param url image url
 * @param imageScaleType Defines how content is scaled (cropped) when rendered within bounds.
 * @param listener this is used once the image has been loaded
 */
fun ImageView.loadUrl(
    url: String,
    imageScaleType: ImageScaleType = ImageScaleType.CENTER_CROP,
    drawable: Drawable? = null,
    listener: ImageLoadingStatusListener? = null
) {
    // An empty url makes this a no-op, and the listener is never called.
    if(url.isNotEmpty())
        imageViewLoader.loadImageUrl(url, this, imageScaleType, drawable, listener)
}

/**
 * Loads the asset as image content from the provided [url]
 * @param url image url
 * @param imageScaleType Defines how content is scaled (cropped) when rendered within bounds.
 * @param placeholder optional drawable to be used as a placeholder
 * @param useCache if true, will use cache for loading image url
 * @param listener this is used once the image has been loaded
 */
fun ImageView.loadUrl(
    url: String,
    imageScaleType: ImageScaleType = ImageScaleType.CENTER_CROP,
    placeholder: Drawable? = null,
    useCache: Boolean = true,
    listener: ImageLoadingStatusListener? = null
) {
    if(url.isNotEmpty())
        imageViewLoader.loadImageUrl(url, this, imageScaleType, placeholder, useCache, listener)
}

/**
 * Loads the provided drawable [resId] into the image view.
 * Any GIFs will be loaded as GIF files.
 * @param resId drawable resource id
 */
fun ImageView.loadGifResource(@DrawableRes @RawRes resId: Int) {
    imageViewLoader.loadImageResourceAsGif(resId, this)
}

/**
 * Loads the asset as image content from the provided [contentId]
 * @param contentId content id
 */
fun ImageView.loadContent(contentId: String) {
    // Passing null explicitly selects the two-argument overload, so this call does not resolve
    // back to itself.
    loadContent(contentId, null)
}

/**
 * Loads the asset as image content from the provided [contentId]
 * @param contentId content id
 * @param listener this is used once the image has been loaded
 */
fun ImageView.loadContent(
    contentId: String,
    listener: ImageLoadingStatusListener? = null
) {
    if(contentId.isNotEmpty())
        imageViewLoader.loadImageContent(contentId, this, listener)
}

/**
 * Loads the asset as image content the provided [file]
 * @param file file
 * @param useCache
 */
fun ImageView.loadFile(file: File, useCache: Boolean = false) {
    // This File overload has no emptiness check, unlike the path overload.
    imageViewLoader.loadImageFile(file, this, useCache)
}

/**
 * Set the visibility of the image view based on the [url]
 * and loads the asset as image content from the provided [url]
 * @param url image url
 * @param imageScaleType Defines how content is scaled (cropped) when rendered within bounds.
 */
fun ImageView.loadUrlAndSetVisibility(url: String, imageScaleType: ImageScaleType = ImageScaleType.CENTER_CROP) {
    // isBlank treats whitespace-only urls as absent, which is stricter than the isNotEmpty check
    // inside loadUrl.
    if (url.isBlank()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        this.loadUrl(url, imageScaleType)
    }
}

/**
 * Load image content with avatar crop [contentId]
 * @param contentId the content id
 */
fun ImageView.loadContentWithAvatarCrop(contentId: String) {
    if (contentId.isNotEmpty())
        imageViewLoader.loadImageContentWithAvatarCrop(contentId, this)
}

/**
 * Load image content without cropping [contentId]
 * @param contentId the content id
 */
fun ImageView.loadContentNoCrop(contentId: String) {
    if (contentId.isNotEmpty())
        imageViewLoader.loadImageContentNoCrop(contentId, this)
}


/**
 * Load image file without cropping [path]
 * @param path file path
 */
fun ImageView.loadFileNoCrop(path: String) {
    if(path.isNotEmpty())
        imageViewLoader.loadImageFileNoCrop(path, this)
}

/**
 * Loads the asset as image content the provided [path]
 * @param path file path
 * @param useCache
 */
fun ImageView.loadFile(path: String, useCache: Boolean = false) {
    if(path.isNotEmpty())
        imageViewLoader.loadImageFile(path, this, useCache)
}

/**
 * Loads the asset as image content from the provide [bytes]
 * @param [bytes] byte data in ByteArray format to be loaded into ImageView
 * @param [offset] determines at which byte index decoding will begin. Defaults to the first index in the ByteArray
 * @param [listener] this is used once the image has been loaded
 */
fun ImageView.loadByteArray(bytes: ByteArray, offset: Int = 0, listener: ImageLoadingStatusListener? = null) {
    // The listener is always told loading started, then stopped exactly once, with or without an
    // error.
    listener?.onResourceLoadingStarted()
    // Decodes from offset to the end of the array, e.g. 100 bytes with offset 10 decodes 90 bytes.
    // A null result means the data could not be decoded, and the listener then gets the error
    // message instead.
    BitmapFactory.decodeByteArray(bytes, offset, bytes.size - offset)?.also {
        listener?.onResourceLoadingStopped()
        setImageBitmap(it)
    } ?: run {
        val error = "Bitmap is null, failed to decode bitmap from bytearray."
        listener?.onResourceLoadingStopped(error)
    }
}

/**
 * Set the visibility of the image view based on the [contentId]
 * and loads the asset as image content from the provided [contentId]
 * @param contentId content id
 */
fun ImageView.loadContentAndSetVisibility(contentId: String) {
    // Whitespace-only ids hide the view, matching loadUrlAndSetVisibility.
    if (contentId.isBlank()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        this.loadContent(contentId)
    }
}

/**
 * A getter, not a stored value, so each load reads the current engine configuration rather than
 * one captured when this file is first loaded.
 */
private val imageViewLoader : GenesisImageViewLoader get() = GDSEngine.configuration().imageViewLoader
