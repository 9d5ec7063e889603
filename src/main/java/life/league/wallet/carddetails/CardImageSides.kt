/*
 * Represents a card's images as either a front and back pair or a front alone, so consumers handle
 * both cases.
 */
package life.league.wallet.carddetails

import android.graphics.Bitmap
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class CardImageSides {

    @StabilityInferred(parameters = 0)
    data class FrontAndBack(val frontBitmap: Bitmap, val backBitmap: Bitmap) : CardImageSides()

    @StabilityInferred(parameters = 0)
    data class FrontOnly(val bitmap: Bitmap) : CardImageSides()
}
