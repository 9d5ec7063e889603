/*
 * Builds a ChallengeLandingViewModel from real use cases and repositories wired to the services
 * that challengesNetworkFor makes for a started LocalBackend. Reflective proxies stand in for the
 * user repository and the analytics tracker. Each test then polls the view model's state until the
 * challenge details reach the wanted shape. Every test starts a fresh backend in setUp and stops
 * it in tearDown, so REST bodies written into backend.store last for one test only. awaitDetails
 * drains the Robolectric main looper between checks so that work posted to it can run.
 */
package life.league.zendedex.challenges.challenge.landing

import android.os.Looper
import androidx.lifecycle.viewModelScope
import backend.LocalBackend
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import life.league.core.analytics.AnalyticsTracker
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.featureflags.remote.NoOpRemoteFeatureFlagsApi
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.repository.UserRepository
import life.league.core.util.DefaultRefreshable
import life.league.health.NoServerDrivenFlags
import life.league.messaging.FakeAndroidKeyStore
import life.league.networking.callback.Failure
import life.league.zendedex.challenges.analytics.ChallengeLandingScreenAnalytics
import life.league.zendedex.challenges.analytics.HighlightsAnalytics
import life.league.zendedex.challenges.challenge.repository.ChallengeHighlightsPaginationRepository
import life.league.zendedex.challenges.challenge.repository.DefaultFeedReactionsRepository
import life.league.zendedex.challenges.challenge.repository.DefaultUserChallengeRepository
import life.league.zendedex.challenges.challenge.usecase.GetChallengeDetailsUseCase
import life.league.zendedex.challenges.challenge.usecase.IsChallengeActivitiesTabEnabledUseCase
import life.league.zendedex.challenges.challenge.usecase.IsChallengesWellnessAndRewardsEnabledUseCase
import life.league.zendedex.challenges.challenge.usecase.UpdateFeedReactionUseCase
import life.league.zendedex.challenges.challenge.usecase.models.ChallengeDetailsUiModel
import life.league.zendedex.challenges.challengesNetworkFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * The challenge landing job: its view model over the challenge and highlights services as
 * ChallengesNetworkModule builds them, against the backend replacement. An unknown challenge
 * fails; a challenge the backend keeps opens with its title, and an enrolled member may leave it.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengeLandingTest {

    /**
     * A new backend for each test. Its store holds the REST bodies the test writes, keyed by
     * request path.
     */
    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        // The feature-flag store's encrypted preferences need the device key store.
        FakeAndroidKeyStore.install()
        // The key store has to be installed before the backend starts. The started backend is the
        // one that challengesNetworkFor later points the services at, and tearDown stops it so no
        // backend outlives the test.
        backend = LocalBackend().start()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Makes a JDK dynamic proxy of interface T whose every method returns answer(method name) and
     * ignores the arguments. T must be an interface, or newProxyInstance throws
     * IllegalArgumentException. Being inline and reified lets T::class be read at the call site.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * Builds the view model for challengeId the way the app wires it, but over the test backend.
     * The highlights repository is passed as a lambda, so each call to it makes a new pagination
     * repository with page size 10 for this challenge.
     */
    private fun landing(challengeId: String): ChallengeLandingViewModel {
        // One network per view model, so the challenge and highlights services both talk to the
        // same backend.
        val network = challengesNetworkFor(backend)
        // No signed-in user: no user flags, and the repository falls back to an empty time zone.
        val users = proxy<UserRepository> { flowOf(Failure("no user")) }
        // A real flag repository with a no-op remote API and no server-driven flags, kept under
        // its own preferences name. Both flag use cases read it together with the failing user
        // flow.
        val flags = FeatureFlagsRepository(
            RuntimeEnvironment.getApplication(), "challenge_flags", NoOpRemoteFeatureFlagsApi(),
            NoServerDrivenFlags,
        )
        // Every tracker call returns null, so analytics calls are accepted and dropped. A null
        // return works only for methods returning Unit or a reference type.
        val tracker = proxy<AnalyticsTracker> { null }
        // The trailing collect in viewModelScope keeps a subscriber on state for the view model's
        // life, so state.value can be polled while loading runs. The collect ends when the scope
        // is cancelled.
        return ChallengeLandingViewModel(
            challengeId,
            GetChallengeDetailsUseCase(DefaultUserChallengeRepository(network.provideChallengeService(), users)),
            { ChallengeHighlightsPaginationRepository(network.provideHighlightsService(), 10, challengeId) },
            UpdateFeedReactionUseCase(DefaultFeedReactionsRepository(network.provideHighlightsService())),
            IsChallengesWellnessAndRewardsEnabledUseCase(flags, users),
            IsChallengeActivitiesTabEnabledUseCase(flags, users),
            DefaultRefreshable(),
            ChallengeLandingScreenAnalytics(tracker),
            HighlightsAnalytics(tracker),
        ).also { viewModel -> viewModel.viewModelScope.launch { viewModel.state.collect {} } }
    }

    /**
     * Polls for up to 10 seconds of wall time. Each round drains the main looper, then sleeps 20
     * ms so work on other threads, such as backend requests, can finish. It returns the last
     * details state whether or not done matched, so the callers assert on the result.
     */
    private fun awaitDetails(viewModel: ChallengeLandingViewModel, done: (Any) -> Boolean): Any {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done(viewModel.state.value.challengeDetailsState) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel.state.value.challengeDetailsState
    }

    @Test
    fun keptChallengeOpensWithItsDetailsAndAnUnknownOneFails() {
        // No body is stored for this id, so the load fails. The predicate is checked again on the
        // result because awaitDetails also returns when the deadline passes.
        assertTrue(awaitDetails(landing("missing")) { it is Failed<*> } is Failed<*>)

        // Written before the second landing is built, so its first load finds the body. The
        // challenge's relationships name user challenge uc-1, and included carries that record as
        // enrolled, which is what the userChallengeId and enrollment asserts below read. The date
        // range around today keeps the challenge open.
        backend.store.restBodies["/v2/challenges/c-1"] = """{"data":{"id":"c-1","type":"challenge",
            "attributes":{"title":"Step up","status":"active","challengeType":"group","headerImageUrl":"c-1.png",
            "startDate":"2000-01-01T00:00:00Z","endDate":"2100-01-01T00:00:00Z","startEnroll":"2000-01-01T00:00:00Z",
            "endEnroll":"2100-01-01T00:00:00Z","maxTeamSize":5,"totalActivities":3},
            "relationships":{"userChallenge":{"data":{"id":"uc-1","type":"user-challenge"}}}},
            "included":[{"id":"uc-1","type":"user-challenge","attributes":{"enrollmentStatus":"enrolled"}}]}"""

        // Waits for Loaded, then casts. If the state at the deadline is anything else, the cast
        // throws ClassCastException instead of failing an assert.
        val details = (awaitDetails(landing("c-1")) { it is Loaded<*> } as Loaded<*>).data as ChallengeDetailsUiModel
        assertEquals("Step up", details.title)
        assertEquals("uc-1", details.userChallengeId)
        assertTrue(details.userIsEnrolled)
        assertTrue(details.userCanLeaveChallenge)
        // With the flags as set up in landing, this group challenge shows exactly these three tabs
        // in this order. A change in tab order or in those flag defaults fails this check.
        assertEquals(listOf(LandingPagerTab.Overview, LandingPagerTab.Highlights, LandingPagerTab.Leaderboard), details.tabs)
    }
}
