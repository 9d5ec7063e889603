/*
 * Tests the team pickers on the challenges' graph against a LocalBackend seeded in setUp with
 * three teams, two for challenge c-1 and one for c-2. The first test enters create-or-join with
 * c-1 as its navigation argument and taps join. The second enters the search screen directly,
 * types a query, waits on the main looper until the list narrows, and taps a result. Both tests
 * read what is shown through the Compose labels under the activity's decor view.
 */
package life.league.zendedex.challenges.challenge.team.createjoin

import backend.LocalBackend
import com.tellarel.thirdparty.valrevio.forms.typeInto
import java.time.Duration
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.paceFrames
import life.league.genesis.commons.tapCompose
import life.league.messaging.FakeAndroidKeyStore
import life.league.zendedex.R
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.zendedex.challenges.awaitLabel
import life.league.zendedex.challenges.challenge.team.existingteam.SearchExistingTeamFragmentArgs
import life.league.zendedex.challenges.initializeChallengesWith
import life.league.zendedex.challenges.openChallengesGraph
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The create-or-join and search-team jobs on the challenges' graph after Challenges.initialize:
 * joining lists the teams the backend replacement keeps for the challenge (and not another
 * challenge's), the search narrows them by name, and a chosen team opens its landing.
 */
@RunWith(RobolectricTestRunner::class)
class CreateOrJoinTeamTest {

    /**
     * A new backend is started and seeded before each test and stopped after it.
     */
    private lateinit var backend: LocalBackend
    /**
     * The navigation model for challenge c-1, given to both screens as their arguments; its id
     * selects which stored teams appear.
     */
    private val challenge = ChallengeDetailsNavModel("Step up", "c-1", "upcoming")

    @Before
    fun setUp() {
        // The feature-flag store's encrypted preferences need the device key store; the loading
        // spinner animates without end, so frames come on the looper's clock.
        FakeAndroidKeyStore.install()
        paceFrames()
        backend = LocalBackend().start()
        // Teams are stored before Challenges is initialized, so the backend already holds them
        // when the screens first load.
        keepTeam("t-1", "Walkers", "c-1")
        keepTeam("t-2", "Runners", "c-1")
        // The only team of another challenge; its absence from the list shows that teams are
        // filtered by challenge id.
        keepTeam("t-3", "Swimmers", "c-2")
        initializeChallengesWith(backend)
    }

    @After
    fun tearDown() = backend.stop()

    private fun keepTeam(id: String, name: String, challengeId: String) {
        // Each team has 10 places and 3 members, so every listed team should show 7 spots
        // available.
        backend.store.restBodies["/v1/challenge-teams/$id"] = """{"data":{"id":"$id","type":"challenge-team",
            "attributes":{"name":"$name","avatarUrl":"","maxMembers":10,"memberCount":3},
            "relationships":{"challenge":{"data":{"id":"$challengeId","type":"challenge"}}}}}"""
    }

    @Test
    fun joiningListsTheChallengesKeptTeams() {
        val host = openChallengesGraph()
        host.navController.navigate(R.id.create_or_join_team, CreateOrJoinTeamFragmentArgs(challenge).toBundle())
        val root = host.requireActivity().window.decorView

        root.awaitLabel("challenge join team")
        root.tapCompose("challenge join team")

        // The list loads asynchronously, so the test waits for a team name before checking the
        // destination.
        root.awaitLabel("Walkers")
        assertEquals(R.id.searchExistingTeamFragment, host.navController.currentDestination?.id)
        assertTrue("Runners" in root.composeLabels())
        assertFalse("Swimmers" in root.composeLabels())
        // 10 places minus 3 members gives the 7 spots in this label.
        assertTrue("challenge team x member 3 challenge dot separator challenge team x spot available 7" in root.composeLabels()) // 10 places, 3 taken
    }

    @Test
    fun searchNarrowsTheTeamsAndOpensTheChosenOnesLanding() {
        val host = openChallengesGraph()
        host.navController.navigate(R.id.searchExistingTeamFragment, SearchExistingTeamFragmentArgs(challenge).toBundle())
        val root = host.requireActivity().window.decorView
        root.awaitLabel("Walkers")

        // The query is typed in upper case into the first text field, so matching "Runners"
        // requires the search to ignore case.
        typeInto(host.requireActivity(), 0, "RUN")
        // Idles the main looper in 20 ms steps until Walkers drops out of the list, failing after
        // 10 seconds with the labels then shown.
        val deadline = System.currentTimeMillis() + 10_000
        while ("Walkers" in root.composeLabels()) {
            check(System.currentTimeMillis() < deadline) { "not narrowed: ${root.composeLabels()}" }
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertTrue("Runners" in root.composeLabels())
        // Only Runners matches "RUN" among c-1's two teams, so the count is 1.
        root.awaitLabel("challenge results 1") // the count of the teams found

        root.tapCompose("Runners")
        assertEquals(R.id.team_landing_screen, host.navController.currentDestination?.id)
        // The landing gets the chosen team's id as its teamId argument.
        assertEquals("t-2", host.navController.currentBackStackEntry?.arguments?.getString("teamId"))
    }
}
