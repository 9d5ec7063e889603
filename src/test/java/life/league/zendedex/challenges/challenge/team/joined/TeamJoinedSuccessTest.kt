package life.league.zendedex.challenges.challenge.team.joined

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
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The team-joined success job: the screen, opened with the joined team, welcomes the member, and
 * its button reports the way to the team's details.
 */
@RunWith(RobolectricTestRunner::class)
class TeamJoinedSuccessTest {

    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        backend = LocalBackend().start()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun joinedTeamIsWelcomedAndItsDetailsButtonIsTracked() {
        val events = mutableListOf<String>()
        initializeChallengesWith(backend, events)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val team = Team("t-1", "Walkers", 5, 5, true, "walkers.png", "Step up", "c-1",
            Challenge.Status.UPCOMING, "uc-1", true, ZoneId.of("UTC"))
        val fragment = TeamJoinedSuccessFragment().apply { arguments = TeamJoinedSuccessFragmentArgs(team).toBundle() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val root = activity.window.decorView
        val deadline = System.currentTimeMillis() + 30_000
        while ("challenge welcome to the team" !in root.composeLabels()) {
            check(System.currentTimeMillis() < deadline) { "shown: ${root.composeLabels()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        root.tapCompose("challenge go to team details")
        assertTrue(events.toString(), events.isNotEmpty())
    }
}
