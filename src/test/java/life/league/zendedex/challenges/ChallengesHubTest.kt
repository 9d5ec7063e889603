package life.league.zendedex.challenges

import android.os.Looper
import backend.LocalBackend
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.featureflags.remote.RemoteFeatureFlagsApi
import life.league.core.json.MoshiJsonAdapter
import life.league.core.model.Environment
import life.league.core.observable.Loaded
import life.league.core.repository.UserRepository
import life.league.core.util.EnvironmentUtils
import life.league.health.NoServerDrivenFlags
import life.league.networking.callback.Failure
import life.league.zendedex.challenges.challenge.team.TeamLandingViewModel
import life.league.zendedex.challenges.challenge.usecase.models.Team
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The hub's own wiring: Challenges.initialize builds the component and the Koin modules, and the
 * team landing view model it hands out loads its team from the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengesHubTest {

    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        backend = LocalBackend().start()
    }

    @After
    fun tearDown() = backend.stop()

    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @Test
    fun initializedHubGivesTheTeamLandingViewModelTheBackendsTeam() {
        backend.store.restBodies["/v1/challenge-teams/t-1"] = """{"data":{"id":"t-1","type":"challenge-team",
            "attributes":{"name":"Walkers","avatarUrl":"walkers.png","maxMembers":10,"memberCount":4},
            "relationships":{"challenge":{"data":{"id":"c-1","type":"challenge"}}}},
            "included":[{"id":"c-1","type":"challenge","attributes":{"title":"Step up","status":"upcoming",
            "startEnroll":"2000-01-01T00:00:00Z","endEnroll":"2100-01-01T00:00:00Z","maxTeamSize":10}}]}"""
        val app = RuntimeEnvironment.getApplication()
        val environment = EnvironmentUtils(app, "life.league.iel",
            Environment(name = "local", restEndpoint = backend.restUrl), MoshiJsonAdapter())
        val httpClient = OkHttpClient()
        val flags = FeatureFlagsRepository(app, "challenges-hub-test",
            proxy<RemoteFeatureFlagsApi> { null }, NoServerDrivenFlags)
        val users = proxy<UserRepository> { if (it == "getUser") flowOf(Failure("no user")) else null }
        val tracker = proxy<AnalyticsTracker> { null }
        val services = proxy<LeagueCommonServices> {
            when (it) {
                "getHttpClient" -> httpClient
                "getEnvironmentUtils" -> environment
                "getFeatureFlagsRepository" -> flags
                "getUserRepository" -> users
                "getAnalyticsTracker" -> tracker
                else -> null
            }
        }

        Challenges.initialize(services)
        val viewModel = Challenges.configuration.koinApplication.koin
            .get<TeamLandingViewModel> { parametersOf("t-1", "c-1") }
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        scope.launch { viewModel.teamDetailsFlow.collect {} }
        val deadline = System.currentTimeMillis() + 20_000
        while (viewModel.teamDetailsFlow.value !is Loaded && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        scope.cancel()

        val team = (viewModel.teamDetailsFlow.value as Loaded<Team>).data
        assertEquals("Walkers", team.name)
        assertEquals(6, team.spotsAvailable)
    }
}
