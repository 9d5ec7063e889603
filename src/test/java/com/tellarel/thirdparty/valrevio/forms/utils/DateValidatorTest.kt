/*
 * Tests DateValidator.isValid on MMDDYYYY text for three things: calendar checks including leap
 * days, a range from 01/01/1890 through today, and malformed input, which returns false rather
 * than throwing.
 */
package com.tellarel.thirdparty.valrevio.forms.utils

import java.time.LocalDate
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The date-of-birth rule the dental form screens check their MMDDYYYY fields with. */
class DateValidatorTest {

    /**
     * Uses the validator's own formatter, so today's and tomorrow's dates come out in the form
     * isValid parses.
     */
    private fun mmddyyyy(d: LocalDate) = DateValidator.dateFormatter.format(d)

    @Test
    fun strictCalendar_acceptsLeapDayOnlyInLeapYears() {
        assertTrue(DateValidator.isValid("02292024"))
        // 2023 is not a leap year, so February 29 fails; month 13 fails as well.
        assertFalse(DateValidator.isValid("02292023"))
        assertFalse(DateValidator.isValid("13012020"))
    }

    @Test
    fun range_todayPassesTomorrowAndBefore1890Fail() {
        assertTrue(DateValidator.isValid(mmddyyyy(LocalDate.now())))
        assertFalse(DateValidator.isValid(mmddyyyy(LocalDate.now().plusDays(1))))
        // 01/01/1890 is the earliest date accepted; the day before it fails.
        assertTrue(DateValidator.isValid("01011890"))
        assertFalse(DateValidator.isValid("12311889"))
    }

    @Test
    fun malformedInput_isFalseNotThrown() {
        assertFalse(DateValidator.isValid(""))
        assertFalse(DateValidator.isValid("1/1/2000"))
        // Seven digits is one short of MMDDYYYY.
        assertFalse(DateValidator.isValid("0101200"))
    }
}
