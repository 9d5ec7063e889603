/*
 * Drives GenesisMonthYearPicker through its range limits with month labels in US English. The
 * picker starts at Nov 2024, with a minimum of 15 Jun 2024 and a maximum of 10 Mar 2025. Choosing
 * 2025 rules out November, so the month clears, and April is refused because it lies past March.
 * Pressing OK with no month counts as a cancel. Picking Feb and pressing OK delivers one Date on
 * the first of that month.
 */
package life.league.genesis.commons.compose.component.input.monthYear

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import java.util.Calendar
import java.util.Date
import java.util.Locale
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.idle
import life.league.genesis.commons.tapCompose
import life.league.genesis.core.theme.GenesisTheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GenesisMonthYearPickerTest {

    /**
     * Captured when the test instance is built, before english() runs, so restore() puts back the
     * locale that was in force beforehand.
     */
    private val locale = Locale.getDefault()

    /**
     * Month labels such as "Nov", "Apr" and "Feb" are looked up by text, so they depend on the
     * default locale.
     */
    @Before fun english() = Locale.setDefault(Locale.US)

    @After fun restore() = Locale.setDefault(locale)

    /**
     * clear() resets every field, including the time of day, before setting the date. The month is
     * zero-based, as the Calendar constants are.
     */
    private fun date(year: Int, month: Int, day: Int): Date =
        Calendar.getInstance().apply { clear(); set(year, month, day) }.time

    @Test
    fun aYearThatRulesOutTheMonthClearsItAndOnlyMonthsInRangeCanBePicked() {
        val picked = mutableListOf<Date>()
        var cancels = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            GenesisTheme {
                GenesisMonthYearPicker(
                    onDateSelected = { picked += it },
                    onCancelClicked = { cancels++ },
                    dateSelected = date(2024, Calendar.NOVEMBER, 20),
                    minDate = date(2024, Calendar.JUNE, 15),
                    maxDate = date(2025, Calendar.MARCH, 10),
                )
            }
        }
        idle()
        val root = activity.window.decorView
        // The message argument is the full label list, which makes a failure show what the picker
        // actually displays.
        assertTrue(root.composeLabels().toString(), "Nov / 2024" in root.composeLabels())

        // March 2025 is the last month allowed: November goes, and April can't be picked in 2025.
        root.tapCompose("2025")
        root.tapCompose("Apr")
        // "- / 2025" means no month is chosen: November was cleared, and the tap on Apr did not
        // select it.
        assertTrue(root.composeLabels().toString(), "- / 2025" in root.composeLabels())
        // OK without a month calls onCancelClicked rather than onDateSelected, hence one cancel
        // and nothing picked.
        root.tapCompose("OK")
        assertEquals(1, cancels)
        assertEquals(emptyList<Date>(), picked)

        root.tapCompose("Feb")
        root.tapCompose("OK")
        val result = Calendar.getInstance().apply { time = picked.single() }
        // The day is 1, neither 20 from the initial date nor 10 from maxDate. For example, Feb
        // with 2025 gives 2025-02-01.
        assertEquals(listOf(2025, Calendar.FEBRUARY, 1), listOf(result.get(Calendar.YEAR), result.get(Calendar.MONTH), result.get(Calendar.DAY_OF_MONTH)))
        // Still one: the second OK went to onDateSelected only.
        assertEquals(1, cancels)
    }
}
