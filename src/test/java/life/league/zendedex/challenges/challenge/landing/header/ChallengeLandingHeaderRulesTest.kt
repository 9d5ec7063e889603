/*
 * Builds a group UserChallenge on fixed dates counted in whole days from the epoch and checks what
 * toChallengeLandingHeaderUiModel maps it to at chosen moments. Enrollment runs from day 10 to day
 * 20, the challenge from day 15 to day 30, and there are 4 activities. Each assertion places the
 * current time before, inside or after those windows.
 */
package life.league.zendedex.challenges.challenge.landing.header

import life.league.zendedex.challenges.challenge.repository.models.Challenge
import life.league.zendedex.challenges.challenge.repository.models.UserChallenge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.time.ZoneId
import java.util.Date
import java.util.Locale

/**
 * The landing header's status and progress rules for a group challenge, as the header view model
 * maps a member's challenge: sign-up texts follow the enrollment window, an enrolled member sees
 * the active pill, a closed challenge is completed only with every activity done; the progress
 * card (with the wellness-and-rewards flag) shows the share of activities done.
 */
class ChallengeLandingHeaderRulesTest {

    /**
     * Milliseconds in one day, so Date(n * day) is midnight UTC on day n after the epoch.
     */
    private val day = 86_400_000L
    private val startEnroll = Date(10 * day)
    private val endEnroll = Date(20 * day)

    /**
     * Only status, enrollment and completed count vary between calls. The time zone is UTC and
     * totalActivities is 4, so a completed count of 3 or 4 decides done or not done.
     */
    private fun userChallenge(status: Challenge.Status, enrolled: Boolean, completed: Int? = null) = UserChallenge(
        id = "uc-1",
        challenge = Challenge(
            "c-1", "Step up", null, null, Date(15 * day), Date(30 * day), startEnroll, endEnroll, null, null,
            "c-1.png", null, null, null, null, null, status, 5, null, null, Challenge.Type.GROUP, 4, null, null,
            ZoneId.of("UTC"),
        ),
        enrollmentStatus = if (enrolled) UserChallenge.EnrollmentStatus.ENROLLED else UserChallenge.EnrollmentStatus.NOT_ENROLLED,
        completedActivities = completed,
        totalActivities = 4,
        completedDate = null,
    )

    /**
     * Passes false for the flag that the progress test shows gates the progress card, with a US
     * locale, and keeps only the status.
     */
    private fun status(userChallenge: UserChallenge, at: Date) =
        userChallenge.toChallengeLandingHeaderUiModel(false, at, Locale.US).status

    @Test
    fun groupStatusFollowsEnrollmentWindowAndCompletion() {
        val upcoming = userChallenge(Challenge.Status.UPCOMING, enrolled = false)
        // Not enrolled: day 5 is before enrollment opens, day 12 is inside the window, and day 25
        // is after it closes on day 20.
        assertEquals(ChallengeLandingHeaderStatusType.SignUpBeginsText, status(upcoming, Date(5 * day)))
        assertEquals(ChallengeLandingHeaderStatusType.SignUpByText, status(upcoming, Date(12 * day)))
        assertEquals(ChallengeLandingHeaderStatusType.SignUpDatePassedText, status(upcoming, Date(25 * day)))
        // Enrollment wins over the window: an enrolled member sees the joined pill on day 12,
        // inside the sign-up window.
        assertEquals(ChallengeLandingHeaderStatusType.JoinedPill, status(userChallenge(Challenge.Status.UPCOMING, enrolled = true), Date(12 * day)))
        assertEquals(ChallengeLandingHeaderStatusType.ActivePill, status(userChallenge(Challenge.Status.ACTIVE, enrolled = true), Date(25 * day)))
        // Once the challenge is closed, 4 of 4 done gives the completed pill and 3 of 4 gives the
        // ended pill. Both pills carry the end date, day 30.
        assertEquals(ChallengeLandingHeaderStatusType.CompletedPill(Date(30 * day)), status(userChallenge(Challenge.Status.CLOSED, true, 4), Date(40 * day)))
        assertEquals(ChallengeLandingHeaderStatusType.EndedPill(Date(30 * day)), status(userChallenge(Challenge.Status.CLOSED, true, 3), Date(40 * day)))
    }

    @Test
    fun progressCardShowsTheDoneShareOnlyWithTheFlag() {
        val enrolled = userChallenge(Challenge.Status.ACTIVE, enrolled = true, completed = 3)
        val withProgress = enrolled.toChallengeLandingHeaderUiModel(true, Date(25 * day), Locale.US)
        // Progress is a percentage, not a fraction: 3 completed of 4 total gives 75.
        assertEquals(75f, withProgress.progressCard!!.progress)
        assertNull(enrolled.toChallengeLandingHeaderUiModel(false, Date(25 * day), Locale.US).progressCard)
    }
}
