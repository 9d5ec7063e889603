/*
 * Two tests of the view-all challenges list. The first builds the view model by hand, over a
 * repository using the backend's challenge service and a proxy user repository. It watches
 * `uiState` go from `Failed` to `Loaded` after challenges are seeded and a retry is made. The
 * second seeds the same two challenges, initializes the feature, navigates the graph to the
 * view-all route, then switches to the group tab and opens a challenge.
 */
package life.league.zendedex.challenges.challenge.list

import android.os.Looper
import androidx.lifecycle.viewModelScope
import backend.LocalBackend
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.repository.UserRepository
import life.league.genesis.commons.paceFrames
import life.league.networking.callback.Failure
import life.league.zendedex.challenges.challenge.list.carousel.FetchChallengesUseCase
import life.league.zendedex.challenges.challenge.repository.DefaultChallengeRepository
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.tapCompose
import life.league.messaging.FakeAndroidKeyStore
import life.league.zendedex.R
import life.league.zendedex.challenges.awaitLabel
import life.league.zendedex.challenges.challengesNetworkFor
import life.league.zendedex.challenges.initializeChallengesWith
import life.league.zendedex.challenges.navigation.ChallengesNavigation
import life.league.zendedex.challenges.openChallengesGraph
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * The view-all challenges job: its view model over the challenge service as ChallengesNetworkModule
 * builds it, against the backend replacement. With nothing kept the list fails; once the backend
 * holds challenges, a retry shows them split into the solo and group tabs. The screen opens from
 * its deep link on the challenges' graph after Challenges.initialize, and a challenge chosen there opens
 * its landing.
 */
@RunWith(RobolectricTestRunner::class)
class ViewAllChallengesTest {

    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        backend = LocalBackend().start()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Builds one challenge resource. Its `challengeType`, "solo" or "group", decides which tab the
     * challenge lands in, as the first test asserts.
     */
    private fun challenge(id: String, title: String, type: String) = """{"id":"$id","type":"challenge",
        "attributes":{"title":"$title","status":"active","challengeType":"$type","headerImageUrl":"$id.png",
        "startDate":"2000-01-01T00:00:00Z","endDate":"2100-01-01T00:00:00Z","startEnroll":"2000-01-01T00:00:00Z",
        "endEnroll":"2100-01-01T00:00:00Z","maxTeamSize":5,"totalActivities":3}}"""

    /**
     * Idles the main looper and sleeps 20 ms until `done` holds or 10 s pass. Unlike a failing
     * wait, it returns the last read value even after the deadline, leaving the failure to the
     * caller's assertion.
     */
    private fun <T> awaitState(read: () -> T?, done: (T?) -> Boolean): T? {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done(read()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return read()
    }

    @Test
    fun challengesFailUntilKeptThenRetryShowsThemByType() {
        // Every `getUser` call answers a flow of `Failure`. Any other method throws
        // `UnsupportedOperationException` with the method's name, so the test fails if the
        // repository needs more of the user.
        val users = Proxy.newProxyInstance(UserRepository::class.java.classLoader, arrayOf(UserRepository::class.java)) { _, method, _ ->
            if (method.name == "getUser") flowOf(Failure("no user")) else throw UnsupportedOperationException(method.name)
        } as UserRepository
        val repository = DefaultChallengeRepository(challengesNetworkFor(backend).provideChallengeService(), users)
        val viewModel = ViewAllChallengesViewModel(FetchChallengesUseCase(repository))
        // Keeps a collector on `uiState` in the view model's scope while the test reads `value`.
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }

        // The first load fails because nothing has been seeded under `/v2/challenges`.
        awaitState({ viewModel.uiState.value }) { it is Failed }.let { assertEquals(Failed::class, it!!::class) }

        backend.store.restBodies["/v2/challenges"] = """{"data":[${challenge("c-1", "Walk daily", "solo")},
            ${challenge("c-2", "Team steps", "group")}]}"""
        // Tab 1 is selected before the retry. The loaded state must keep it, which the assertion
        // on `selectedTab` checks.
        viewModel.onTabSelected(1)
        viewModel.onTryAgainButtonClicked()

        // The cast throws if the state is still not `Loaded` at the deadline.
        val state = (awaitState({ viewModel.uiState.value }) { it is Loaded } as Loaded).data
        assertEquals(listOf("Walk daily"), state.soloChallenges.map { it.name })
        assertEquals(listOf("Team steps"), state.groupChallenges.map { it.name })
        assertEquals(1, state.selectedTab)
    }

    @Test
    fun deepLinkShowsTheKeptChallengesUnderTheirTabs() {
        // The feature-flag store's encrypted preferences need the device key store; the loading
        // spinner animates without end, so frames come on the looper's clock.
        FakeAndroidKeyStore.install()
        paceFrames()
        backend.store.restBodies["/v2/challenges"] = """{"data":[${challenge("c-1", "Walk daily", "solo")},
            ${challenge("c-2", "Team steps", "group")}]}"""
        initializeChallengesWith(backend)

        val host = openChallengesGraph()
        host.navController.navigate(ChallengesNavigation.VIEW_ALL_CHALLENGES)
        val root = host.requireActivity().window.decorView

        root.awaitLabel("Walk daily")
        // Only the solo tab's challenges are shown at first.
        assertFalse("Team steps" in root.composeLabels())
        root.tapCompose("challenge group tab name")
        root.awaitLabel("Team steps")
        // A chosen challenge opens its landing by the landing's link.
        root.tapCompose("Team steps")
        // Choosing the challenge lands on the challenge landing, with `c-2` as its `challengeId`
        // argument.
        assertEquals(R.id.challengeLandingFragment, host.navController.currentDestination?.id)
        assertEquals("c-2", host.navController.currentBackStackEntry?.arguments?.getString("challengeId"))
    }
}
