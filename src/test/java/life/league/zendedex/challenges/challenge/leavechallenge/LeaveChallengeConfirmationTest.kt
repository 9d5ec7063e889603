package life.league.zendedex.challenges.challenge.leavechallenge

import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.LocalBackend
import java.time.Duration
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.tapCompose
import life.league.zendedex.R
import life.league.zendedex.challenges.challenge.landing.settings.ChallengeSettingsBottomSheetDialogFragmentArgs
import life.league.zendedex.challenges.challenge.landing.settings.ChallengeSettingsNavArgs
import life.league.zendedex.challenges.challenge.repository.models.Challenge
import life.league.zendedex.challenges.initializeChallengesWith
import life.league.zendedex.challenges.openChallengesGraph
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The leave-challenge jobs: the confirmation sheet deletes the member's user challenge on the
 * backend replacement, the kept challenge no longer holds it, and the landing is told to refresh;
 * entered from the challenge's settings sheet on the graph, it ends on the success sheet.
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

    private var diagnostics: () -> String = { "" }

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "never: $what; " + diagnostics() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    private fun keepEnrolledChallenge() {
        backend.store.restBodies["/v2/challenges/c-1"] = """{"data":{"id":"c-1","type":"challenge",
            "attributes":{"title":"Step up","status":"active","challengeType":"solo"},
            "relationships":{"userChallenge":{"data":{"id":"uc-1","type":"user-challenge"}}}},
            "included":[{"id":"uc-1","type":"user-challenge","attributes":{"enrollmentStatus":"enrolled"}}]}"""
    }

    @Test
    fun leavingDeletesTheUserChallengeFromTheKeptChallenge() {
        keepEnrolledChallenge()
        initializeChallengesWith(backend)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var refreshed = false
        activity.supportFragmentManager.setFragmentResultListener("KEY_REFRESH_CHALLENGE", activity) { _, _ -> refreshed = true }
        val sheet = LeaveChallengeConfirmationBottomSheetDialog().apply {
            arguments = LeaveChallengeConfirmationBottomSheetDialogArgs("c-1", "uc-1", "Step up", "active", Challenge.Type.SOLO).toBundle()
        }
        sheet.show(activity.supportFragmentManager, "leave-challenge")

        val root = { sheet.requireDialog().window!!.decorView }
        diagnostics = { "dialog=${sheet.dialog} shown=${sheet.dialog?.let { root().composeLabels() }}" }
        waitFor("the sheet shows") { sheet.dialog != null && "challenge remove challenge confirmation message" in root().composeLabels() }
        root().tapCompose("challenge leave challenge")
        waitFor("the landing is told to refresh") { refreshed }

        val kept = JSONObject(backend.store.restBodies.getValue("/v2/challenges/c-1"))
        assertFalse(kept.getJSONObject("data").getJSONObject("relationships").has("userChallenge"))
        assertEquals(0, kept.getJSONArray("included").length())
    }

    /** As the landing enters it: its settings sheet on the challenges' graph opens the confirmation, whose leave opens the success sheet. */
    @Test
    fun fromTheSettingsSheetLeavingEndsOnTheSuccessSheet() {
        keepEnrolledChallenge()
        initializeChallengesWith(backend)
        val host = openChallengesGraph()
        host.navController.navigate(R.id.challengeSettingsBottomSheet, ChallengeSettingsBottomSheetDialogFragmentArgs(
            ChallengeSettingsNavArgs("c-1", "uc-1", "Step up", "active", true, "group")).toBundle())
        val sheet = { host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.dialog?.window?.decorView }
        fun shown(label: String, destination: Int) = host.navController.currentDestination?.id == destination &&
            sheet()?.let { label in it.composeLabels() } == true
        diagnostics = { "at ${host.navController.currentDestination}: ${sheet()?.composeLabels()}" }

        waitFor("the settings sheet") { shown("challenge leave challenge", R.id.challengeSettingsBottomSheet) }
        sheet()!!.tapCompose("challenge leave challenge")
        waitFor("the confirmation") { shown("challenge remove challenge confirmation message", R.id.leave_challenge_confirmation) }
        sheet()!!.tapCompose("challenge leave challenge")
        waitFor("the success sheet") { shown("challenge remove challenge success message", R.id.leave_challenge_success) }
        assertFalse(JSONObject(backend.store.restBodies.getValue("/v2/challenges/c-1")).getJSONObject("data")
            .getJSONObject("relationships").has("userChallenge"))
        sheet()!!.tapCompose("challenge close")
        waitFor("the success sheet closes") { host.navController.currentDestination?.id != R.id.leave_challenge_success }
    }
}
