/*
 * Starts the About Me module the way the app does, against a backend replacement holding a
 * signed-in member, and checks its home screen and more-options sheet in a Robolectric
 * FragmentActivity. startAboutMe seeds the member's profile and builds the environment, a
 * signed-in API, feature flags and a user repository. It then resets and initializes Masonry and
 * hands AboutMe a LeagueCommonServices proxy that answers only the getters it lists.
 * openAboutMeGraph hosts the about-me navigation graph. The tests wait on the main looper for
 * Compose labels before asserting, and flags stored under user_flags turn the dashboard items on.
 */
package life.league.aboutme

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import java.lang.reflect.Proxy
import life.league.aboutme.configuration.AboutMe
import life.league.aboutme.presentation.home.AboutMeHomeFragment
import life.league.aboutme.presentation.moreoptions.AboutMeMoreOptionsDialog
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.featureflags.remote.NoOpRemoteFeatureFlagsApi
import life.league.core.json.MoshiJsonAdapter
import life.league.core.model.Environment
import life.league.core.navigation.NavigationRouter
import life.league.core.repository.UserRepositoryImpl
import life.league.core.util.EnvironmentUtils
import life.league.core.util.SessionUtils
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.tapCompose
import life.league.health.NoServerDrivenFlags
import life.league.health.awaitOnMainLooper
import life.league.health.initializeGenesisWithoutImages
import life.league.health.signedInApi
import life.league.home.configuration.Masonry
import life.league.home.contract.MasonryRegistry
import life.league.dashboard.Dashboard
import life.league.core.configuration.Core
import life.league.health.deeplinksOpened
import life.league.iel.R
import life.league.messaging.FakeAndroidKeyStore
import life.league.observability.tracer.ObservabilityTracer
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * About me as the app opens it: AboutMe.initialize on the app's services (signed in to the backend
 * replacement), then its graph's home screen, whose top bar opens the more-options sheet by the
 * link AboutMe.initialize hands it.
 */
@RunWith(RobolectricTestRunner::class)
class AboutMeJobsTest {

