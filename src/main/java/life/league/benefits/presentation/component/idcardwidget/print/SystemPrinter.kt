/*
 * Prints one bitmap as a named job; the annotation asks callers to stay on the main thread.
 */
package life.league.benefits.presentation.component.idcardwidget.print

import android.graphics.Bitmap
import androidx.annotation.MainThread

interface SystemPrinter {
    @MainThread
    fun print(bitmap: Bitmap, jobName: String, scaleMode: Int, orientation: Int, colorMode: Int)
}
