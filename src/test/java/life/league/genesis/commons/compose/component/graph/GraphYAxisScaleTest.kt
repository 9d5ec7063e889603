package life.league.genesis.commons.compose.component.graph

import life.league.genesis.commons.compose.component.graph.model.Bar
import org.junit.Assert.assertEquals
import org.junit.Test

/** The bar graph's y-axis scale (`getYAxisScale`, which `GenesisBarGraph` draws its axis and bars by). */
class GraphYAxisScaleTest {

    private fun bars(vararg values: Float?) = values.map { Bar(value = it, label = null) }

    @Test
    fun theTopIsRoundedUpToOneSignificantDigitAndSplitIntoTheTickCount() {
        assertEquals(Triple(0f, 20000f, 5000f), getYAxisScale(bars(11000f, null, 17500f), 5, false))
        // Calculated steps are whole numbers: 7 over three steps gives 3, not 2.33.
        assertEquals(Triple(0f, 7f, 3f), getYAxisScale(bars(1f, 7f), 4, true))
        assertEquals(Triple(0f, 0f, 0f), getYAxisScale(emptyList(), 3, false))
    }

    @Test
    fun withoutZeroTheAxisStartsBelowTheLowestValueByTheDataSpan() {
        assertEquals(Triple(-10f, 30f, 20f), getYAxisScale(bars(10f, 30f), 3, false, includeZero = false))
    }
}
