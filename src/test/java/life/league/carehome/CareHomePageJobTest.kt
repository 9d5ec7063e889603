/*
 * Opens the care home the way a host app does, with real Core, Masonry and CareHomePage setup
 * against a LocalBackend in Robolectric. setUp installs a fake Android key store, signs a socket
 * API in against the backend, and sets Core's configuration with a proxy component. startCareHome
 * stores a masonry node, resets and initializes Masonry, and initializes CareHomePage with
 * services that record tracked parameters. Each test opens CareHomePageActivity, waits on the main
 * looper for texts, then asserts the destination and the texts, with the shown list as the failure
 * message.
 */
package life.league.carehome

import backend.LocalBackend
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Proxy
import life.league.care_home.R
import life.league.carehome.presentation.carehome.CareHomePageFragment
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonData
import life.league.core.configuration.Core
import life.league.core.configuration.CoreConfiguration
import life.league.core.configuration.CoreSettings
import life.league.core.injection.CoreComponent
import life.league.core.privacylock.PrivacyLockUtils
import life.league.core.util.SessionUtils
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.featureflags.remote.NoOpRemoteFeatureFlagsApi
import life.league.core.json.MoshiJsonAdapter
import life.league.core.model.Environment
import life.league.core.repository.UserRepositoryImpl
import org.json.JSONObject
import life.league.core.util.EnvironmentUtils
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.tapCompose
import life.league.health.NoServerDrivenFlags
import life.league.health.awaitOnMainLooper
import life.league.health.linkKeepingNavigation
import life.league.health.signedInApi
import life.league.home.configuration.Masonry
import life.league.messaging.FakeAndroidKeyStore
import life.league.observability.tracer.ObservabilityTracer
import androidx.navigation.fragment.NavHostFragment
import life.league.carehome.presentation.model.QuickActionMenuItemUIModel
import life.league.carehome.presentation.submenu.SubMenuFragment
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The care home as a host opens it: CareHomePage.initialize with a masonry page key, then
 * CareHomePageActivity, whose graph starts at the landing screen, which launches the care home
 * page: its toolbar title and the masonry page the backend replacement holds; a quick action
 * opens its sub-menu, whose tapped row hands its link to the app's navigation. With the app's own settings (no key, masonry 1.5) the page draws the widget
 * container the backend replacement holds for the config-type flag.
 */
@RunWith(RobolectricTestRunner::class)
class CareHomePageJobTest {

    /**
     * Started fresh in setUp and stopped in tearDown, after Core's configuration is cleared.
     */
    private lateinit var backend: LocalBackend
    /**
     * The signed-in socket API; the core component returns it, and Masonry is given it together
     * with its JSON adapter.
     */
    private lateinit var api: life.league.networking.socket.API
    /**
     * Every link the core navigation is asked to open, in order.
     */
    private val links = mutableListOf<String>()
    /**
     * Parameters of each tracked event, appended by the care home services; the sub-menu test
     * reads the last one.
     */
    private val tracked = mutableListOf<Map<String, Any>?>()

    @Before
    fun setUp() {
        // Installed before the session, API and privacy lock are built.
        FakeAndroidKeyStore.install()
        backend = LocalBackend().start()
        // What Core.initialize keeps for the privacy-locked activities (CareHomePageActivity is one).
        val context = RuntimeEnvironment.getApplication()
        val sessionUtils = SessionUtils(context)
        api = signedInApi(context, backend)
        val privacyLockUtils = PrivacyLockUtils(context, sessionUtils)
        // A proxy CoreComponent answering only the getters listed. Any other getter throws with
        // its name, so a new dependency shows up as a failure rather than a null.
        val component = Proxy.newProxyInstance(CoreComponent::class.java.classLoader, arrayOf(CoreComponent::class.java)) { _, method, _ ->
            when (method.name) {
                "getPrivacyLockUtils" -> privacyLockUtils
                "getSessionUtils" -> sessionUtils
                "getApi" -> api
                "getCoreNavigation" -> linkKeepingNavigation(links)
                "getAnalyticsTracker" -> none(AnalyticsTracker::class.java)
                else -> throw UnsupportedOperationException(method.name)
            }
        } as CoreComponent
        // Sets Core's configuration directly rather than through Core.initialize, with the backend
        // URL as the common data.
        Core.nullableConfiguration = CoreConfiguration(CoreSettings(LeagueCommonData(backend.restUrl)), component)
    }

    @After
    fun tearDown() {
        // Cleared so the next test's Core setup starts from none.
        Core.nullableConfiguration = null
        backend.stop()
    }

