/*
 * Drives GetTeamDetailsUseCase over a real DefaultTeamRepository and the teams service that
 * challengesNetworkFor builds against a LocalBackend, with the user repository replaced by a
 * proxy. The test first calls the use case before any body is stored, then stores a team document
 * with an open enrollment window, then replaces it with one whose window has closed. Each call
 * takes first() of a newly invoked flow, so each check reads a separate request against whatever
 * the backend holds at that moment.
 */
package life.league.zendedex.challenges.challenge.team

import backend.LocalBackend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import life.league.core.repository.UserRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.zendedex.challenges.challenge.repository.DefaultTeamRepository
import life.league.zendedex.challenges.challenge.repository.models.Challenge
import life.league.zendedex.challenges.challenge.usecase.models.canInviteFriends
import life.league.zendedex.challenges.challenge.usecase.team.GetTeamDetailsUseCase
import life.league.zendedex.challenges.challengesNetworkFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/**
 * The team landing job's data: a team's details from the JSON:API document the backend keeps,
 * through the teams service, the team repository and the team mapper. Open spots, membership,
 * the challenge's status and enrollment window decide whether friends can be invited.
 */
@RunWith(RobolectricTestRunner::class)
class TeamDetailsTest {

    /**
     * A new backend is started for each test in setUp and stopped in tearDown, so stored bodies
     * never carry over between tests.
     */
    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        backend = LocalBackend().start()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Only endEnroll varies: startEnroll in 2000 opens the window, and maxMembers 10 with
     * memberCount 4 yields the 6 spots checked below; the document carries a user relationship,
     * and the test expects hasJoined to be true.
     */
    private fun teamDocument(endEnroll: String) = """{"data":{"id":"t-1","type":"challenge-team",
        "attributes":{"name":"Walkers","avatarUrl":"walkers.png","maxMembers":10,"memberCount":4},
        "relationships":{"user":{"data":{"id":"user-1","type":"user"}},
        "challenge":{"data":{"id":"c-1","type":"challenge"}}}},
        "included":[{"id":"c-1","type":"challenge","attributes":{"title":"Step up","status":"upcoming",
        "startEnroll":"2000-01-01T00:00:00Z","endEnroll":"$endEnroll","maxTeamSize":10}}]}"""

    @Test
    fun teamDetailsGiveSpotsMembershipAndWhetherFriendsCanBeInvited() = runBlocking {
        // No signed-in user: the repository falls back to an empty time zone.
        val users = Proxy.newProxyInstance(UserRepository::class.java.classLoader, arrayOf(UserRepository::class.java)) { _, method, _ ->
            if (method.name == "getUser") flowOf(Failure("no user")) else throw UnsupportedOperationException(method.name)
        } as UserRepository
        // The use case is invoked like a function, as details("t-1"), and each invocation returns
        // a flow of Success or Failure.
        val details = GetTeamDetailsUseCase(DefaultTeamRepository(challengesNetworkFor(backend).provideTeamsService(), users))
        val path = "/v1/challenge-teams/t-1"

        // Nothing is stored under the team's path yet, so the first emission must be a Failure
        // rather than an empty team.
        assertTrue(details("t-1").first() is Failure)

        // The body is keyed by the exact path the teams service requests, so the next call reads
        // this document.
        backend.store.restBodies[path] = teamDocument(endEnroll = "2100-01-01T00:00:00Z")
        val team = (details("t-1").first() as Success).response
        assertEquals("Walkers", team.name)
        // Spots are the 10 allowed members minus the 4 counted: 10 - 4 = 6.
        assertEquals(6, team.spotsAvailable)
        assertTrue(team.hasJoined)
        assertEquals(Challenge.Status.UPCOMING, team.challengeStatus)
        assertEquals("c-1" to "Step up", team.challengeId to team.challengeName)
        assertTrue(team.canInviteFriends)

        // With endEnroll in 2001 the window has already closed, while status stays upcoming and 6
        // spots remain open, so the closed window alone turns both flags false.
        backend.store.restBodies[path] = teamDocument(endEnroll = "2001-01-01T00:00:00Z")
        val closed = (details("t-1").first() as Success).response
        assertFalse(closed.canUserEnroll)
        assertFalse(closed.canInviteFriends)
    }
}
