/*
 * Tests the challenge date helpers: parsing an offset date string into the user's zone, formatting
 * in a given zone and locale, and the strict enrollment window.
 */
package life.league.zendedex.challenges.utils

import java.time.ZoneId
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ChallengeDateUtilsTest {

    @Test
    fun parseKeepsTheWallClockTimeInTheUsersZoneAndRejectsBadInput() {
        // The string says 10:00 at +02:00, which as an instant is 04:00 in Toronto, yet the parsed
        // date reads 10:00 on the Toronto clock.
        val date = parseChallengeDateStr("2024-03-10T10:00:00+02:00", "America/Toronto")!!
        assertEquals(
            "2024-03-10T10:00",
            date.toInstant().atZone(ZoneId.of("America/Toronto")).toLocalDateTime().toString()
        )
        assertNull(parseChallengeDateStr("not a date", "America/Toronto"))
        assertNull(parseChallengeDateStr(null, "America/Toronto"))
        assertEquals(java.util.TimeZone.getDefault().toZoneId(), parseUserZoneId("Nowhere/Unknown"))
    }

    @Test
    fun formatShowsTheDateInTheGivenZoneAndNothingWithoutAZone() {
        // 23:30 UTC is 08:30 the next day in Tokyo (UTC+9), hence Mar 11 below.
        val date = Date.from(java.time.Instant.parse("2024-03-10T23:30:00Z"))
        assertEquals(
            "Mar 11, 2024",
            formatChallengeDate(date, FormatDateContext(ZoneId.of("Asia/Tokyo"), Locale.US))
        )
        assertEquals("", formatChallengeDate(date, FormatDateContext(null, Locale.US)))
        assertEquals(
            "MARCH 10, 2024",
            formatChallengeActivityDate(date, FormatDateContext(ZoneId.of("UTC"), Locale.US))
        )
    }

    @Test
    fun enrollmentIsOpenOnlyStrictlyBetweenItsBounds() {
        // Both bounds are exclusive: enrolling at exactly the start or the end instant is refused.
        val start = Date(1_000L)
        val end = Date(2_000L)
        assertTrue(canEnrollInChallenge(start, end, Date(1_500L)))
        assertFalse(canEnrollInChallenge(start, end, start))
        assertFalse(canEnrollInChallenge(start, end, end))
    }
}
