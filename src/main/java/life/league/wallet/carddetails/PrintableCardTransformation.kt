/*
 * Builds one printable bitmap from a card's front image and optional back image. Each image is
 * encoded to PNG, decoded again and scaled to 600 pixels wide, then drawn onto a new 1632 by 2108
 * bitmap with the back 20 pixels below the front. When hasBackgroundURL is true the images are
 * centred; when false they start at the top-left corner. The class holds no state, so one instance
 * can be invoked repeatedly.
 */
package life.league.wallet.carddetails

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import androidx.compose.runtime.internal.StabilityInferred
import java.io.ByteArrayOutputStream
import kotlin.math.abs

@StabilityInferred(parameters = 1)
class PrintableCardTransformation {

    /**
     * The when is exhaustive over the sealed class, so adding a CardImageSides subtype requires a
     * branch here.
     */
    operator fun invoke(cardImageSides: CardImageSides, hasBackgroundURL: Boolean = true): Bitmap {
        return when (cardImageSides) {
            is CardImageSides.FrontOnly -> createPrintableView(
                front = cardImageSides.bitmap,
                hasBackgroundURL = hasBackgroundURL
            )
            is CardImageSides.FrontAndBack -> createPrintableView(
                front = cardImageSides.frontBitmap,
                back = cardImageSides.backBitmap,
                hasBackgroundURL = hasBackgroundURL
            )
        }
    }

    private fun createPrintableView(
        front: Bitmap,
        back: Bitmap? = null,
        hasBackgroundURL: Boolean
    ): Bitmap {
        // rescaleBitmap works from bytes, so each bitmap is first encoded to PNG.
        val firstImageRescaled = rescaleBitmap(front.toByteArray())
        val secondImageRescaled = back?.let { rescaleBitmap(it.toByteArray()) }

        return addWhiteCanvas(
            frontBitmap = firstImageRescaled,
            backBitmap = secondImageRescaled,
            hasBackgroundURL = hasBackgroundURL
        )
    }

    private fun addWhiteCanvas(
        frontBitmap: Bitmap,
        backBitmap: Bitmap? = null,
        hasBackgroundURL: Boolean
    ): Bitmap {
        val emptyBitmap = createEmptyBitmap()
        // Bitmap.config can be null, in which case ARGB_8888 is used.
        val combinedImage = Bitmap.createBitmap(
            emptyBitmap.width,
            emptyBitmap.height,
            emptyBitmap.config ?: Bitmap.Config.ARGB_8888
        )

        val marginLeft = getLeftMargin(emptyBitmap, frontBitmap, hasBackgroundURL)
        val marginTop = getTopMargin(emptyBitmap, frontBitmap, backBitmap, hasBackgroundURL)
        val frontTop = marginTop
        // The back starts 20 pixels below the front, e.g. margin 694 and front height 360 put the
        // back at 1074.
        val backTop = marginTop + frontBitmap.height + 20

        val canvas = Canvas(combinedImage)
        canvas.drawBitmap(emptyBitmap, Matrix(), null)
        canvas.drawBitmap(frontBitmap, marginLeft, frontTop, null)
        backBitmap?.let {
            canvas.drawBitmap(it, marginLeft, backTop, null)
        }

        return combinedImage
    }

    private fun createEmptyBitmap(): Bitmap {
        return Bitmap.createBitmap(1632, 2108, Bitmap.Config.ARGB_8888)
    }

    private fun getLeftMargin(
        background: Bitmap,
        frontBitmap: Bitmap,
        hasBackgroundURL: Boolean
    ): Float {
        return if (hasBackgroundURL) {
            (background.width - frontBitmap.width) / 2.0f
        } else {
            0.0f
        }
    }

    private fun getTopMargin(
        background: Bitmap,
        frontBitmap: Bitmap,
        backBitmap: Bitmap? = null,
        hasBackgroundURL: Boolean
    ): Float {
        return if (hasBackgroundURL) {
            (background.height - frontBitmap.height - (backBitmap?.height ?: 0)) / 2.0f
        } else {
            0.0f
        }
    }

    private fun rescaleBitmap(byteArray: ByteArray): Bitmap {
        val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
        val dimensionRatio = bitmap.width.toFloat() / bitmap.height.toFloat()
        // Target 600:360, about 1.667; a ratio within 0.01 of it is snapped to exactly 600 by 360.
        val desiredRatio = 600f / 360f
        val epsilon = 0.01f

        return if (abs(dimensionRatio - desiredRatio) < epsilon) {
            // Passing false turns off bilinear filtering during scaling.
            Bitmap.createScaledBitmap(
                bitmap,
                600,
                360,
                false
            )
        } else {
            // Keeps the aspect ratio at width 600, e.g. 1200 by 800 has ratio 1.5, giving height
            // 400; toInt truncates fractions.
            val newHeight = (600 / dimensionRatio).toInt()
            Bitmap.createScaledBitmap(
                bitmap,
                600,
                newHeight,
                false
            )
        }
    }

    private fun Bitmap.toByteArray(): ByteArray {
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 has no effect.
        this.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }
}
