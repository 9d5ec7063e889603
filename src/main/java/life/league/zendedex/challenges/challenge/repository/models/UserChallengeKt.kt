/*
 * Enrollment and join checks for a user challenge. The date checks hand off to the challenge and
 * default to the current time.
 */
package life.league.zendedex.challenges.challenge.repository.models

import java.util.Date

internal fun UserChallenge.isUserEnrolled(): Boolean =
    enrollmentStatus == UserChallenge.EnrollmentStatus.ENROLLED

internal fun UserChallenge.isEnrollmentClosed(relativeTo: Date = Date()): Boolean {
    return challenge.isEnrollmentClosed(relativeTo)
}

internal fun UserChallenge.canUserEnroll(relativeTo: Date = Date()): Boolean {
    return challenge.canUserEnroll(relativeTo)
}

internal fun UserChallenge.canUserJoinChallenge(relativeTo: Date = Date()): Boolean {
    // This local holds the challenge's own status, not the user's enrollmentStatus field, which
    // isUserEnrolled reads.
    val enrollmentStatus = challenge.status
    return when (challenge.type) {
        // A solo challenge can be joined in any status except CLOSED, and no date check applies.
        Challenge.Type.SOLO -> enrollmentStatus != Challenge.Status.CLOSED && !isUserEnrolled()
        // A group challenge also needs UPCOMING or ACTIVE status and an open enrollment window at
        // relativeTo.
        Challenge.Type.GROUP ->
            enrollmentStatus in arrayOf(Challenge.Status.UPCOMING, Challenge.Status.ACTIVE)
                && canUserEnroll(relativeTo)
                && !isUserEnrolled()
    }
}
