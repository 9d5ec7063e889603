/*
 * Suspending contract for printing an ID card from an optional front image and an optional back
 * image.
 */
package life.league.benefits.presentation.component.idcardwidget.print

import androidx.compose.ui.graphics.ImageBitmap

interface IdCardPrinter {
    suspend fun print(
        front: ImageBitmap?,
        back: ImageBitmap?,
        jobName: String = "ID_Card",
        options: PrintOptions = PrintOptions()
    )
}
