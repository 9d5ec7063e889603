package life.league.zendedex.challenges.challenge.repository.models

import java.util.Date
import life.league.zendedex.challenges.utils.canEnrollInChallenge

/**
 * The default reference time is taken when the call is made.
 */
fun Challenge.canUserEnroll(
    relativeTo: Date = Date(),
): Boolean {
    return canEnrollInChallenge(startEnroll, endEnroll, relativeTo = relativeTo)
}

/**
 * The comparison is strict, so enrollment still counts as open at exactly endEnroll.
 */
fun Challenge.isEnrollmentClosed(
    relativeTo: Date = Date(),
): Boolean = relativeTo.after(endEnroll)

fun Challenge.isSoloChallenge(): Boolean {
    return type == Challenge.Type.SOLO
}
