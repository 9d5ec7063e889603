/*
 * Holds a captured bitmap as observable Compose state, plus a capture hook.
 */
package life.league.wallet.cardview.composable

import android.graphics.Bitmap

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ScreenshotState {

    /**
     * Until something assigns this, calling capture() does nothing.
     */
    internal var callback: (() -> Unit)? = null

    val bitmapState: MutableState<Bitmap?> = mutableStateOf(null)

    fun capture() {
        callback?.invoke()
    }
}
