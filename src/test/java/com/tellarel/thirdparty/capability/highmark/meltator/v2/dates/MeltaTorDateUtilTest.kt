/*
 * Tests MeltaTorDateUtil against the real clock. Each test reads LocalDate.now() once and builds
 * its expected values from it, so the results depend on the date not changing during the test. The
 * default locale is set to US once, before any test runs, so month names come out in English.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.dates

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

/** The document center's date rules: display dates, the 90-day window and the list ranges. */
class MeltaTorDateUtilTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun englishMonths() {
            Locale.setDefault(Locale.US)
        }
    }

    /**
     * Uses the same shape that convertToUIDate returns, for example "Mar 05, 2024", and
     * isEffectiveDateValid takes dates in this form.
     */
    private val ui = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US)

    @Test
    fun apiDatesShowAsMonthDayYearAndBlankShowsNothing() {
        assertEquals("Mar 05, 2024", MeltaTorDateUtil.convertToUIDate("2024-03-05"))
        assertEquals("", MeltaTorDateUtil.convertToUIDate(null))
        assertEquals("", MeltaTorDateUtil.convertToUIDate("  "))
    }

    @Test
    fun effectiveDatesCountFromNinetyDaysAgoOn() {
        val today = LocalDate.now()
        assertTrue(MeltaTorDateUtil.isEffectiveDateValid(ui.format(today)))
        // Ninety days back still counts but ninety-one does not, so the window's edge is
        // inclusive.
        assertTrue(MeltaTorDateUtil.isEffectiveDateValid(ui.format(today.minusDays(90))))
        assertFalse(MeltaTorDateUtil.isEffectiveDateValid(ui.format(today.minusDays(91))))
        // An ISO date fails, so the check accepts only the display format.
        assertFalse(MeltaTorDateUtil.isEffectiveDateValid("2024-03-05"))
    }

    @Test
    fun rangesEndTodayAndStartNinetyDaysOrTwoYearsBack() {
        val today = LocalDate.now()
        // Ranges come back as ISO strings from LocalDate.toString, with the start first and today
        // as the end.
        assertEquals(
            today.minusDays(90).toString() to today.toString(),
            MeltaTorDateUtil.startAndEndDates(MeltaTorDateUtil.DocumentDate.NINETY_DAYS),
        )
        assertEquals(
            today.minusYears(2).toString() to today.toString(),
            MeltaTorDateUtil.startAndEndDates(MeltaTorDateUtil.DocumentDate.TWO_YEARS),
        )
    }
}
