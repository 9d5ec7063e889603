package life.league.zendedex.challenges.challenge.leaveteam

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import backend.LocalBackend
import java.time.Duration
import java.time.ZoneId
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.tapCompose
import life.league.zendedex.challenges.challenge.repository.models.Challenge
import life.league.zendedex.challenges.challenge.usecase.models.Team
import life.league.zendedex.challenges.initializeChallengesWith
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
 * The leave-team job: the confirmation sheet, opened with its team, sends the leave to the backend
 * replacement, which keeps the team one member smaller and without the member; the team landing
 * is told to refresh.
 */
@RunWith(RobolectricTestRunner::class)
class LeaveTeamConfirmationTest {

    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        backend = LocalBackend().start()
    }

    @After
    fun tearDown() = backend.stop()

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "never: $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    @Test
    fun leavingSendsTheLeaveAndTheTeamIsKeptWithoutTheMember() {
        backend.store.restBodies["/v1/challenge-teams/t-1"] = """{"data":{"id":"t-1","type":"challenge-team",
            "attributes":{"name":"Walkers","avatarUrl":"walkers.png","maxMembers":10,"memberCount":4},
            "relationships":{"user":{"data":{"id":"member","type":"user"}}}}}"""
        initializeChallengesWith(backend)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var refreshed = false
        activity.supportFragmentManager.setFragmentResultListener("KEY_REFRESH_TEAM", activity) { _, _ -> refreshed = true }
        val team = Team("t-1", "Walkers", 4, 6, true, "walkers.png", "Step up", "c-1",
            Challenge.Status.UPCOMING, "uc-1", true, ZoneId.of("UTC"))
        val sheet = LeaveTeamConfirmationBottomSheetDialogFragment().apply {
            arguments = LeaveTeamConfirmationBottomSheetDialogFragmentArgs(team).toBundle()
        }
        sheet.show(activity.supportFragmentManager, "leave-team")

        val root = { sheet.requireDialog().window!!.decorView }
        waitFor("the sheet shows") { sheet.dialog != null && "challenge team leave title" in root().composeLabels() }
        root().tapCompose("challenge team leave team")
        waitFor("the team landing is told to refresh") { refreshed }

        val kept = JSONObject(backend.store.restBodies.getValue("/v1/challenge-teams/t-1")).getJSONObject("data")
        assertEquals(3, kept.getJSONObject("attributes").getInt("memberCount"))
        assertFalse(kept.getJSONObject("relationships").has("user"))
    }
}
