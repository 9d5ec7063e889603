package life.league.healthjourney.progress

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.time.Duration
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.commonservices.LeagueErrorContext
import life.league.core.commonservices.LeagueUiServices
import life.league.core.json.MoshiJsonAdapter
import life.league.core.model.Environment
import life.league.core.util.EnvironmentUtils
import life.league.genesis.commons.composeLabels
import life.league.health.awaitOnMainLooper
import life.league.health.layOutCompose
import life.league.home.configuration.Masonry
import life.league.home.contract.MasonryRegistry
import life.league.iel.R
import life.league.messaging.FakeAndroidKeyStore
import life.league.observability.tracer.ObservabilityTracer
import life.league.zendedex.experience.Experience
import life.league.zendedex.experience.contract.ExperienceConfigurations
import life.league.zendedex.experience.featureflags.ExperienceFeatureFlags
import life.league.zendedex.programs.initializeProgramsWith
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * The journey experience landing opened as the app opens it: the programs' graph's landing router
 * with a progress link, for a member with the journey experience on, after Programs, Experience and
 * Progress are initialized as the app's start does; the progress tab (Masonry 2) draws the page the
 * backend replacement keeps under the progress tab's root node id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class JourneyProgressTabTest {

    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        // The feature flags keep their local values in encrypted preferences; spinners animate without end.
        FakeAndroidKeyStore.install()
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        backend = LocalBackend().start()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun progressLinkOpensTheLandingOnItsProgressTabWithTheKeptPage() {
        backend.store.records["user_profile:user-1"] = JSONObject().put("user_id", "user-1").put("first_name", "Ann")
        backend.store.records["user_flags:user-1"] = JSONObject().put("enable_journey_experience", true)
        backend.store.restBodies["/v1/masonry-node/journeyProgress\$root"] =
            """{"data":{"id":"journeyProgress${'$'}root","type":"masonry-node","attributes":{"node":{"type":"ctaCard",""" +
                """"properties":{"heading":"Your progress","body":"Two programs in progress","buttonLabel":"View"}}}}}"""
        val programs = initializeProgramsWith(backend)
        val tracer = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ObservabilityTracer::class.java)) { _, _, _ -> null }
        val ui = object : LeagueUiServices { override var errorUiProvider: (@Composable (LeagueErrorContext, Modifier) -> Unit)? = null }
        val services = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LeagueCommonServices::class.java)) { _, method, args ->
            when (method.name) {
                "getObservabilityTracer" -> tracer
                "getLeagueUiServices" -> ui
                "getMasonryRegistry" -> Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MasonryRegistry::class.java)) { _, _, _ -> null }
                else -> try {
                    method.invoke(programs, *(args ?: emptyArray()))
                } catch (e: InvocationTargetException) {
                    throw e.targetException
                }
            }
        } as LeagueCommonServices
        Experience.initialize(services, ExperienceConfigurations())
        Progress.initialize(services)
        services.featureFlagsRepository.save(ExperienceFeatureFlags.INSTANCE.journeyExperience, true)
        services.featureFlagsRepository.save(ExperienceFeatureFlags.INSTANCE.enableMasonry2ForProgress, true)
        // Masonry keeps its first configuration for the process; start from none so this backend is the one used.
        Masonry::class.java.getDeclaredField("masonryConfiguration").apply { isAccessible = true }.set(Masonry, null)
        Masonry.initialize(
            context = RuntimeEnvironment.getApplication(), analyticsTracker = services.analyticsTracker, jsonAdapter = MoshiJsonAdapter(),
            api = services.api, userRepository = services.userRepository, featureFlagsRepository = services.featureFlagsRepository,
            observabilityTracer = tracer as ObservabilityTracer, environmentUtils = EnvironmentUtils(RuntimeEnvironment.getApplication(), "life.league.iel", Environment(name = "local", restEndpoint = backend.restUrl), MoshiJsonAdapter()),
            httpClient = OkHttpClient(),
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.xml.health_programs_nav_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()

        // The router reads the link as the navigation library hands a deep link to its destination.
        host.navController.navigate(
            R.id.journeyExperienceLandingRouterFragment,
            bundleOf("android-support-nav:controller:deepLinkIntent" to Intent(Intent.ACTION_VIEW, Uri.parse("https://app.test/health-progress"))),
        )

        val root = activity.window.decorView
        runCatching { awaitOnMainLooper { root.layOutCompose(); "Two programs in progress" in root.composeLabels() } }
            .getOrElse { throw AssertionError("progress page not shown: ${root.composeLabels()}", it) }
        assertEquals(R.id.journeyExperienceLandingFragment, host.navController.currentDestination?.id)
        assertEquals(true, root.composeLabels().containsAll(listOf("Hello, Ann", "Your progress")))
    }
}
