/*
 * Passes card.url to decodeBase64Image, stores the resulting bitmap in bitmapState, then hands
 * that same bitmap to onBitmapChange.
 */
package life.league.benefits.presentation.component.idcardwidget

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap

import life.league.benefits.data.common.BenefitsImageProps

internal fun loadBase64CardImage(
   card: BenefitsImageProps,
   onBitmapChange: (ImageBitmap) -> Unit,
   bitmapState: MutableState<ImageBitmap>
) {
   val bitmap = decodeBase64Image(card.url)
   // Set before the callback runs, so the state already holds the new bitmap when onBitmapChange
   // fires.
   bitmapState.value = bitmap
   onBitmapChange.invoke(bitmap)
}
