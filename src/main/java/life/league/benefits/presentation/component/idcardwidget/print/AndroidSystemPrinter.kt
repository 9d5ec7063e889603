/*
 * Passes a finished page bitmap and its print settings to the printBitmap extension on the stored
 * Context. It is the default SystemPrinter used by IdCardPrinterImpl.
 */
package life.league.benefits.presentation.component.idcardwidget.print

import android.content.Context
import android.graphics.Bitmap

import androidx.annotation.MainThread

import life.league.core.extension.printBitmap

internal class AndroidSystemPrinter(
    private val context: Context
) : SystemPrinter {

    /**
     * IdCardPrinterImpl switches to its main dispatcher before it calls this.
     */
    @MainThread
    override fun print(bitmap: Bitmap, jobName: String, scaleMode: Int, orientation: Int, colorMode: Int) {
        context.printBitmap(
            bitmap,
            jobName,
            scaleMode,
            orientation,
            colorMode
        )
    }
}
