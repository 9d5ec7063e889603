package life.league.dashboard

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import backend.LocalBackend
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.featureflags.remote.NoOpRemoteFeatureFlagsApi
import life.league.core.featureflags.remote.ServerDrivenRemoteFeatureFlagsApi
import life.league.core.json.MoshiJsonAdapter
import life.league.core.model.Environment
import life.league.core.navigation.NavigationRouter
import life.league.core.util.EnvironmentUtils
import life.league.dashboard.domain.usecase.ReportMetricUseCase
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.home.contract.MasonryRegistry
import life.league.home.contract.configuration.CustomWidgetFeatureModule
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The dashboard as the app starts it: Dashboard.initialize builds its component, registers its
 * masonry widgets, and hands back the coordinator whose "your insights" view the home screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardStartTest {

    private lateinit var backend: LocalBackend

    @Before fun start() {
        backend = LocalBackend().start()
    }

    @After fun stop() {
        runCatching { backend.stop() }
    }

    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            answer(method.name, args) ?: if (method.returnType == java.lang.Boolean.TYPE) false else null
        }
    )

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    @Test
    fun theHomeScreensInsightsViewShowsTheReadingsTheBackendKeeps() {
        val context = RuntimeEnvironment.getApplication()
        val environment = EnvironmentUtils(
            context, "life.league.iel", Environment(name = "local", restEndpoint = backend.restUrl), MoshiJsonAdapter()
        )
        val registered = mutableListOf<CustomWidgetFeatureModule>()
        val registry = proxy(MasonryRegistry::class.java) { name, args ->
            if (name == "registerCustomWidgetModule") {
                @Suppress("UNCHECKED_CAST")
                registered += args!![0] as Array<CustomWidgetFeatureModule>
            }
            null
        }
        val flags = FeatureFlagsRepository(
            context, "dashboard_test_flags", NoOpRemoteFeatureFlagsApi(), proxy(ServerDrivenRemoteFeatureFlagsApi::class.java)
        )
        val analytics = proxy(AnalyticsTracker::class.java)
        val http = OkHttpClient()
        val router = NavigationRouter()
        val services = proxy(LeagueCommonServices::class.java) { name, _ ->
            when (name) {
                "getApplicationContext" -> context
                "getEnvironmentUtils" -> environment
                "getHttpClient" -> http
                "getMasonryRegistry" -> registry
                "getFeatureFlagsRepository" -> flags
                "getAnalyticsTracker" -> analytics
                "getNavigationRouter" -> router
                else -> throw UnsupportedOperationException(name)
            }
        }

        val coordinator = Dashboard.initialize(services)
        val report = ReportMetricUseCase(getDashboardComponent().dataModule.provideInsightsRepository())
        runBlocking { report(null, "steps", "fitbit", Date(), mapOf("steps" to 4200)).first() }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val navController = NavController(activity)
        val view = ComposeView(activity).apply {
            setGenesisContent {
                coordinator.dashboardComposable.yourInsightsComponentView(
                    androidx.compose.ui.Modifier, 3, navController
                )
            }
        }
        activity.setContentView(view)

        val steps = context.getString(life.league.iel.R.string.devices_steps)
        var shown = emptyList<String>()
        val deadline = System.currentTimeMillis() + 60_000
        while (steps !in shown && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            shown = texts((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
            Thread.sleep(10)
        }
        assertTrue(shown.toString(), steps in shown)
        assertTrue(shown.toString(), "4,200" in shown || "4200" in shown)
        assertEquals(Dashboard.DASHBOARD_MODULE_KEY, registered.single().moduleKey)
    }
}
