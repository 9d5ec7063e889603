/*
 * Enrollment is open only strictly between start and end, with both boundaries excluded.
 */
package life.league.zendedex.challenges.utils

import java.util.Date

fun canEnrollInChallenge(startEnrollDate: Date, endEnrollDate: Date, relativeTo: Date = Date()) =
    relativeTo.after(startEnrollDate)
            && relativeTo.before(endEnrollDate)
