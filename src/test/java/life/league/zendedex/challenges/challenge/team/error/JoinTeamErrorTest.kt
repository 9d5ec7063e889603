/*
 * Checks the join-team error sheet three ways. The sheet is shown directly in a bare activity with
 * the unknown error. The navigation rule is called on its own for each mix of error and challenge
 * id. Finally the sheet is reached from a team landing whose challenge lacks a user challenge.
 * Each UI check polls the main looper in 20 ms steps against a 30-second deadline rather than
 * waiting a fixed time.
 */
package life.league.zendedex.challenges.challenge.team.error

import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.LocalBackend
import java.time.Duration
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.paceFrames
import life.league.genesis.commons.tapCompose
import life.league.messaging.FakeAndroidKeyStore
import life.league.zendedex.CreateTeamNavigationFlowDirections
import life.league.zendedex.R
import life.league.zendedex.challenges.awaitLabel
import life.league.zendedex.challenges.initializeChallengesWith
import life.league.zendedex.challenges.openChallengesGraph
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The join-team error sheet: its message names the team; only a not-enrolled member is sent on to
 * the challenge, as from a team's landing, where such a member's join opens the sheet, whose
 * button opens the challenge's landing.
 */
@RunWith(RobolectricTestRunner::class)
class JoinTeamErrorTest {

    /**
     * Started before each test and stopped after it; each test stores its own bodies.
     */
    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        backend = LocalBackend().start()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun unknownErrorSheetNamesTheTeam() {
        // Challenges is initialized before the sheet is created, even though the sheet runs
        // outside the challenges' graph here.
        initializeChallengesWith(backend)
        // A plain FragmentActivity, created and resumed by Robolectric, that only hosts the sheet.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = JoinTeamErrorBottomSheetDialog().apply {
            // The arguments are the team name, the error code "unknown" and the challenge id.
            arguments = JoinTeamErrorBottomSheetDialogArgs("Walkers", "unknown", "c-1").toBundle()
        }
        sheet.show(activity.supportFragmentManager, "join-team-error")

        val deadline = System.currentTimeMillis() + 30_000
        // Loops until the dialog exists and its labels hold the title with the team's name
        // appended; the failure message lists the labels shown at that point.
        while (sheet.dialog == null || "challenge join team error unknown title Walkers" !in sheet.requireDialog().window!!.decorView.composeLabels()) {
            check(System.currentTimeMillis() < deadline) { "shown: ${sheet.dialog?.window?.decorView?.composeLabels()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // The sleep gives background work real time between idles of the main looper.
            Thread.sleep(10)
        }
    }

    @Test
    fun onlyANotEnrolledMemberWithAChallengeIsSentToIt() {
        // A not-enrolled error with a challenge id yields the action that opens that challenge's
        // details.
        assertEquals(JoinTeamErrorBottomSheetDialogDirections.showChallengeDetails("c-1"),
            getNavigationDirections("c-1", JoinTeamError.NOT_ENROLLED_IN_CHALLENGE))
        // An empty challenge id yields no action, even for a not-enrolled error.
        assertNull(getNavigationDirections("", JoinTeamError.NOT_ENROLLED_IN_CHALLENGE))
        // Any other error, here UNKNOWN, yields no action even when a challenge id is present.
        assertNull(getNavigationDirections("c-1", JoinTeamError.UNKNOWN))
    }

    @Test
    fun aMemberNotInTheChallengeIsSentFromTheTeamToTheChallenge() {
        // The key store and frame pacing are set up only in this test, since it is the only one
        // that opens the team landing.
        FakeAndroidKeyStore.install()
        // The team landing's spinner animates without end: frames come on the looper's clock.
        paceFrames()
        val challenge = """{"id":"c-1","type":"challenge","attributes":{"title":"Step up","status":"upcoming",
            "challengeType":"group","headerImageUrl":"c-1.png","totalActivities":3,"startDate":"2099-01-01T00:00:00Z","endDate":"2100-01-01T00:00:00Z",
            "startEnroll":"2000-01-01T00:00:00Z","endEnroll":"2100-01-01T00:00:00Z","maxTeamSize":10}}"""
        // The challenge has no userChallenge relationship, so the member is not enrolled in it.
        backend.store.restBodies["/v2/challenges/c-1"] = """{"data":$challenge}"""
        // The team links only to its challenge and includes it, but has no userChallenge
        // relationship.
        backend.store.restBodies["/v1/challenge-teams/t-1"] = """{"data":{"id":"t-1","type":"challenge-team",
            "attributes":{"name":"Walkers","avatarUrl":"","maxMembers":10,"memberCount":4},
            "relationships":{"challenge":{"data":{"id":"c-1","type":"challenge"}}}},"included":[$challenge]}"""
        initializeChallengesWith(backend)
        val host = openChallengesGraph()
        host.navController.navigate(CreateTeamNavigationFlowDirections.teamDetails("c-1", "t-1"))
        val root = host.requireActivity().window.decorView
        root.awaitLabel("challenge join team")
        root.tapCompose("challenge join team")

        val deadline = System.currentTimeMillis() + 30_000
        // Waits until the graph's current destination is the error sheet.
        while (host.navController.currentDestination?.id != R.id.joinTeamErrorBottomSheetDialog) {
            check(System.currentTimeMillis() < deadline) { "the error sheet never opened" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        // The sheet is the last dialog fragment among the nav host's children, and its labels live
        // in the dialog's own window, not in the activity's.
        val sheet = host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireDialog().window!!.decorView
        sheet.awaitLabel("challenge join team error not enrolled title")
        sheet.tapCompose("challenge join team error close button")
        // The close button on the not-enrolled sheet navigates to the challenge's landing with c-1
        // as its challengeId.
        assertEquals(R.id.challengeLandingFragment, host.navController.currentDestination?.id)
        assertEquals("c-1", host.navController.currentBackStackEntry?.arguments?.getString("challengeId"))
    }
}
