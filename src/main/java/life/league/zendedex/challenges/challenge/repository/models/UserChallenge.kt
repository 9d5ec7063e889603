/*
 * Pairs a challenge with the user's enrollment state and activity progress.
 */
package life.league.zendedex.challenges.challenge.repository.models

import java.util.Date

class UserChallenge(
    val id: String?,
    val challenge: Challenge,
    val enrollmentStatus: EnrollmentStatus?,
    val completedActivities: Int?,
    val totalActivities: Int?,
    val completedDate: Date?,
) {
    /**
     * Each constant carries a lowercase text form, such as "notEnrolled".
     */
    enum class EnrollmentStatus(internal val text: String) {
        ENROLLED("enrolled"),
        NOT_ENROLLED("notEnrolled")
    }
}
