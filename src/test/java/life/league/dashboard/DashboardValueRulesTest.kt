/*
 * Robolectric tests that pin the dashboard's value rules by running real dashboard classes on
 * fixed inputs and checking exact outputs. The rules covered are chart axis labels and value-axis
 * ticks, cleanup of typed numbers, chart date parsing and stacked bar percentages. Two reducers
 * are checked by feeding each action's result state into the next call, as the screen would. One
 * test covers a widget provider's inherited default.
 */
package life.league.dashboard

import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import life.league.dashboard.masonry2.DefaultChartDateFormatter
import life.league.dashboard.masonry2.DefaultStringProvider
import life.league.dashboard.masonry2.chart.domain.Chart
import life.league.dashboard.masonry2.chart.domain.ChartDatum
import life.league.dashboard.masonry2.chart.domain.ChartTimestampLabelFormat
import life.league.dashboard.masonry2.chart.ui.toGraphInfo
import org.robolectric.RuntimeEnvironment
import life.league.dashboard.domain.usecase.GetValueAxisTicksUseCase
import life.league.dashboard.masonry2.DefaultChartDateParser
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.dashboard.presentation.state.DashboardStateReducer
import life.league.dashboard.presentation.state.DashboardViewAction
import life.league.dashboard.presentation.state.DashboardViewState
import life.league.dashboard.presentation.utils.DecimalFormatter
import life.league.dashboard.presentation.widget.DashboardMasonryWidgetProvider
import life.league.home.contract.configuration.WidgetNotImplementedException
import life.league.home.contract.contracts.MasonryCarousel
import life.league.home.contract.contracts.MasonryCustomWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import life.league.dashboard.presentation.widget.mapper.toVerticalBarGraphUIItems
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DashboardValueRulesTest {

    @Test
    fun aMonthlyChartWithTwoSeriesOnTheSameDatesHasOneTickPerDate() {
        // Every label-format field is null, so the three points differ only in date and value.
        val format = ChartTimestampLabelFormat(null, null, null)
        // Two points share the epoch and the third is one day later, with values 70, 71 and 72
        // from the index.
        val dataset = listOf(Date(0), Date(0), Date(86_400_000L)).mapIndexed { i, date ->
            ChartDatum(null, date, 70f + i, "", null, null, format)
        }
        val chart = Chart(Chart.Type.LINE, Chart.Interval.MONTHLY, "", "", null, 100, null, dataset, emptyList())

        // A UTC formatter with the US locale keeps the day labels from shifting with the host's
        // time zone.
        val info = chart.toGraphInfo(
            DefaultChartDateFormatter(TimeZone.getTimeZone("UTC"), Locale.US),
            DefaultStringProvider(RuntimeEnvironment.getApplication())
        )

        // Three points fall on two distinct dates, so two labels are expected; the !! makes a null
        // graph info fail the test.
        assertEquals(2, info!!.xAxis.labels.size)
    }

    @Test
    fun valueAxisTicksRoundTheStepAndSwitchToThousands() {
        // Each invoke returns the tick labels paired with the axis top, which is always four steps
        // above zero here.
        val ticks = GetValueAxisTicksUseCase()
        // Small maxima get a step of one.
        assertEquals(listOf("0", "1", "2", "3", "4") to 4f, ticks.invoke(3f))
        // 250 / 4 = 62.5 rounds up to the next ten.
        assertEquals(listOf("0", "70", "140", "210", "280") to 280f, ticks.invoke(250f))
        // An axis top of 1000 or more is labelled in thousands.
        val (labels, top) = ticks.invoke(1000f)
        // The thousands labels use the default locale's decimal separator, so the expected strings
        // are built from it rather than a fixed dot.
        val sep = DecimalFormatSymbols.getInstance().decimalSeparator
        // The step of 300 is shown as 0.3k, and its four multiples reach the top of 1200.
        assertEquals(listOf("0", "0${sep}3k", "0${sep}6k", "0${sep}9k", "1${sep}2k"), labels)
        assertEquals(1200f, top)
    }

    @Test
    fun reportedNumberKeepsDigitsAndTheFirstSeparatorAfterADigit() {
        // US symbols make the dot the only decimal separator these inputs are cleaned against.
        val formatter = DecimalFormatter(DecimalFormatSymbols(Locale.US))
        // Only the first dot after a digit is kept, so the second one is dropped.
        assertEquals("1.23", formatter.cleanup("1.2.3"))
        // A separator before any digit is removed.
        assertEquals("5", formatter.cleanup(".5"))
        // A run of zeros collapses to a single zero.
        assertEquals("0", formatter.cleanup("000"))
        // Input with no digit at all becomes the empty string.
        assertEquals("", formatter.cleanup("a"))
        assertEquals("123", formatter.cleanup("12a3"))
    }

    @Test
    fun dashboardLoadShowsLoadingUntilTheContentFlagArrives() {
        // The reducer is a function from state and action to the next state.
        val reduce = DashboardStateReducer()
        val loading = reduce(DashboardViewState(), DashboardViewAction.LoadDashboardContent)
        assertTrue(loading.isDynamicContent is Loading)
        val loaded = reduce(loading, DashboardViewAction.UpdateDashboardContent(true))
        // The flag from UpdateDashboardContent is wrapped in Loaded, which replaces the earlier
        // Loading.
        assertEquals(Loaded(true), loaded.isDynamicContent)
    }

    @Test
    fun chartDatesKeepTheirCalendarDayAtMidnightUtcAndUnreadableOnesGiveNull() {
        val parser = DefaultChartDateParser()
        // The offset is dropped: a late evening in New York stays on its own day.
        assertEquals(java.time.Instant.parse("2024-03-05T00:00:00Z"), parser.parseDate("2024-03-05T23:30:00-05:00")!!.toInstant())
        // A date without a time and offset is not accepted.
        assertNull(parser.parseDate("2024-03-05"))
        assertNull(parser.parseDate("yesterday"))
    }

    @Test
    fun stackedBarSegmentsAreTheirShareOfTheAxisTopAndCarryTheirTimeFrame() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // The week runs from the epoch to six days later, seven days in all.
        val week = life.league.dashboard.domain.model.TimeFrame(java.util.Date(0), java.util.Date(6 * 86_400_000L))
        // One bar with two segments, 1000 and 2000.
        val body = life.league.dashboard.domain.model.VerticalStackBarGraphBody(
            "Steps", "", "steps", life.league.devicescontract.model.DevicesDataType.STEPS_TYPE,
            listOf(life.league.dashboard.domain.model.VerticalStackBarGraphItem("Week 1", week, listOf(1000f, 2000f))),
            2000f,
        )
        // An axis top of 3000 is what each segment's share is taken of; single also asserts that
        // exactly one bar comes out.
        val bar = body.toVerticalBarGraphUIItems(context, barDataTotalPercentage = 3000f).single()
        // 1000 of 3000 is 33.33 per cent, rounded to two decimals.
        assertEquals(listOf(33.33f, 66.67f), bar.barPercentageValues)
        assertEquals("Week 1", bar.label)
        // The index value begins with 1,500 grouped with a comma and followed by a space.
        assertTrue(bar.indexValue!!.startsWith("1,500 "))
        // The label runs from the week's first day to its last.
        assertEquals(2, bar.indexLabel!!.split(" - ").toSet().size)
    }

    @Test
    fun aWidgetProviderOverrideThatCallsItsHelperGetsTheParentsDefault() {
        val provider = object : DashboardMasonryWidgetProvider {
            // The widget is never drawn in this test, so its body only raises an error.
            override fun getMasonryDashboardWidget(): MasonryCustomWidget = MasonryCustomWidget { error("not drawn here") }
            // The override calls the interface's own default body through DefaultImpls, passing
            // this provider.
            override fun provideCardCarouselWidget(): MasonryCarousel =
                DashboardMasonryWidgetProvider.DefaultImpls.provideCardCarouselWidget(this)
        }
        // The parent's default: the dashboard implements no carousel.
        assertThrows(WidgetNotImplementedException::class.java) { provider.provideCardCarouselWidget() }
    }

    @Test
    fun metricDetailReducerOffsetsTabsPagesOnlyTheSelectedOneAndFailsOnMissingData() {
        // The lambda always yields 64, the number the tab page offsets below are worked out from.
        val reducer = life.league.dashboard.presentation.metrics.detail.state.MetricDetailReducer { 64 }
        var state = reducer(
            life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewState(),
            life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewAction.LoadInitialData("steps", java.util.Date())
        )
        // 64 days back: 9 whole weeks, 2 whole months.
        assertEquals(listOf(9, 2), state.tabDetailList.map { it.pagePosition })
        assertEquals(listOf("week", "month"), state.tabDetailList.map { it.tabTestTag })
        // Initial loading leaves the view in Loading until metric data arrives.
        assertTrue(state.viewMode is Loading)
        // Next pages only the week tab, from 9 to 10, while the month tab stays at 2.
        state = reducer(state, life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewAction.NextClicked("steps"))
        assertEquals(listOf(10, 2), state.tabDetailList.map { it.pagePosition })
        assertTrue(state.isLoadingGraphData)
        // Null metric data ends the load as Failed and clears the graph loading flag.
        state = reducer(state, life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewAction.LoadedHealthMetricData("steps", null))
        assertTrue(state.viewMode is life.league.core.observable.Failed)
        assertTrue(!state.isLoadingGraphData)
    }
}
