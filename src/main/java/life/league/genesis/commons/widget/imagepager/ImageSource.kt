package life.league.genesis.commons.widget.imagepager

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
sealed class ImageSource : Parcelable {
    /**
     * Image source is a URL to a remote file.
     */
    @Parcelize
    data class UrlSource(val url: String) : ImageSource()

    /**
     * Indicates a drawable resource located in the local app.
     */
    @Parcelize
    data class DrawableResSource(@DrawableRes val drawableRes: Int) : ImageSource()

    /**
     * Use this to provide the bitmap directly.
     */
    @Parcelize
    class BitmapSource(
        val image: Bitmap,
    ) : ImageSource()

    /**
     * Use this to provide the drawable directly.
     */
    @Parcelize
    class DrawableSource(
        val drawable: @RawValue Drawable,
    ) : ImageSource()

    /**
     * Plain class, so two instances holding equal bytes are not equal.
     */
    @Parcelize
    class ByteArraySource(
        val bytes: ByteArray,
    ) : ImageSource()

    @Parcelize
    class HtmlSource(
        val body: String,
    ) : ImageSource()

    @Parcelize
    class ContentServerSource(
        val contentId: String,
    ) : ImageSource()
}
