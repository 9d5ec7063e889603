/*
 * Turns CardImages into CardImageSides, picking front-and-back or front-only depending on whether
 * a back image is present.
 */
package life.league.wallet.cardview

import android.graphics.Bitmap
import life.league.wallet.carddetails.CardImageSides
import life.league.wallet.model.CardImages

internal fun CardImages.getCardImageSides(
    getFrontBitmap: () -> Bitmap,
    getBackBitmap: () -> Bitmap
): CardImageSides {
    // The front bitmap is always produced, and the back supplier runs only when back is non-null.
    val frontBitmap = getFrontBitmap()
    return if (back != null) {
        CardImageSides.FrontAndBack(frontBitmap, getBackBitmap())
    } else {
        CardImageSides.FrontOnly(frontBitmap)
    }
}
