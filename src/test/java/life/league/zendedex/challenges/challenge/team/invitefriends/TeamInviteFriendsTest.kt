package life.league.zendedex.challenges.challenge.team.invitefriends

import android.content.Intent
import backend.LocalBackend
import java.time.Duration
import java.time.ZoneId
import life.league.genesis.commons.tapCompose
import life.league.messaging.FakeAndroidKeyStore
import life.league.zendedex.R
import life.league.zendedex.challenges.awaitLabel
import life.league.zendedex.challenges.challenge.repository.models.Challenge
import life.league.zendedex.challenges.challenge.usecase.models.Team
import life.league.zendedex.challenges.challenge.usecase.models.inviteLink
import life.league.zendedex.challenges.initializeChallengesWith
import life.league.zendedex.challenges.openChallengesGraph
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The invite-friends job, opened on the challenges' graph as the team landing opens it after
 * Challenges.initialize: it shows the team's invite link, and sharing hands that link to the
 * system's share sheet.
 */
@RunWith(RobolectricTestRunner::class)
class TeamInviteFriendsTest {

    private lateinit var backend: LocalBackend
    private val team = Team("t-1", "Walkers", 1, 9, true, "", "Step up", "c-1",
        Challenge.Status.UPCOMING, "uc-1", true, ZoneId.of("UTC"))

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        backend = LocalBackend().start()
        initializeChallengesWith(backend)
    }

    @After
    fun tearDown() = backend.stop()

    private fun sharedText(host: androidx.fragment.app.Fragment): String? {
        val chooser = shadowOf(host.requireActivity()).nextStartedActivity
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
    }

    @Test
    fun inviteFriendsSharesTheLinkItWasGiven() {
        val host = openChallengesGraph()
        host.navController.navigate(R.id.teamInviteFriendsFragment, TeamInviteFriendsFragmentArgs(team.inviteLink, true).toBundle())
        val root = host.requireActivity().window.decorView

        root.awaitLabel(team.inviteLink)
        root.tapCompose("challenge team share")
        assertEquals(team.inviteLink, sharedText(host))
    }
}
