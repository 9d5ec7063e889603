/*
 * Calls GetTeamLeaderboardRankUseCase, built over the leaderboard service, against a started
 * LocalBackend. The stored team rankings body is rewritten between the two calls. Each call passes
 * a challenge id and a team id and takes only the first value of the returned flow under
 * runBlocking.
 */
package life.league.zendedex.challenges.challenge.leaderboard

import backend.LocalBackend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.zendedex.challenges.challenge.repository.DefaultTeamLeaderboardRepository
import life.league.zendedex.challenges.challenge.repository.models.ChallengePointsSystem
import life.league.zendedex.challenges.challenge.usecase.GetTeamLeaderboardRankUseCase
import life.league.zendedex.challenges.challengesNetworkFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A team's rank on the challenge leaderboard, read from the team rankings the backend keeps: no
 * ranking row is a Failure, and a row becomes the team's entry (its name, rank and tokens).
 */
@RunWith(RobolectricTestRunner::class)
class TeamLeaderboardRankTest {

    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        backend = LocalBackend().start()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun teamRankIsTheFirstRankingRowAndNoRowIsAFailure() = runBlocking {
        // The repository's page size is passed as the string 10.
        val rank = GetTeamLeaderboardRankUseCase(
            DefaultTeamLeaderboardRepository(challengesNetworkFor(backend).provideLeaderboardService(), "10")
        )
        val path = "/v2/team-challenges-rankings"

        // An empty data array with zero participants is the case with no row.
        backend.store.restBodies[path] = """{"data":[],"meta":{"totalParticipants":0}}"""
        // A Success here would make the cast throw ClassCastException instead of failing the
        // assert.
        assertEquals("Team rank not found", (rank("c-1", "t-1").first() as Failure).errorResponse)

        // One row with 5 participants in meta. teamName is read into the entry's firstName, and
        // token 12 becomes a V1 points system.
        backend.store.restBodies[path] = """{"data":[{"id":"r-1","type":"team-challenge-ranking",
            "attributes":{"teamName":"Walkers","teamNameInitial":"W","token":12,"rank":2}}],
            "meta":{"totalParticipants":5}}"""
        val entry = (rank("c-1", "t-1").first() as Success).response
        assertEquals("Walkers", entry.firstName)
        assertEquals(2, entry.rank)
        assertEquals(ChallengePointsSystem.V1(12), entry.pointsSystem)
    }
}
