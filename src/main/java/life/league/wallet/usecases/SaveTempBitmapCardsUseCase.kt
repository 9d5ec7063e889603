/*
 * Writes card image bitmaps to temporary files and returns their Uris: one for a front-only card
 * and two for a front-and-back card.
 */
package life.league.wallet.usecases

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import life.league.core.util.BitmapFileConfig
import life.league.core.util.FileUtils
import life.league.wallet.carddetails.CardImageSides

class SaveTempBitmapCardsUseCase(
    private val fileUtils: FileUtils
) {
    private suspend fun saveTempAndGetUri(bitmap: Bitmap, context: Context): Uri {
        // Each file is named after the bitmap's hash code and placed in the screenshots directory.
        return fileUtils.createTempFileFromBitmapAndGetUri(
            context = context,
            bitmap = bitmap,
            config = BitmapFileConfig(
                name = bitmap.hashCode().toString(),
                directory = "screenshots"
            )
        )
    }

    /**
     * The saves run one after another in the calling coroutine, not in parallel.
     */
    suspend operator fun invoke(context: Context, sides: CardImageSides): List<Uri> {
        return mutableListOf<Uri>().apply {
            when (sides) {
                is CardImageSides.FrontAndBack -> {
                    // Front is saved before back, so the front Uri is at index 0 and the back Uri
                    // at index 1.
                    add(saveTempAndGetUri(sides.frontBitmap, context))
                    add(saveTempAndGetUri(sides.backBitmap, context))
                }

                is CardImageSides.FrontOnly -> {
                    add(saveTempAndGetUri(sides.bitmap, context))
                }
            }
        }
    }
}