    /**
     * A fresh backend is started in start and stopped in stop for each test.
     */
    private lateinit var backend: LocalBackend
    /**
     * A getter, so each use gets the application of the running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before fun start() {
        FakeAndroidKeyStore.install() // the feature flags are kept in encrypted preferences
        backend = LocalBackend().start()
    }

    @After fun stop() {
        // runCatching also covers a backend that was never assigned because start failed.
        runCatching { backend.stop() }
    }

    /**
     * Builds a dynamic proxy for an interface that passes each method name to answer. When answer
     * gives null, the proxy returns false for primitive boolean methods, since a null could not be
     * unboxed there, and null for all others.
     */
    private fun <T> none(type: Class<T>, answer: (String) -> Any? = { null }): T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            answer(method.name) ?: if (method.returnType == java.lang.Boolean.TYPE) false else null
        }
    )

    /** Masonry (the overview tab's widgets) and AboutMe started on the services the app hands them. */
    private fun startAboutMe(withDashboard: Boolean = false) {
        // A member has a name (the header draws its initials), and the app's start hands Genesis its image loader.
        backend.store.records["user_profile:user-1"] = JSONObject().put("user_id", "user-1").put("first_name", "Ann").put("last_name", "Lee")
        initializeGenesisWithoutImages()
        val json = MoshiJsonAdapter()
        // Both the REST and the content-read endpoints point at the backend.
        val environment = EnvironmentUtils(context, "life.league.iel", Environment(name = "local", restEndpoint = backend.restUrl, contentReadEndpoint = backend.restUrl), json)
        // The API is already signed in to this backend, so the member records seeded above are the
        // ones it serves.
        val api = signedInApi(context, backend)
        // Every analytics call answers null or false.
        val analytics = none(AnalyticsTracker::class.java)
        // Flags use their own preferences name, with no remote source and no server-driven flags.
        val flags = FeatureFlagsRepository(context, "about_me_test_flags", NoOpRemoteFeatureFlagsApi(), NoServerDrivenFlags)
        val users = UserRepositoryImpl(context, api, SessionUtils(context), analytics, jsonAdapter = json)
        // Masonry keeps its first configuration for the process; start from none so this backend is the one used.
        Masonry::class.java.getDeclaredField("masonryConfiguration").apply { isAccessible = true }.set(Masonry, null)
        Masonry.initialize(
            context = context, analyticsTracker = analytics, jsonAdapter = json, api = api,
            userRepository = users, featureFlagsRepository = flags,
            observabilityTracer = none(ObservabilityTracer::class.java), environmentUtils = environment,
            httpClient = OkHttpClient(),
        )
        val router = NavigationRouter("app.example")
        // Getters the modules ask for through LeagueCommonServices; any getter not listed throws
        // with its name, so a new dependency shows up at once.
        val services = none(LeagueCommonServices::class.java) { name ->
            when (name) {
                "getApplicationContext" -> context
                "getEnvironmentUtils" -> environment
                "getFeatureFlagsRepository" -> flags
                "getNavigationRouter" -> router
                "getUserRepository" -> users
                "getAnalyticsTracker" -> analytics
                "getApi" -> api
                "getHttpClient" -> OkHttpClient()
                "getMasonryRegistry" -> none(MasonryRegistry::class.java)
                else -> throw UnsupportedOperationException(name)
            }
        }
        // The app hands AboutMe the coordinator Dashboard.initialize returns.
        if (withDashboard) AboutMe.initialize(services, dashboardCoordinator = Dashboard.initialize(services)) else AboutMe.initialize(services)
    }

    private fun openAboutMeGraph(): NavHostFragment {
        // A bare FragmentActivity, created and resumed by setup, hosts the graph.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.xml.about_me_nav_graph)
        // commitNow adds the host at once, and making it the primary navigation fragment lets it
        // take back presses.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        return host
    }

    @Test
    fun theHomeShowsTheMembersNameAndPointsFromTheBackend() {
        startAboutMe()
        val host = openAboutMeGraph()
        val view = host.requireActivity().window.decorView
        // No points source is handed to AboutMe, so the pill shows a balance of 0.
        val wanted = listOf("Ann Lee", context.getString(R.string.about_me_points, 0))
        // A timeout here is swallowed, so the asserts below run and print the labels that were
        // found.
        runCatching { awaitOnMainLooper { view.composeLabels().containsAll(wanted) } }
        // The graph's start destination is the home fragment.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is AboutMeHomeFragment)
        assertTrue(view.composeLabels().toString(), view.composeLabels().containsAll(wanted))
        assertTrue(view.composeLabels().toString(), "AL" in view.composeLabels()) // the header's initials
    }

    @Test
    fun theTopBarsMenuOpensTheMoreOptionsSheetWithTheUnitsItemWhenTheDashboardIsOn() {
        // Both dashboard flags are stored for the member, so the sheet includes the units item.
        backend.store.records["user_flags:user-1"] = JSONObject().put("enable_dashboard", true).put("enable_dashboard_android", true)
        startAboutMe()
        val host = openAboutMeGraph()
        val view = host.requireActivity().window.decorView
        val more = context.getString(R.string.about_me_action_content_description)
        // Waits for the top bar's menu action to be drawn before tapping it by its content
        // description.
        awaitOnMainLooper { more in view.composeLabels() }
        host.requireView().tapCompose(more)

        val wanted = listOf(R.string.about_me_more_options_view_apps_and_devices, R.string.about_me_more_options_manage_units).map(context::getString)
        val sheet = { host.childFragmentManager.fragments.lastOrNull { it is AboutMeMoreOptionsDialog } }
        // As on the home screen, a timeout falls through, so the asserts report what the sheet
        // showed.
        runCatching { awaitOnMainLooper { sheet()?.view?.composeLabels().orEmpty().containsAll(wanted) } }
        // Tapping the menu moved the graph to the sheet's destination.
        assertEquals(R.id.aboutMeMoreOptionsDialog, host.navController.currentDestination?.id)
        assertTrue(sheet()?.view?.composeLabels().toString(), sheet()!!.requireView().composeLabels().containsAll(wanted))
    }

    @Test
    fun theMoreOptionsSheetsUnitsItemOpensTheDashboardsUnitSettingsByItsLink() {
        backend.store.records["user_flags:user-1"] = JSONObject().put("enable_dashboard", true).put("enable_dashboard_android", true)
        // Collects the links opened on this backend, so the tap's target can be read.
        val opened = deeplinksOpened(backend)
        try {
            startAboutMe(withDashboard = true)
            val host = openAboutMeGraph()
            // Goes straight to the sheet; opening it from the top bar is covered by the previous
            // test.
            host.navController.navigate(R.id.aboutMeMoreOptionsDialog)
            val units = context.getString(R.string.about_me_more_options_manage_units)
            val sheet = { host.childFragmentManager.fragments.lastOrNull { it is AboutMeMoreOptionsDialog } }
            awaitOnMainLooper { units in sheet()?.view?.composeLabels().orEmpty() }
            sheet()!!.requireView().tapCompose(units)
            awaitOnMainLooper { opened.isNotEmpty() }
            // The only link opened is the unit settings path.
            assertEquals(listOf("/member/health-profile/unit-settings"), opened)
        } finally {
            // Core's nullable configuration is cleared, so it does not carry into later tests in
            // the same process.
            Core.nullableConfiguration = null
        }
    }
}
