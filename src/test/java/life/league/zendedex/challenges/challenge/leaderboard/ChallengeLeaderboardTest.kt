/*
 * Covers the leaderboard in two ways. One test builds ChallengeLeaderboardViewModel directly over
 * the leaderboard service from challengesNetworkFor and drives paging by hand. The other opens the
 * leaderboard destination on the challenges graph and reads the rendered labels. Rankings come
 * from the body stored under the individual rankings path, and with no body stored the first page
 * fails. Collaborators the tests should not touch are proxies that throw on any call, so an
 * unexpected use shows up as UnsupportedOperationException naming the method.
 */
package life.league.zendedex.challenges.challenge.leaderboard

import android.os.Looper
import androidx.lifecycle.viewModelScope
import backend.LocalBackend
import life.league.zendedex.R
import life.league.zendedex.challenges.awaitLabel
import life.league.zendedex.challenges.initializeChallengesWith
import life.league.zendedex.challenges.openChallengesGraph
import kotlinx.coroutines.launch
import life.league.core.analytics.AnalyticsTracker
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.repository.UserRepository
import life.league.zendedex.challenges.analytics.LeaderboardAnalytics
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.zendedex.challenges.challenge.repository.ChallengeLeaderboardPaginationRepository
import life.league.zendedex.challenges.challenge.repository.DefaultChallengeLeaderboardRepository
import life.league.zendedex.challenges.challenge.repository.DefaultTeamLeaderboardRepository
import life.league.zendedex.challenges.challenge.usecase.GetTeamLeaderboardRankUseCase
import life.league.zendedex.challenges.challenge.usecase.GetUserChallengeLeaderboardRankUseCase
import life.league.zendedex.challenges.challenge.usecase.models.FetchUserIdUseCase
import life.league.zendedex.challenges.challenge.usecase.models.LeaderboardRequest
import life.league.zendedex.challenges.challengesNetworkFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * The challenge leaderboard job (an organizer's view, without the user's own rank): its view model
 * pages the rankings the backend keeps. A failed page offers a retry; the retry shows the entries
 * in rank order; on the challenges' graph the leaderboard destination lists them.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengeLeaderboardTest {

    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        backend = LocalBackend().start()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Proxy of interface T whose every method throws UnsupportedOperationException carrying the
     * method's name.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    /**
     * Drains the main looper and sleeps 20 ms per round for up to 10 seconds of wall time. It
     * returns the last state even if done never matched.
     */
    private fun awaitState(viewModel: ChallengeLeaderboardViewModel, done: (ChallengeLeaderboardUiState) -> Boolean): ChallengeLeaderboardUiState {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done(viewModel.state.value) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel.state.value
    }

    @Test
    fun failedPageOffersRetryAndRetryShowsRankings() {
        val network = challengesNetworkFor(backend)
        val service = network.provideLeaderboardService()
        // Page size 10 goes to the pagination repository as a number and to the two rank
        // repositories as a string.
        val viewModel = ChallengeLeaderboardViewModel(
            ChallengeLeaderboardPaginationRepository(service, 10, "c-1"),
            false,
            LeaderboardRequest.Individual(ChallengeDetailsNavModel("Step up", "c-1", "active")),
            GetUserChallengeLeaderboardRankUseCase(FetchUserIdUseCase(unused<UserRepository>()), DefaultChallengeLeaderboardRepository(service, "10")),
            GetTeamLeaderboardRankUseCase(DefaultTeamLeaderboardRepository(service, "10")),
            LeaderboardAnalytics(unused<AnalyticsTracker>()),
        )
        // Keeps a collector on state so state.value updates while the test polls.
        viewModel.viewModelScope.launch { viewModel.state.collect {} }

        // Nothing is requested until the end of the list is reported. This first request finds no
        // stored body and fails.
        viewModel.onEndOfListReached()
        val failed = awaitState(viewModel) { it.challengeLeaderboardPaginationData.state is Failed }
        assertTrue(failed.canRetry)

        // Stored only after the failure, so the retry is the first request to find rankings: two
        // token entries with ranks 1 and 2.
        backend.store.restBodies["/v2/user-challenges-rankings"] = """{"data":[
            {"id":"e-1","type":"user-challenge-ranking","attributes":{"firstName":"Ann","lastName":"Lee","initials":"AL","token":30,"rank":1}},
            {"id":"e-2","type":"user-challenge-ranking","attributes":{"firstName":"Bo","lastName":"Kim","initials":"BK","token":20,"rank":2}}],
            "meta":{"totalParticipants":2}}"""
        // Requests the failed page again.
        viewModel.onTryAgainButtonClicked()

        val loaded = awaitState(viewModel) { it.challengeLeaderboardPaginationData.state is Loaded }
        // Entries keep the backend's order, shown as id and rank pairs.
        assertEquals(listOf("e-1" to 1, "e-2" to 2), loaded.challengeLeaderboardPaginationData.data.map { it.id to it.rank })
        assertTrue(loaded.showScreenLabel)
    }

    /** As the challenge landing opens it: the leaderboard destination on the challenges' graph lists the kept rankings. */
    @Test
    fun theLeaderboardOpensOnTheGraphWithTheKeptRankings() {
        // The second entry has score and rankingUnit in place of token. It is rendered as a points
        // description instead of a token count.
        backend.store.restBodies["/v2/user-challenges-rankings"] = """{"data":[
            {"id":"e-1","type":"user-challenge-ranking","attributes":{"firstName":"Ann","lastName":"Lee","initials":"AL","token":30,"rank":1}},
            {"id":"e-2","type":"user-challenge-ranking","attributes":{"firstName":"Bo","lastName":"Kim","initials":"BK","score":1200,"rankingUnit":"steps","rank":2}}],
            "meta":{"totalParticipants":2}}"""
        // Bodies are stored before initialization, so the destination's first request reads them.
        initializeChallengesWith(backend)
        val host = openChallengesGraph()
        // Navigates straight to the leaderboard with a nav model and the INDIVIDUAL type, without
        // going through the landing.
        host.navController.navigate(R.id.leaderboard,
            LeaderboardFragmentArgs(ChallengeDetailsNavModel("Step up", "c-1", "active"), LeaderboardType.INDIVIDUAL).toBundle())
        // A name shows as the first name plus the last name's initial: Ann Lee becomes Ann L.
        host.requireActivity().window.decorView.awaitLabel("Ann L.")
        host.requireActivity().window.decorView.awaitLabel("30") // a token entry's tokens
        // The score 1200 is formatted with a grouping separator and followed by its unit: 1,200
        // steps.
        host.requireActivity().window.decorView.awaitLabel("challenge leaderboard points cd 1,200 steps") // a scored entry's description
        // Rendering the rankings must leave the graph on the leaderboard destination.
        assertEquals(R.id.leaderboard, host.navController.currentDestination?.id)
    }
}
