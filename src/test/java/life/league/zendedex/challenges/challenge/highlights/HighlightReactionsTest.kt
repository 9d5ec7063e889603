package life.league.zendedex.challenges.challenge.highlights

import backend.LocalBackend
import java.time.Duration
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
import org.junit.Assert.assertTrue
import org.json.JSONObject
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The highlight reactions job, reached as the app reaches it: on the challenges' graph after
 * Challenges.initialize, a team's landing lists the team's highlights the backend replacement
 * keeps; an enrolled member's like is counted and kept there, and tapping the like count opens the
 * reactions, where the members who reacted (the member too) are listed by first name and last
 * initial, or by the one name a member gave. The window is tall enough for the team header, the
 * tabs and the highlight together: in Robolectric's default 470dp the highlight lies below the
 * fold and is shown only when the list happens to keep it in view as the header loads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class HighlightReactionsTest {

    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        paceFrames()
        backend = LocalBackend().start()
        initializeChallengesWith(backend)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aMembersLikeIsKeptAndListedWithTheReactingMembers() {
        val challenge = """{"id":"c-1","type":"challenge","attributes":{"title":"Step up","status":"upcoming",
            "challengeType":"group","headerImageUrl":"c-1.png","totalActivities":3,"startDate":"2000-01-01T00:00:00Z","endDate":"2100-01-01T00:00:00Z",
            "startEnroll":"2000-01-01T00:00:00Z","endEnroll":"2100-01-01T00:00:00Z","maxTeamSize":10}}"""
        val userChallenge = """{"id":"uc-1","type":"user-challenge","attributes":{"enrollmentStatus":"enrolled"}}"""
        backend.store.restBodies["/v2/challenges/c-1"] = """{"data":${JSONObject(challenge).put("relationships",
            JSONObject("""{"userChallenge":{"data":{"id":"uc-1","type":"user-challenge"}}}"""))},"included":[$userChallenge]}"""
        backend.store.restBodies["/v1/challenge-teams/t-1"] = """{"data":{"id":"t-1","type":"challenge-team",
            "attributes":{"name":"Walkers","avatarUrl":"","maxMembers":10,"memberCount":2},
            "relationships":{"challenge":{"data":{"id":"c-1","type":"challenge"}},
            "userChallenge":{"data":{"id":"uc-1","type":"user-challenge"}}}},"included":[$challenge,$userChallenge]}"""
        val reaction = """{"id":"r-1","type":"challenge-feed-item-reaction","attributes":{"reactionType":"like","userProfiles":[
            {"firstName":"Ann","lastName":"Lee","initials":"AL","avatarUrl":""},
            {"firstName":"Bo","lastName":"","initials":"BO","avatarUrl":""}]}}"""
        backend.store.restBodies["/v1/challenge-feed-items"] = """{"data":[{"id":"h-1","type":"challenge-feed-item",
            "attributes":{"createdAt":"2024-05-01T10:00:00Z","event":{"type":"team","value":"joined"},"firstName":"Ann",
            "lastName":"Lee","initials":"AL","teamName":"Walkers","reactions":[{"type":"like","count":2,"reacted":false}]},
            "relationships":{"challengeFeedItemReaction":{"data":[{"id":"r-1","type":"challenge-feed-item-reaction"}]}}}],
            "included":[$reaction]}"""
        backend.store.restBodies["/v1/challenge-feed-item-reactions/r-1"] = """{"data":$reaction}"""
        backend.store.records["user_profile:u-1"] = JSONObject("""{"first_name":"Cy","last_name":"Dee"}""")
        val host = openChallengesGraph()
        host.navController.navigate(CreateTeamNavigationFlowDirections.teamDetails("c-1", "t-1"))
        val root = host.requireActivity().window.decorView

        root.awaitLabel("challenge team x like 2")
        root.tapCompose("challenge team highlight like")
        root.awaitLabel("challenge team x like 3")
        val deadline = System.currentTimeMillis() + 30_000
        while ("Cy" !in backend.store.restBodies.getValue("/v1/challenge-feed-item-reactions/r-1")) {
            check(System.currentTimeMillis() < deadline) { "the like was not kept" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        assertTrue("\"count\":3" in backend.store.restBodies.getValue("/v1/challenge-feed-items"))

        root.tapCompose("challenge team x like 3")
        assertEquals(R.id.challenge_highlight_reactions, host.navController.currentDestination?.id)
        root.awaitLabel("Ann L.")
        root.awaitLabel("Bo")
        root.awaitLabel("Cy D.")
        root.awaitLabel("challenge highlight x like 3") // the title counts the likes
    }
}
