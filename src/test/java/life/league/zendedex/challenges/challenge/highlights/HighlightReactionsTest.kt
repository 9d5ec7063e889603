package life.league.zendedex.challenges.challenge.highlights

import backend.LocalBackend
import java.time.Duration
import life.league.messaging.FakeAndroidKeyStore
import life.league.zendedex.R
import life.league.zendedex.challenges.awaitLabel
import life.league.zendedex.challenges.initializeChallengesWith
import life.league.zendedex.challenges.openChallengesGraph
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/**
 * The highlight reactions job, opened on the challenges' graph as the team landing opens it after
 * Challenges.initialize: the members who reacted, as the backend replacement keeps them, are listed
 * by first name and last initial, or by the one name a member gave.
 */
@RunWith(RobolectricTestRunner::class)
class HighlightReactionsTest {

    private lateinit var backend: LocalBackend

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

    @Test
    fun reactingMembersAreListed() {
        backend.store.restBodies["/v1/challenge-feed-item-reactions/r-1"] = """{"data":{"id":"r-1",
            "type":"challenge-feed-item-reaction","attributes":{"reactionType":"like","userProfiles":[
            {"firstName":"Ann","lastName":"Lee","initials":"AL","avatarUrl":""},
            {"firstName":"Bo","lastName":"","initials":"BO","avatarUrl":""}]}}}"""
        val host = openChallengesGraph()
        host.navController.navigate(R.id.challenge_highlight_reactions, HighlightReactionsFragmentArgs("r-1").toBundle())
        val root = host.requireActivity().window.decorView

        root.awaitLabel("Ann L.")
        root.awaitLabel("Bo")
    }
}
