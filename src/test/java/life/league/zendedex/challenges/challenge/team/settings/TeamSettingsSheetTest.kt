/*
 * Shows the team settings bottom sheet for several teams over a local backend and compares the
 * settings rows it draws with the rows each team should get. rowsShown builds the sheet from its
 * navigation arguments and shows it in a shared activity, tagged with the team id. It then turns
 * the main looper until the sheet is drawn, keeps only the known row labels in screen order and
 * dismisses the sheet before returning.
 */
package life.league.zendedex.challenges.challenge.team.settings

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import backend.LocalBackend
import java.time.Duration
import java.time.ZoneId
import life.league.genesis.commons.composeLabels
import life.league.zendedex.challenges.challenge.repository.models.Challenge
import life.league.zendedex.challenges.challenge.usecase.models.Team
import life.league.zendedex.challenges.initializeChallengesWith
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The team settings sheet: inviting is offered to a joined member of an upcoming challenge's team
 * with free spots, privacy to a member with a user challenge; leaving always.
 */
@RunWith(RobolectricTestRunner::class)
class TeamSettingsSheetTest {

    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        backend = LocalBackend().start()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * The expected rows in their on-screen order; each assertion below expects this list or an
     * ordered part of it.
     */
    private val rows = listOf("challenge team invite friends", "challenge team privacy", "challenge team leave team")

    private fun rowsShown(activity: FragmentActivity, team: Team): List<String> {
        val sheet = TeamSettingsBottomSheetDialogFragment().apply {
            arguments = TeamSettingsBottomSheetDialogFragmentArgs(team).toBundle()
        }
        sheet.show(activity.supportFragmentManager, team.id)
        val deadline = System.currentTimeMillis() + 30_000
        // The leave row shows in each case here, so its label marks the sheet as composed. Each
        // turn advances the looper clock by 20 ms, and the check fails after 30 seconds of wall
        // time.
        while (sheet.dialog == null || "challenge team leave team" !in sheet.requireDialog().window!!.decorView.composeLabels()) {
            check(System.currentTimeMillis() < deadline) { "the sheet never showed" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        // Other labels on the sheet are dropped, and dismissNow removes the sheet at once, so the
        // next call starts with no sheet showing.
        return sheet.requireDialog().window!!.decorView.composeLabels().filter { it in rows }.also { sheet.dismissNow() }
    }

    @Test
    fun rowsFollowTheTeamAndTheMembersChallenge() {
        initializeChallengesWith(backend)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val upcoming = Team("t-1", "Walkers", 5, 5, true, "walkers.png", "Step up", "c-1",
            Challenge.Status.UPCOMING, "uc-1", true, ZoneId.of("UTC"))

        assertEquals(rows, rowsShown(activity, upcoming))
        assertEquals(listOf("challenge team leave team"),
            rowsShown(activity, upcoming.copy(id = "t-2", challengeStatus = Challenge.Status.ACTIVE, userChallengeId = null)))
        assertEquals(rows.drop(1), rowsShown(activity, upcoming.copy(id = "t-3", spotsAvailable = 0))) // a full team invites no one
    }
}
