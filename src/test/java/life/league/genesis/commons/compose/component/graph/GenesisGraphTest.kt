/*
 * Tests the graph rules at three levels. getYAxisScale is called on plain bar lists. The line
 * graph is composed in a 300dp box and tapped with raw MotionEvents. The tooltip is drawn onto a
 * Canvas subclass that records where each line starts. The tap helper sends a down and an up at
 * one spot, then idles the main looper, so the point callback has run before anything is asserted.
 */
package life.league.genesis.commons.compose.component.graph

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.graph.linegraph.GenesisLineGraph
import life.league.genesis.commons.compose.component.graph.linegraph.components.ToolTip
import life.league.genesis.commons.compose.component.graph.linegraph.model.GenesisLineGraphData
import life.league.genesis.commons.compose.component.graph.linegraph.model.LineGraphMetric
import life.league.genesis.commons.compose.component.graph.model.Bar
import life.league.genesis.commons.idle
import life.league.genesis.core.theme.GenesisTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The graphs' rules: the bar graph's y-axis scale, the line graph's touched point and its tooltip
 * line.
 */
@RunWith(RobolectricTestRunner::class)
class GenesisGraphTest {

    /**
     * Wraps values in unlabeled bars; a null value is a bar without data.
     */
    private fun bars(vararg values: Float?) = values.map { Bar(value = it, label = null) }

    @Test
    fun theTopIsRoundedUpToOneSignificantDigitAndSplitIntoTheTickCount() {
        // The null bar is skipped. The top value 17500 rounds up to 20000, and 5 ticks give 4
        // intervals, so the step is 20000 / 4 = 5000. The triple reads minimum, maximum, step.
        assertEquals(Triple(0f, 20000f, 5000f), getYAxisScale(bars(11000f, null, 17500f), 5, false))
        // Calculated steps are whole numbers: 7 over three steps gives 3, not 2.33.
        assertEquals(Triple(0f, 7f, 3f), getYAxisScale(bars(1f, 7f), 4, true))
        // An empty bar list yields all zeros rather than failing.
        assertEquals(Triple(0f, 0f, 0f), getYAxisScale(emptyList(), 3, false))
        // Without zero, the axis starts below the lowest value by the data's span.
        assertEquals(Triple(-10f, 30f, 20f), getYAxisScale(bars(10f, 30f), 3, false, includeZero = false))
    }

    @Test
    fun aTapShowsTheTooltipOfThePointInTheTappedSectionAndNoneForAnEmptyPoint() {
        // Four daily weights with the second missing; dates run from Aug 24 to Aug 27 by index.
        val metrics = arrayOf(4f, null, 10f, 15f).mapIndexed { i, v ->
            LineGraphMetric(value = v, formattedDate = "Aug ${24 + i}", dataType = "weight")
        }.toTypedArray()
        val info = GraphInfo(
            "weight by day",
            GraphAxis("DAY", 4, arrayOf("Mon", "Tue", "Wed", "Thu")),
            GraphAxis("KG", 2, arrayOf("0", "10", "20")),
            GraphScale(0, 20),
            GenesisLineGraphData(metrics),
        )
        val shown = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            GenesisTheme {
                Box(Modifier.size(300.dp)) {
                    // Each tooltip shown is recorded by its metric's formatted date.
                    GenesisLineGraph(info, Modifier.size(300.dp)) { shown += it.formattedDate }
                }
            }
        }
        idle()
        val root = activity.window.decorView
        // The content frame's window offset is added so coordinates measured from the graph's
        // corner land in window pixels.
        val at = IntArray(2).also { activity.findViewById<View>(android.R.id.content)!!.getLocationInWindow(it) }
        val density = activity.resources.displayMetrics.density
        // The plot starts 62dp in and is 300 - 62 - 26 = 212dp wide: four sections of 53dp.
        fun tapSection(section: Int) = root.tap(
            (62 + 53 * section + 20) * density + at[0],
            150 * density + at[1],
        )

        // Section 2 holds the third metric, 10 on Aug 26. The tap lands at x = 62 + 2 × 53 + 20 =
        // 188dp, inside that section.
        tapSection(2)
        assertEquals("Aug 26", shown.lastOrNull())
        shown.clear()
        // Section 1 holds the null metric, so no tooltip is reported.
        tapSection(1)
        assertEquals(emptyList<String>(), shown)
    }

    @Test
    fun theTooltipLineStartsAtThePlottedPointOnAScaleThatDoesNotStartAtZero() {
        val lineStarts = mutableListOf<Float>()
        // A Canvas that records each line's start y instead of drawing it.
        val canvas = object : android.graphics.Canvas() {
            override fun drawLine(
                startX: Float, startY: Float, stopX: Float, stopY: Float, paint: android.graphics.Paint,
            ) {
                lineStarts += startY
            }
        }
        val tooltip = ToolTip(
            lineGraphData = GenesisLineGraphData(
                arrayOf(LineGraphMetric(20f, formattedDate = "Aug 24", dataType = "weight")),
            ),
            tooltipPosition = 10f,
            sectionWidth = 100f,
            scale = GraphScale(10, 30),
            drawingScale = 10f,
            centered = true,
            tooltipBorderColor = Color.Black,
            tooltipBackgroundColor = Color.White,
            tooltipIndicatorColor = Color.Black,
            indicatorOffset = 8.dp,
        )
        // Drawn at density 1 on a 100 by 200 area, so dp equal pixels and the 8dp indicator offset
        // is 8 pixels.
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(canvas), Size(100f, 200f)) {
            tooltip.draw(this)
        }
        // 20 on a 10 to 30 scale sits at y 100 of the 200 high plot; the tooltip's inset reaches
        // one border width (1) above it.
        assertEquals(listOf(101f), lineStarts)
    }

    /**
     * Down and up share one position and come 50 ms apart, a press with no movement.
     */
    private fun View.tap(x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Idling runs gesture handling and any recomposition before the caller asserts.
        idle()
    }
}
