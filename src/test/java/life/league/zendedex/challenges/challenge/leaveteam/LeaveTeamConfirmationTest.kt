/*
 * Tests of the leave-team confirmation against a fresh in-process `LocalBackend`. The first test
 * shows the confirmation sheet alone on a bare activity, taps leave, waits for the refresh result
 * and then reads the team body back from the backend's store. The second test starts the signed-in
 * app and follows the deep link through the team landing, the settings sheet, the confirmation and
 * the success sheet, then closes back to the landing. Both tests poll against a wall-clock
 * deadline while stepping Robolectric's main looper, because the UI only moves on as the looper is
 * advanced.
 */
package life.league.zendedex.challenges.challenge.leaveteam

import android.net.Uri
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.LocalBackend
import java.time.Duration
import java.time.ZoneId
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.tapCompose
import life.league.iel.SignedInAppStart
import life.league.iel.application.IELApplication
import life.league.zendedex.R
import life.league.zendedex.challenges.challenge.repository.models.Challenge
import life.league.zendedex.challenges.challenge.usecase.models.Team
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
 * The leave-team job: the confirmation sheet, opened with its team, sends the leave to the backend
 * replacement, which keeps the team one member smaller and without the member; the team landing
 * is told to refresh; from the app's start, entered from the team settings sheet, it ends on the
 * success sheet, which names the team and closes back to the team landing.
 */
@RunWith(RobolectricTestRunner::class)
class LeaveTeamConfirmationTest {

    /**
     * A new instance for each test, so bodies seeded by one test don't carry into the next. The
     * tests seed `store.restBodies` by path and read it back to see what the leave changed.
     */
    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        backend = LocalBackend().start()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Polls `done` until it returns true, and throws "never: <what>" once 30 seconds of real time
     * have passed. Each round advances the main looper by 20 ms of its clock, then sleeps 10 ms of
     * real time.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            // The deadline is checked before each idle, so a condition still false at 30 s fails
            // here rather than looping on.
            check(System.currentTimeMillis() < deadline) { "never: $what" }
            // `idleFor` runs the main-looper tasks that fall due within the next 20 ms of
            // Robolectric's clock. Without it, posted and delayed UI work would never run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /**
     * The team handed to the confirmation sheet as its argument. Its id `t-1` matches the path
     * seeded by `keepTeamWithMember`.
     */
    private val team = Team("t-1", "Walkers", 4, 6, true, "walkers.png", "Step up", "c-1",
        Challenge.Status.UPCOMING, "uc-1", true, ZoneId.of("UTC"))

    /**
     * Seeds team `t-1` with `memberCount` 4 and a user relationship to "member". The first test
     * can then check that the count dropped to 3 and the relationship was removed.
     */
    private fun keepTeamWithMember() {
        backend.store.restBodies["/v1/challenge-teams/t-1"] = """{"data":{"id":"t-1","type":"challenge-team",
            "attributes":{"name":"Walkers","avatarUrl":"walkers.png","maxMembers":10,"memberCount":4},
            "relationships":{"user":{"data":{"id":"member","type":"user"}}}}}"""
    }

    @Test
    fun leavingSendsTheLeaveAndTheTeamIsKeptWithoutTheMember() {
        keepTeamWithMember()
        // Called before the sheet is created, so the sheet is set up against this backend.
        initializeChallengesWith(backend)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var refreshed = false
        // The flag flips only when a fragment result under "KEY_REFRESH_TEAM" reaches the
        // activity's fragment manager.
        activity.supportFragmentManager.setFragmentResultListener("KEY_REFRESH_TEAM", activity) { _, _ -> refreshed = true }
        val sheet = LeaveTeamConfirmationBottomSheetDialogFragment().apply {
            arguments = LeaveTeamConfirmationBottomSheetDialogFragmentArgs(team).toBundle()
        }
        sheet.show(activity.supportFragmentManager, "leave-team")

        // A lambda, because the dialog exists only once the shown sheet has created it. Reading
        // `requireDialog` earlier would throw.
        val root = { sheet.requireDialog().window!!.decorView }
        // `sheet.dialog != null` is checked first so that `root()` isn't called before the dialog
        // exists.
        waitFor("the sheet shows") { sheet.dialog != null && "challenge team leave title" in root().composeLabels() }
        root().tapCompose("challenge team leave team")
        waitFor("the team landing is told to refresh") { refreshed }

        // The store is read only after the refresh has arrived. Member count 4 minus the leaving
        // member gives 3, and the user relationship must be gone.
        val kept = JSONObject(backend.store.restBodies.getValue("/v1/challenge-teams/t-1")).getJSONObject("data")
        assertEquals(3, kept.getJSONObject("attributes").getInt("memberCount"))
        assertFalse(kept.getJSONObject("relationships").has("user"))
    }