    /**
     * A proxy of any interface whose methods return false where the return type is primitive
     * boolean, and null otherwise; it serves as a do-nothing tracker or tracer.
     */
    private fun <T> none(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        })

    /** As the host starts it: Masonry through the core, then CareHomePage.initialize with a masonry page key. */
    private fun startCareHome(
        settings: CareHomePageSettings = CareHomePageSettings(masonryKeyConfig = "care-home", provideMasonryAppVersion = "2.0"),
    ) {
        // The masonry node for the default page key: one CTA card whose heading, body and button
        // label the first test looks for.
        backend.store.restBodies["/v1/masonry-node/care-home"] =
            """{"data":{"id":"care-home","type":"masonry-node","attributes":{"node":{"type":"ctaCard",""" +
                """"properties":{"heading":"Book a visit","body":"See a doctor today","buttonLabel":"Book now"}}}}}"""
        val context = RuntimeEnvironment.getApplication()
        // Masonry keeps its first configuration for the process; start from none so this backend is the one used.
        Masonry::class.java.getDeclaredField("masonryConfiguration").apply { isAccessible = true }.set(Masonry, null)
        // As Core.initialize: the socket API's own JSON adapter and the core's user repository.
        val json = api.jsonAdapter as MoshiJsonAdapter
        Masonry.initialize(
            context = context,
            analyticsTracker = none(AnalyticsTracker::class.java),
            jsonAdapter = json,
            api = api,
            userRepository = UserRepositoryImpl(context, api, SessionUtils(context), none(AnalyticsTracker::class.java), jsonAdapter = json),
            featureFlagsRepository = FeatureFlagsRepository(
                context, "care_home_masonry_flags", NoOpRemoteFeatureFlagsApi(), NoServerDrivenFlags
            ),
            observabilityTracer = none(ObservabilityTracer::class.java),
            environmentUtils = EnvironmentUtils(context, "life.league.iel", Environment(name = "local", restEndpoint = backend.restUrl), json),
            httpClient = OkHttpClient(),
        )
        // Runs last, after Masonry, with services that append each event's parameters to tracked.
        CareHomePage.initialize(homeCareServices(context, backend, eventParameters = tracked), settings)
    }

    /**
     * setup() brings the activity up to resumed; the nav host is found by its container id in the
     * activity's layout.
     */
    private fun openCareHomeActivity(): Pair<CareHomePageActivity, NavHostFragment> {
        val activity = Robolectric.buildActivity(CareHomePageActivity::class.java).setup().get()
        return activity to activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
    }

    @Test
    fun theLandingScreenLaunchesTheCareHomePageWithItsMasonryPage() {
        startCareHome()
        val (activity, host) = openCareHomeActivity()

        val view = activity.window.decorView
        // The toolbar title plus the masonry card's three texts.
        val wanted = listOf("Get care", "Book a visit", "See a doctor today", "Book now")
        // runCatching swallows a timeout so that the assertion below fails instead, with the
        // labels found as its message.
        runCatching { awaitOnMainLooper { view.composeLabels().containsAll(wanted) } }
        // The graph's landing screen is the triage menu destination, whose fragment is the care
        // home page.
        assertEquals(R.id.triageMenuFragment, host.navController.currentDestination?.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is CareHomePageFragment)
        assertTrue("${view.composeLabels()}", view.composeLabels().containsAll(wanted))
    }

    @Test
    fun withTheAppsSettingsThePageDrawsTheWidgetContainerTheBackendHoldsForTheConfigTypeFlag() {
        // IELApplication calls CareHomePage.initialize(commonServices): no page key, masonry 1.5,
        // whose driver asks for the member's container under the config-type flag (blank by default).
        backend.store.records["user_profile:user-1"] = JSONObject().put("user_id", "user-1")
        backend.store.records["widget_container:"] = JSONObject(
            """{"type":"get_care","widgets":[{"id":"w-header","loading":{"type":"section_header"}}]}"""
        )
        // Data for the container's one widget, whose heading the test expects on screen.
        backend.store.records["widget_data:w-header"] = JSONObject(
            """{"id":"w-header","type":"section_header","attributes":{"heading":"Your care options"}}"""
        )
        startCareHome(CareHomePageSettings())
        val (activity, host) = openCareHomeActivity()

        val view = activity.window.decorView
        val wanted = listOf("Get care", "Your care options")
        runCatching { awaitOnMainLooper { laidOutTexts(view).containsAll(wanted) } }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is CareHomePageFragment)
        assertTrue("${laidOutTexts(view)}", laidOutTexts(view).containsAll(wanted))
    }

    @Test
    fun aQuickActionOpensItsSubMenuWithTheRowsAndFooterTheBackendHolds() {
        startCareHome()
        // One quick action stored under the id urgent, which the menu item below names, with a
        // footer, a second footer and a footer action.
        backend.store.restBodies["/v1/quick-actions/urgent"] = """
            {"data":[{"id":"q1","type":"link","attributes":{"title":"Virtual visit","url":"app://visit",
              "icon":"","details":{"footer":"Call 911","secondFooter":"In an emergency",
              "footerAction":"Call","footerUrl":"tel:911"}}}]}
        """.trimIndent()
        val (activity, host) = openCareHomeActivity()
        awaitOnMainLooper { host.childFragmentManager.primaryNavigationFragment is CareHomePageFragment }
        // The menu item's id is urgent and its title Urgent care; every other field is empty, null
        // or false.
        val menuItem = QuickActionMenuItemUIModel("urgent", "Urgent care", null, "", "", "", "", "", false, null)

        (host.childFragmentManager.primaryNavigationFragment as CareHomePageFragment).navigateToSeparatedSubMenu(menuItem)

        val view = activity.window.decorView
        val wanted = listOf("Urgent care", "Virtual visit", "Call 911", "In an emergency", "Call")
        fun shown() = laidOutTexts(view)
        runCatching { awaitOnMainLooper { shown().containsAll(wanted) } }
        assertEquals(R.id.subMenuFragment, host.navController.currentDestination?.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is SubMenuFragment)
        assertTrue("${shown()}", shown().containsAll(wanted))

        view.tapCompose("Virtual visit")
        // Tapping the row and then the primary button sends the row's link and then the footer's
        // link to core navigation, in that order.
        view.findViewById<View>(life.league.iel.R.id.primaryButton)!!.performClick()
        assertEquals(listOf("app://visit", "tel:911"), links)

        // Back to the care menu is tracked as that, not as another quick action.
        view.tapCompose(activity.getString(R.string.genesis_go_back))
        // The last event is the back tap's, tracked with the homepage area and the menu title in
        // lower case as its detail.
        assertEquals("homepage", tracked.last()?.get("sub_product_area"))
        assertEquals("urgent care", tracked.last()?.get("sub_detail"))
    }

    @Test
    fun theTriageMenuListsFiveProvidersTheBackendHoldsAndShowsAllOnTap() {
        startCareHome()
        // Six providers of one agent type, numbered one to six; only five should show until Show
        // all is tapped.
        backend.store.restBodies["/v1/care-providers"] = (1..6).joinToString(",", """{"data":[""", "]}") {
            """{"id":"p$it","type":"care-provider","attributes":{"agentType":"PCP","title":"Provider $it",""" +
                """"description":"Chat $it","iconUrl":"","url":"league://chat/p$it","availabilityText":"Now"}}"""
        }
        val (activity, _) = openCareHomeActivity()
        val view = activity.window.decorView
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        // Scrolls to the last item so the end rows are laid out, then reads the texts; with no
        // adapter it scrolls to position 0.
        fun shownAtEnd(): List<String> {
            list.scrollToPosition((list.adapter?.itemCount ?: 1) - 1)
            return laidOutTexts(view)
        }
        runCatching { awaitOnMainLooper { laidOutTexts(view).containsAll(listOf("Chat with a care team", "Provider 1")) } }
        assertTrue("${laidOutTexts(view)}", laidOutTexts(view).containsAll(listOf("Chat with a care team", "Provider 1", "Chat 1")))
        assertTrue("${shownAtEnd()}", shownAtEnd().containsAll(listOf("Provider 5", "Show all")))
        // The sixth provider is held back until Show all is tapped.
        assertFalse("Provider 6" in shownAtEnd())

        // Depth-first search for the first TextView whose text equals the given string exactly.
        fun find(v: View, text: String = "Show all"): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }
        // Walks up from the text to the nearest view with a click listener and clicks it. first
        // throws if the text is absent or no ancestor is clickable.
        generateSequence(find(list)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

        runCatching { awaitOnMainLooper { "Provider 6" in shownAtEnd() } }
        assertTrue("${shownAtEnd()}", "Provider 6" in shownAtEnd())
        // Once every provider is shown, Show all is gone.
        assertFalse("Show all" in shownAtEnd())
        generateSequence(find(list, "Provider 6")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // No care destination holds the provider's link, so the care home opens it in the browser.
        assertEquals("league://chat/p6", shadowOf(activity).nextStartedActivity?.getStringExtra("extra_url"))
    }
}
