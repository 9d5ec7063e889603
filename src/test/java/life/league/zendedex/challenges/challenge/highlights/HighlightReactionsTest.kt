package life.league.zendedex.challenges.challenge.highlights

import backend.LocalBackend
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import life.league.messaging.FakeAndroidKeyStore
import life.league.networking.callback.Success
import life.league.zendedex.R
import life.league.zendedex.challenges.awaitLabel
import life.league.zendedex.challenges.challenge.repository.DefaultFeedReactionsRepository
import life.league.zendedex.challenges.challenge.usecase.UpdateFeedReactionUseCase
import life.league.zendedex.challenges.challenge.usecase.models.FeedReaction
import life.league.zendedex.challenges.challenge.usecase.models.ReactionType
import life.league.zendedex.challenges.challengesNetworkFor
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
import org.robolectric.shadows.ShadowChoreographer

/**
 * The highlight reactions job, opened on the challenges' graph as the team landing opens it after
 * Challenges.initialize: the members who reacted, as the backend replacement keeps them, are listed
 * by first name and last initial, or by the one name a member gave. A member's like, sent as the
 * landings send it, is kept in the reaction and counted in the highlight; taking it back removes it.
 */
@RunWith(RobolectricTestRunner::class)
class HighlightReactionsTest {

    private lateinit var backend: LocalBackend
    private val reaction = """{"id":"r-1","type":"challenge-feed-item-reaction","attributes":{"reactionType":"like","userProfiles":[
        {"firstName":"Ann","lastName":"Lee","initials":"AL","avatarUrl":""},
        {"firstName":"Bo","lastName":"","initials":"BO","avatarUrl":""}]}}"""

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        backend = LocalBackend().start()
        backend.store.restBodies["/v1/challenge-feed-item-reactions/r-1"] = """{"data":$reaction}"""
        initializeChallengesWith(backend)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun reactingMembersAreListed() {
        val host = openChallengesGraph()
        host.navController.navigate(R.id.challenge_highlight_reactions, HighlightReactionsFragmentArgs("r-1").toBundle())
        val root = host.requireActivity().window.decorView

        root.awaitLabel("Ann L.")
        root.awaitLabel("Bo")
    }

    @Test
    fun aLikeIsKeptInTheReactionAndCountedInTheHighlight() = runBlocking {
        backend.store.restBodies["/v1/challenge-feed-items"] = """{"data":[{"id":"h-1","type":"challenge-feed-item",
            "attributes":{"event":{"type":"team","value":"joined"},"reactions":[{"type":"like","count":2,"reacted":false}]},
            "relationships":{"challengeFeedItemReaction":{"data":[{"id":"r-1","type":"challenge-feed-item-reaction"}]}}}],
            "included":[$reaction]}"""
        backend.store.records["user_profile:u-1"] = JSONObject("""{"first_name":"Cy","last_name":"Dee"}""")
        val react = UpdateFeedReactionUseCase(DefaultFeedReactionsRepository(challengesNetworkFor(backend).provideHighlightsService()))
        val like = FeedReaction("r-1", ReactionType.LIKE, emptyList())

        val liked = react(like, true).first()
        assertEquals(listOf("Ann", "Bo", "Cy"), (liked as Success).invoke().users.map { it.firstName })
        val counted = JSONObject(backend.store.restBodies.getValue("/v1/challenge-feed-items")).getJSONArray("data")
            .getJSONObject(0).getJSONObject("attributes").getJSONArray("reactions").getJSONObject(0)
        assertEquals(3, counted.getInt("count"))
        assertTrue(counted.getBoolean("reacted"))

        val unliked = react(like, false).first()
        assertEquals(listOf("Ann", "Bo"), (unliked as Success).invoke().users.map { it.firstName })
    }
}
