package life.league.zendedex.challenges.challenge.team

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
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
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The team landing job and the screens it opens, on the challenges' graph after
 * Challenges.initialize, entered by the graph's team-details action (as team created opens it):
 * the landing loads the team the backend replacement keeps and names it in the header; a member
 * enrolled in the upcoming challenge who is not on the team joins it from the footer, which is sent
 * and kept (one more member) and opens team-joined success, whose details button leads back to the
 * landing; there the settings sheet's invite row opens invite friends, which shares the team's link.
 */
@RunWith(RobolectricTestRunner::class)
class TeamLandingScreenTest {

    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        // The feature-flag store's encrypted preferences need the device key store.
        FakeAndroidKeyStore.install()
        // The loading spinner animates without end: frames come on the looper's clock, 16 ms apart.
        paceFrames()
        backend = LocalBackend().start()
    }

    @After
    fun tearDown() = backend.stop()

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "$what never happened" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    @Test
    fun keptTeamIsJoinedFromItsLandingAndItsLinkSharedFromItsSettings() {
        val challenge = """{"id":"c-1","type":"challenge","attributes":{"title":"Step up","status":"upcoming",
            "challengeType":"group","headerImageUrl":"c-1.png","totalActivities":3,"startDate":"2099-01-01T00:00:00Z","endDate":"2100-01-01T00:00:00Z",
            "startEnroll":"2000-01-01T00:00:00Z","endEnroll":"2100-01-01T00:00:00Z","maxTeamSize":10}}"""
        val userChallenge = """{"id":"uc-1","type":"user-challenge","attributes":{"enrollmentStatus":"enrolled"}}"""
        backend.store.restBodies["/v2/challenges/c-1"] = """{"data":${JSONObject(challenge).put("relationships",
            JSONObject("""{"userChallenge":{"data":{"id":"uc-1","type":"user-challenge"}}}"""))},"included":[$userChallenge]}"""
        val teamPath = "/v1/challenge-teams/t-1"
        backend.store.restBodies[teamPath] = """{"data":{"id":"t-1","type":"challenge-team",
            "attributes":{"name":"Walkers","avatarUrl":"walkers.png","maxMembers":10,"memberCount":4},
            "relationships":{"challenge":{"data":{"id":"c-1","type":"challenge"}},
            "userChallenge":{"data":{"id":"uc-1","type":"user-challenge"}}}},
            "included":[$challenge,$userChallenge]}"""
        val events = mutableListOf<String>()
        initializeChallengesWith(backend, events)

        val host = openChallengesGraph()
        host.navController.navigate(CreateTeamNavigationFlowDirections.teamDetails("c-1", "t-1"))
        val root = host.requireActivity().window.decorView
        root.awaitLabel("challenge join team")
        // The header above the tabs names the team.
        root.awaitLabel("Walkers")
        root.tapCompose("challenge join team")

        root.awaitLabel("challenge welcome to the team")
        assertEquals(R.id.teamJoinedSuccessFragment, host.navController.currentDestination?.id)
        val attributes = JSONObject(backend.store.restBodies.getValue(teamPath)).getJSONObject("data").getJSONObject("attributes")
        assertEquals(5, attributes.getInt("memberCount"))
        root.tapCompose("challenge go to team details")
        assertTrue(events.toString(), events.isNotEmpty())
        assertEquals(R.id.team_landing_screen, host.navController.currentDestination?.id)

        root.awaitLabel("content desc settings button")
        root.tapCompose("content desc settings button")
        val sheet = { host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.dialog?.window?.decorView }
        waitFor("the settings sheet") { sheet()?.let { "challenge team invite friends" in it.composeLabels() } == true }
        sheet()!!.tapCompose("challenge team invite friends")
        waitFor("invite friends") { host.navController.currentDestination?.id == R.id.teamInviteFriendsFragment }
        val link = "/member/health-journey/challenges/c-1/team/t-1"
        root.awaitLabel(link)
        root.tapCompose("challenge team share")
        val chooser = shadowOf(host.requireActivity()).nextStartedActivity
        assertEquals(link, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }
}