    /**
     * From the app's start: a team challenge opened by its link shows the member's team, whose card
     * opens the team landing; leaving from its settings sheet ends on the success sheet, whose close
     * returns to the team landing, refreshed: one member fewer.
     */
    @Test
    @Config(application = IELApplication::class)
    @LazyApplication(LazyLoad.ON)
    fun fromTheAppsStartLeavingEndsOnTheSuccessSheetAndClosesToTheTeamLanding() {
        // A group challenge whose start and enrolment windows surround the run time, so it counts
        // as open.
        val challenge = """{"id":"c-1","type":"challenge","attributes":{"title":"Step up","status":"active",
            "challengeType":"group","headerImageUrl":"c-1.png","totalActivities":3,"startDate":"2000-01-01T00:00:00Z","endDate":"2100-01-01T00:00:00Z",
            "startEnroll":"2000-01-01T00:00:00Z","endEnroll":"2100-01-01T00:00:00Z","maxTeamSize":10}}"""
        val userChallenge = """{"id":"uc-1","type":"user-challenge","attributes":{"enrollmentStatus":"enrolled"}}"""
        val team = """{"id":"t-1","type":"challenge-team","attributes":{"name":"Walkers","avatarUrl":"walkers.png","maxMembers":10,"memberCount":4},
            "relationships":{"user":{"data":{"id":"member","type":"user"}}}}"""
        // The challenge links `userChallenge` `uc-1` and `challengeTeam` `t-1` and includes both
        // resources, so the challenge page can show the member's team "Walkers".
        backend.store.restBodies["/v2/challenges/c-1"] = """{"data":${JSONObject(challenge).put("relationships", JSONObject(
            """{"userChallenge":{"data":{"id":"uc-1","type":"user-challenge"}},"challengeTeam":{"data":{"id":"t-1","type":"challenge-team"}}}"""))},
            "included":[$userChallenge,$team]}"""
        // The team body gets challenge and user-challenge relationships, with both resources
        // included, for the team landing to read.
        backend.store.restBodies["/v1/challenge-teams/t-1"] = """{"data":${JSONObject(team).apply { getJSONObject("relationships")
            .put("challenge", JSONObject("""{"data":{"id":"c-1","type":"challenge"}}"""))
            .put("userChallenge", JSONObject("""{"data":{"id":"uc-1","type":"user-challenge"}}""")) }},
            "included":[$challenge,$userChallenge]}"""
        val start = SignedInAppStart(backend)
        val app = start.start()
        // `stop` sits in `finally` so the app is shut down even when a step fails.
        try {
            val host = start.mainHost()
            // `navigateToDeeplink` must return true, meaning the router took the path.
            assertTrue(app.commonServices.navigationRouter.navigateToDeeplink(Uri.parse("/member/health-journey/challenges/c-1"), host.navController))
            val root = host.requireActivity().window.decorView
            // Re-read on each call: it returns the decor view of the top dialog fragment among the
            // host's children, or null when none is shown.
            val sheet = { host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.dialog?.window?.decorView }
            // Both the destination and the top sheet's label must match. The settings sheet and
            // the confirmation sheet both carry "challenge team leave team", so the label alone
            // can't tell them apart.
            fun shown(label: String, destination: Int) = host.navController.currentDestination?.id == destination &&
                sheet()?.let { label in it.composeLabels() } == true
            root.awaitLabel("Walkers")
            root.tapCompose("Walkers")
            waitFor("the team landing") { host.navController.currentDestination?.id == R.id.team_landing_screen }
            // The landing shows the seeded count of 4 before the leave.
            root.awaitLabel("challenge team x member 4")
            root.tapCompose("content desc settings button")

            waitFor("the team settings sheet") { shown("challenge team leave team", R.id.teamSettingsBottomSheet) }
            sheet()!!.tapCompose("challenge team leave team")
            waitFor("the confirmation") { shown("challenge team leave title", R.id.leaveTeamConfirmationSheet) }
            // The same label as the tap above, but this time it is the confirmation sheet's leave
            // button.
            sheet()!!.tapCompose("challenge team leave team")
            waitFor("the success sheet") { shown("challenge team leave success title Walkers", R.id.leaveTeamSuccessFragment) }
            // The store already holds 3 before the close, so the landing's later 3 must come from
            // reloading the team.
            assertEquals(3, JSONObject(backend.store.restBodies.getValue("/v1/challenge-teams/t-1")).getJSONObject("data")
                .getJSONObject("attributes").getInt("memberCount"))
            sheet()!!.tapCompose("challenge close")

            waitFor("the team landing") { host.navController.currentDestination?.id == R.id.team_landing_screen }
            // Waits for every dialog fragment to go, not just for the destination to change.
            waitFor("no sheet left") { host.childFragmentManager.fragments.none { it is DialogFragment } }
            root.awaitLabel("challenge team x member 3")
        } finally {
            start.stop()
        }
    }
}
