package life.league.zendedex.challenges.challenge.team.error

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import backend.LocalBackend
import java.time.Duration
import life.league.genesis.commons.composeLabels
import life.league.zendedex.challenges.initializeChallengesWith
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The join-team error sheet: its message names the team; only a not-enrolled member is sent on to the challenge. */
@RunWith(RobolectricTestRunner::class)
class JoinTeamErrorTest {

    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        backend = LocalBackend().start()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun unknownErrorSheetNamesTheTeam() {
        initializeChallengesWith(backend)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = JoinTeamErrorBottomSheetDialog().apply {
            arguments = JoinTeamErrorBottomSheetDialogArgs("Walkers", "unknown", "c-1").toBundle()
        }
        sheet.show(activity.supportFragmentManager, "join-team-error")

        val deadline = System.currentTimeMillis() + 30_000
        while (sheet.dialog == null || "challenge join team error unknown title Walkers" !in sheet.requireDialog().window!!.decorView.composeLabels()) {
            check(System.currentTimeMillis() < deadline) { "shown: ${sheet.dialog?.window?.decorView?.composeLabels()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    @Test
    fun onlyANotEnrolledMemberWithAChallengeIsSentToIt() {
        assertEquals(JoinTeamErrorBottomSheetDialogDirections.showChallengeDetails("c-1"),
            getNavigationDirections("c-1", JoinTeamError.NOT_ENROLLED_IN_CHALLENGE))
        assertNull(getNavigationDirections("", JoinTeamError.NOT_ENROLLED_IN_CHALLENGE))
        assertNull(getNavigationDirections("c-1", JoinTeamError.UNKNOWN))
    }
}
