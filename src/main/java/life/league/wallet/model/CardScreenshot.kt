/*
 * Holds two optional bitmaps, and only the second may be omitted at construction.
 */
package life.league.wallet.model

import android.graphics.Bitmap

class CardScreenshot(
    val firstBitmap: Bitmap?,
    val secondBitmap: Bitmap? = null
)
