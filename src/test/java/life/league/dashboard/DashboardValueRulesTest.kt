package life.league.dashboard

import java.text.DecimalFormatSymbols
import java.util.Locale
import life.league.dashboard.domain.usecase.GetValueAxisTicksUseCase
import life.league.dashboard.masonry2.DefaultChartDateParser
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.dashboard.presentation.state.DashboardStateReducer
import life.league.dashboard.presentation.state.DashboardViewAction
import life.league.dashboard.presentation.state.DashboardViewState
import life.league.dashboard.presentation.utils.DecimalFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DashboardValueRulesTest {

    @Test
    fun valueAxisTicksRoundTheStepAndSwitchToThousands() {
        val ticks = GetValueAxisTicksUseCase()
        // Small maxima get a step of one.
        assertEquals(listOf("0", "1", "2", "3", "4") to 4f, ticks.invoke(3f))
        // 250 / 4 = 62.5 rounds up to the next ten.
        assertEquals(listOf("0", "70", "140", "210", "280") to 280f, ticks.invoke(250f))
        // An axis top of 1000 or more is labelled in thousands.
        val (labels, top) = ticks.invoke(1000f)
        val sep = DecimalFormatSymbols.getInstance().decimalSeparator
        assertEquals(listOf("0", "0${sep}3k", "0${sep}6k", "0${sep}9k", "1${sep}2k"), labels)
        assertEquals(1200f, top)
    }

    @Test
    fun reportedNumberKeepsDigitsAndTheFirstSeparatorAfterADigit() {
        val formatter = DecimalFormatter(DecimalFormatSymbols(Locale.US))
        assertEquals("1.23", formatter.cleanup("1.2.3"))
        assertEquals("5", formatter.cleanup(".5"))
        assertEquals("0", formatter.cleanup("000"))
        assertEquals("", formatter.cleanup("a"))
        assertEquals("123", formatter.cleanup("12a3"))
    }

    @Test
    fun dashboardLoadShowsLoadingUntilTheContentFlagArrives() {
        val reduce = DashboardStateReducer()
        val loading = reduce(DashboardViewState(), DashboardViewAction.LoadDashboardContent)
        assertTrue(loading.isDynamicContent is Loading)
        val loaded = reduce(loading, DashboardViewAction.UpdateDashboardContent(true))
        assertEquals(Loaded(true), loaded.isDynamicContent)
    }

    @Test
    fun chartDatesKeepTheirCalendarDayAtMidnightUtcAndUnreadableOnesGiveNull() {
        val parser = DefaultChartDateParser()
        // The offset is dropped: a late evening in New York stays on its own day.
        assertEquals(java.time.Instant.parse("2024-03-05T00:00:00Z"), parser.parseDate("2024-03-05T23:30:00-05:00")!!.toInstant())
        assertNull(parser.parseDate("2024-03-05"))
        assertNull(parser.parseDate("yesterday"))
    }
}
