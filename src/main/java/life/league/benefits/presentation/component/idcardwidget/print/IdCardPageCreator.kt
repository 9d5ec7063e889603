package life.league.benefits.presentation.component.idcardwidget.print

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas

import androidx.annotation.WorkerThread

import java.io.ByteArrayOutputStream

import kotlin.math.abs

internal class IdCardPageCreator : PrintablePageCreator {

    companion object {
        // Printable page dimensions in pixels
        private const val IMAGE_WIDTH = 1632
        private const val IMAGE_HEIGHT = 2108

        // Vertical margin (pixels) between stacked cards on the page
        private const val VERTICAL_MARGIN_BETWEEN_CARDS = 20

        // Tolerance when comparing an image's side ratio with the ID card ratio
        private const val MINIMAL_RATIO_DIFFERENCE = 0.01f

        // PNG quality factor (0-100)
        private const val PNG_QUALITY = 100

        // Rescaled image dimensions (pixels)
        private const val RESCALED_IMAGE_WIDTH = 600
        private const val RESCALED_IMAGE_HEIGHT = 360
    }

    /**
     * Stacks cards top to bottom with the first card's left margin for all, so every card must
     * share one width. Needs a non-empty list because of first().
     */
    private fun arrangeOnCanvas(bitmaps: List<Bitmap>, centered: Boolean): Bitmap {
        // Create canvas with defined size
        val pageBitmap = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(pageBitmap)

        val leftMargin = calculateLeftMargin(bitmaps.first(), centered)
        var topMargin = calculateTopMargin(bitmaps, centered)
        bitmaps.forEach {
            canvas.drawBitmap(it, leftMargin, topMargin, null)
            topMargin += it.height + VERTICAL_MARGIN_BETWEEN_CARDS
        }
        return pageBitmap
    }

    private fun calculateLeftMargin(bitmap: Bitmap, centered: Boolean): Float {
        // Example: a 600-wide card on the 1632-wide page gets a left margin of (1632 - 600) / 2 =
        // 516.
        return if (centered) (IMAGE_WIDTH - bitmap.width) / 2.0f else 0.0f
    }

    private fun calculateTopMargin(bitmaps: List<Bitmap>, centered: Boolean): Float {
        // Example: two 600x360 cards take 360 + 360 + 20 = 740 pixels, so the top margin is (2108
        // - 740) / 2 = 684.
        return if (centered) {
            (IMAGE_HEIGHT - bitmaps
                .sumOf { it.height }
                .plus((bitmaps.size - 1).coerceAtLeast(0) * VERTICAL_MARGIN_BETWEEN_CARDS)
                ) / 2.0f
        } else 0.0f
    }

    /**
     * Rescales the bitmap to ID card size.
     * If its side ratio matches the ID card ratio (600x360), it is scaled to exactly 600x360;
     * otherwise it is scaled to a width of 600 with the height kept in its own ratio.
     */
    private fun rescaleToIdCardSize(bitmap: Bitmap): Bitmap {
        // Create byte array from bitmap
        val bitmapBytes = bitmap.toByteArray()

        // Create new bitmap from byte array to get right dimensions
        val bitmapFromArray = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.size)

        // Get the ratio of the image by dividing its width by its height.
        val ratio = bitmapFromArray.width.toFloat() / bitmapFromArray.height.toFloat()

        // Compare image ratio with our default ratio (600x360 ratio = 1.66f)
        val isAcceptedByHeight = abs(ratio - (RESCALED_IMAGE_WIDTH.toFloat() / RESCALED_IMAGE_HEIGHT.toFloat())) < MINIMAL_RATIO_DIFFERENCE

        // Example: a 1000x600 image has ratio 1.667, within 0.01 of 600/360, so it becomes exactly
        // 600x360. An 800x600 image (ratio 1.333) becomes 600x450.
        return if (isAcceptedByHeight) {
            Bitmap.createScaledBitmap(
                bitmapFromArray,
                RESCALED_IMAGE_WIDTH,
                RESCALED_IMAGE_HEIGHT,
                false
            )
        } else {
            // Rescale by width (using formula: calculatedHeight = RESCALED_IMAGE_WIDTH / ratio)
            val rescaledImageHeight = (RESCALED_IMAGE_WIDTH / ratio).toInt()
            Bitmap.createScaledBitmap(
                bitmapFromArray,
                RESCALED_IMAGE_WIDTH,
                rescaledImageHeight,
                false
            )
        }
    }

    /**
     * PNG is lossless, so Android ignores the quality value for this format.
     */
    private fun Bitmap.toByteArray(): ByteArray {
        return ByteArrayOutputStream().use { stream ->
            this.compress(Bitmap.CompressFormat.PNG, PNG_QUALITY, stream)
            stream.toByteArray()
        }
    }

    @WorkerThread
    override fun create(
        bitmaps: List<Bitmap>,
        centered: Boolean
    ): Bitmap? {
        // Returns early because arrangeOnCanvas reads the first bitmap.
        if (bitmaps.isEmpty()) {
            return null
        }

        // Every result is 600 wide, so the shared left margin fits each card.
        val imageList = bitmaps
            .map { rescaleToIdCardSize(it) }

        return arrangeOnCanvas(imageList, centered)
    }

}
