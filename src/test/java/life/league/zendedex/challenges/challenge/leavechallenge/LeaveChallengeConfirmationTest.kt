/*
 * Drives the leave-challenge flow in two ways against a LocalBackend that holds an enrolled solo
 * challenge. One test shows the confirmation sheet directly on a bare FragmentActivity. The other
 * starts the signed-in app, follows a deep link, then goes through the settings sheet, the
 * confirmation and the success sheet. waitFor polls the main looper for up to 30 seconds and fails
 * with the text from diagnostics, which each test points at what it is watching. Success is
 * checked both on screen and in the stored challenge body, which no longer holds the user
 * challenge after leaving.
 */
package life.league.zendedex.challenges.challenge.leavechallenge

import android.net.Uri
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.LocalBackend
import java.time.Duration
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.tapCompose
import life.league.iel.SignedInAppStart
import life.league.iel.application.IELApplication
import life.league.zendedex.R
import life.league.zendedex.challenges.challenge.repository.models.Challenge
import life.league.zendedex.challenges.awaitLabel
import life.league.zendedex.challenges.initializeChallengesWith
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The leave-challenge jobs: the confirmation sheet deletes the member's user challenge on the
 * backend replacement, the kept challenge no longer holds it, and the landing is told to refresh;
 * from the app's start, entered from the challenge's settings sheet, it ends on the success sheet,
 * which closes back to the landing.
 */
@RunWith(RobolectricTestRunner::class)
class LeaveChallengeConfirmationTest {

    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        backend = LocalBackend().start()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Describes the current screen in waitFor's failure message. It stays empty until a test sets
     * it, and JUnit makes a new instance for each test, so it starts empty again.
     */
    private var diagnostics: () -> String = { "" }

    /**
     * Throws through check on timeout instead of returning. Each round moves the looper clock 20
     * ms so delayed posts run, then sleeps 10 ms of wall time.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "never: $what; " + diagnostics() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /**
     * The user challenge uc-1 appears both in the challenge's relationships and in included. The
     * first test checks that both are gone after leaving.
     */
    private fun keepEnrolledChallenge() {
        backend.store.restBodies["/v2/challenges/c-1"] = """{"data":{"id":"c-1","type":"challenge",
            "attributes":{"title":"Step up","status":"active","challengeType":"solo","headerImageUrl":"c-1.png",
            "startDate":"2000-01-01T00:00:00Z","endDate":"2100-01-01T00:00:00Z","startEnroll":"2000-01-01T00:00:00Z",
            "endEnroll":"2100-01-01T00:00:00Z","maxTeamSize":5,"totalActivities":3},
            "relationships":{"userChallenge":{"data":{"id":"uc-1","type":"user-challenge"}}}},
            "included":[{"id":"uc-1","type":"user-challenge","attributes":{"enrollmentStatus":"enrolled"}}]}"""
    }

    @Test
    fun leavingDeletesTheUserChallengeFromTheKeptChallenge() {
        keepEnrolledChallenge()
        initializeChallengesWith(backend)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var refreshed = false
        // refreshed turns true only when a fragment result arrives under this key on the
        // activity's fragment manager.
        activity.supportFragmentManager.setFragmentResultListener("KEY_REFRESH_CHALLENGE", activity) { _, _ -> refreshed = true }
        val sheet = LeaveChallengeConfirmationBottomSheetDialog().apply {
            arguments = LeaveChallengeConfirmationBottomSheetDialogArgs("c-1", "uc-1", "Step up", "active", Challenge.Type.SOLO).toBundle()
        }
        sheet.show(activity.supportFragmentManager, "leave-challenge")

        // A lambda rather than a value: the dialog does not exist until show has been processed,
        // so the decor view is looked up on each call.
        val root = { sheet.requireDialog().window!!.decorView }
        diagnostics = { "dialog=${sheet.dialog} shown=${sheet.dialog?.let { root().composeLabels() }}" }
        // The confirmation message shows the sheet's content has been composed, so the tap below
        // can find its button.
        waitFor("the sheet shows") { sheet.dialog != null && "challenge remove challenge confirmation message" in root().composeLabels() }
        // The confirmation's leave button has the same label as the settings sheet's leave row.
        root().tapCompose("challenge leave challenge")
        // The stored body is read only after the refresh result has arrived.
        waitFor("the landing is told to refresh") { refreshed }

        // The kept body now has no userChallenge relationship and an empty included array.
        val kept = JSONObject(backend.store.restBodies.getValue("/v2/challenges/c-1"))
        assertFalse(kept.getJSONObject("data").getJSONObject("relationships").has("userChallenge"))
        assertEquals(0, kept.getJSONArray("included").length())
    }

    /**
     * From the app's start: a challenge opened by its link, left from the landing's settings sheet,
     * ends on the success sheet, whose close returns to the landing, refreshed: the member may sign
     * up again.
     */
    @Test
    @Config(application = IELApplication::class)
    @LazyApplication(LazyLoad.ON)
    fun fromTheAppsStartLeavingEndsOnTheSuccessSheetAndClosesToTheLanding() {
        keepEnrolledChallenge()
        // Starts the app against this backend. The finally block stops it even when a wait fails.
        val start = SignedInAppStart(backend)
        val app = start.start()
        try {
            val host = start.mainHost()
            // navigateToDeeplink returns whether it handled the link, so an unmatched path fails
            // here before any waits.
            assertTrue(app.commonServices.navigationRouter.navigateToDeeplink(Uri.parse("/member/health-journey/challenges/c-1"), host.navController))
            val root = host.requireActivity().window.decorView
            // The topmost dialog fragment among the host's children, or null when none is showing.
            // It is read again on each call because each step swaps sheets.
            val sheet = { host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.dialog?.window?.decorView }
            // True only when both the destination and a label on the current sheet match, so a
            // sheet left over from the previous step cannot satisfy the wait.
            fun shown(label: String, destination: Int) = host.navController.currentDestination?.id == destination &&
                sheet()?.let { label in it.composeLabels() } == true
            diagnostics = { "at ${host.navController.currentDestination}: ${sheet()?.composeLabels()}" }
            // Waits for the settings button to compose before tapping it.
            root.awaitLabel("content desc settings button")
            root.tapCompose("content desc settings button")

            waitFor("the settings sheet") { shown("challenge leave challenge", R.id.challengeSettingsBottomSheet) }
            sheet()!!.tapCompose("challenge leave challenge")
            waitFor("the confirmation") { shown("challenge remove challenge confirmation message", R.id.leave_challenge_confirmation) }
            sheet()!!.tapCompose("challenge leave challenge")
            waitFor("the success sheet") { shown("challenge remove challenge success message", R.id.leave_challenge_success) }
            // Checked while the success sheet shows: the stored body has already lost the user
            // challenge.
            assertFalse(JSONObject(backend.store.restBodies.getValue("/v2/challenges/c-1")).getJSONObject("data")
                .getJSONObject("relationships").has("userChallenge"))
            sheet()!!.tapCompose("challenge close")

            // After closing, the landing must be the current destination, and then no dialog
            // fragment may remain.
            waitFor("the landing") { host.navController.currentDestination?.id == R.id.challengeLandingFragment }
            waitFor("no sheet left") { host.childFragmentManager.fragments.none { it is DialogFragment } }
            // The sign-up call to action means the landing reloaded and now sees the member as not
            // enrolled.
            root.awaitLabel("challenge sign up cta text")
        } finally {
            start.stop()
        }
    }
}
