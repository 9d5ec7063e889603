/*
 * Releases a screenshot when its effect leaves composition. It recycles the bitmap if it is still
 * live, clears the stored bitmap and drops the capture callback.
 */
package life.league.wallet.cardview.composable

import androidx.compose.runtime.DisposableEffectResult

private class ScreenshotDisposable(
    private val screenshotState: ScreenshotState
) : DisposableEffectResult {
    override fun dispose() {
        screenshotState.bitmapState.value?.let {
            if (it.isRecycled.not()) it.recycle()
        }
        screenshotState.bitmapState.value = null
        screenshotState.callback = null
    }
}
