/*
 * Prints an ID card in two dispatcher hops. The front and back images that are not null become
 * Android bitmaps, the page creator lays them out on the IO dispatcher, and the system printer
 * gets the page on the main dispatcher. All four collaborators come in through the constructor
 * with defaults, so tests can swap the dispatchers, the layout and the printing.
 */
package life.league.benefits.presentation.component.idcardwidget.print

import android.content.Context

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import life.league.benefits.configuration.Benefits

internal class IdCardPrinterImpl(
    context: Context,
    ioDispatcher: CoroutineDispatcher = Benefits.component.dispatcherProvider.io,
    mainDispatcher: CoroutineDispatcher = Benefits.component.dispatcherProvider.main,
    pageCreator: PrintablePageCreator = IdCardPageCreator(),
    systemPrinter: SystemPrinter = AndroidSystemPrinter(context)
) : IdCardPrinter {

    private val ioDispatcher = ioDispatcher
    private val mainDispatcher = mainDispatcher
    private val pageCreator = pageCreator
    private val systemPrinter = systemPrinter

    override suspend fun print(
        front: ImageBitmap?,
        back: ImageBitmap?,
        jobName: String,
        options: PrintOptions
    ) {
        val bitmaps = listOfNotNull(
            front?.asAndroidBitmap(),
            back?.asAndroidBitmap()
        )
        // With neither side present, nothing is printed and no dispatcher switch happens.
        if (bitmaps.isEmpty()) return

        val printablePage = withContext(ioDispatcher) {
            pageCreator.create(bitmaps, options.centered)
        }

        // A null page from the creator is skipped silently rather than printed.
        if (printablePage != null) {
            withContext(mainDispatcher) {
                systemPrinter.print(
                    bitmap = printablePage,
                    jobName = jobName,
                    scaleMode = options.scaleMode,
                    orientation = options.orientation,
                    colorMode = options.colorMode
                )
            }
        }
    }
}
