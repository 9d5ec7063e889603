/*
 * Tests IdCardPrinterImpl with Unconfined dispatchers and a fake SystemPrinter that records each
 * call's arguments instead of printing. Unconfined dispatchers let print finish inside
 * runBlocking, so jobs can be checked right after. One test prints both sides and checks that a
 * single job carries the options unchanged, with the page's size and both sides stacked at the
 * centre. The other checks that no job is sent when both sides are null.
 */
package life.league.benefits

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import life.league.benefits.presentation.component.idcardwidget.print.IdCardPageCreator
import life.league.benefits.presentation.component.idcardwidget.print.IdCardPrinterImpl
import life.league.benefits.presentation.component.idcardwidget.print.PrintOptions
import life.league.benefits.presentation.component.idcardwidget.print.SystemPrinter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Printing an ID card: its sides go on one page, sent to the system printer with the chosen options. */
@RunWith(RobolectricTestRunner::class)
class IdCardPrintTest {

    /**
     * Each entry is bitmap, job name, scale mode, orientation and colour mode, in that order, so
     * drop(1) leaves the name and options.
     */
    private val jobs = mutableListOf<List<Any>>()
    private val printer = IdCardPrinterImpl(
        RuntimeEnvironment.getApplication(), Dispatchers.Unconfined, Dispatchers.Unconfined, IdCardPageCreator(),
        object : SystemPrinter {
            override fun print(bitmap: Bitmap, jobName: String, scaleMode: Int, orientation: Int, colorMode: Int) {
                jobs += listOf(bitmap, jobName, scaleMode, orientation, colorMode)
            }
        },
    )

    /**
     * A solid blue 320 x 200 side, so any pixel inside a drawn side reads BLUE.
     */
    private fun side() = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.asImageBitmap()

    @Test
    fun bothSidesPrintAsOnePageWithTheChosenOptions() = runBlocking {
        printer.print(side(), side(), "ID card", PrintOptions(scaleMode = 1, orientation = 2, colorMode = 3))

        assertEquals(1, jobs.size)
        assertEquals(listOf("ID card", 1, 2, 3), jobs[0].drop(1))
        val page = jobs[0][0] as Bitmap
        // A page is 1632 x 2108 pixels. x 816 is its horizontal centre, and y 700 and 1400 fall
        // above and below the midpoint, 1054.
        assertEquals(listOf(1632, 2108), listOf(page.width, page.height))
        assertEquals(listOf(Color.BLUE, Color.BLUE), listOf(700, 1400).map { page.getPixel(816, it) }) // front above back, centred
    }

    @Test
    fun nothingPrintsWithoutASide() = runBlocking {
        // Default options, so nothing but the missing sides keeps this job from being printed.
        printer.print(null, null, "ID card", PrintOptions())
        assertTrue(jobs.isEmpty())
    }
}
