package life.league.zendedex.challenges.challenge.team

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import backend.LocalBackend
import java.time.Duration
import life.league.genesis.commons.tapCompose
import life.league.messaging.FakeAndroidKeyStore
import life.league.zendedex.challenges.awaitLabel
import life.league.zendedex.challenges.initializeChallengesWith
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The team landing job: the fragment, opened with its navigation arguments after
 * Challenges.initialize, loads the team the backend replacement keeps and names it in the header; a
 * member enrolled in the upcoming challenge who is not on the team is offered the join button, and
 * joining is sent and kept (one more member, the member's relationship set).
 */
@RunWith(RobolectricTestRunner::class)
class TeamLandingScreenTest {

    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        // The feature-flag store's encrypted preferences need the device key store.
        FakeAndroidKeyStore.install()
        // The loading spinner animates without end: frames come on the looper's clock, 16 ms apart.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        backend = LocalBackend().start()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun keptTeamIsShownAndTheEnrolledMemberJoinsIt() {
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
        initializeChallengesWith(backend)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = TeamLandingFragment().apply {
            arguments = TeamLandingFragmentArgs(challengeId = "c-1", teamId = "t-1").toBundle()
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val root = activity.window.decorView

        root.awaitLabel("challenge join team")
        // The header above the tabs names the team.
        root.awaitLabel("Walkers")
        root.tapCompose("challenge join team")

        val deadline = System.currentTimeMillis() + 30_000
        while (!JSONObject(backend.store.restBodies.getValue(teamPath)).getJSONObject("data")
                .getJSONObject("relationships").has("user")) {
            check(System.currentTimeMillis() < deadline) { "the team was not joined: ${backend.store.restBodies[teamPath]}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        val attributes = JSONObject(backend.store.restBodies.getValue(teamPath)).getJSONObject("data").getJSONObject("attributes")
        assertEquals(5, attributes.getInt("memberCount"))
    }
}
