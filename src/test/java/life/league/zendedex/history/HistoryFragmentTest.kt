/*
 * Runs HistoryFragment in a Robolectric activity against a local backend whose REST bodies each
 * case sets by path. services builds a LeagueCommonServices proxy that answers only the getters
 * the history asks for. Its router records each deeplink it gets in opened instead of navigating.
 * openUntil runs the case's History.initialize call before adding the fragment, then pumps the
 * main looper and forces layout until a wanted label appears. One case checks the month and day
 * headers and that a tapped card reaches the router; the other checks the empty-state texts.
 */
package life.league.zendedex.history

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import java.time.Duration
import backend.LocalBackend
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.commonservices.LeagueUiServices
import life.league.core.json.MoshiJsonAdapter
import life.league.core.model.Environment
import life.league.core.navigation.NavigationRouter
import life.league.core.repository.UserRepository
import life.league.core.util.EnvironmentUtils
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.tapCompose
import life.league.health.awaitOnMainLooper
import life.league.networking.callback.Failure
import life.league.zendedex.experience.contract.ExperienceConfigurations
import life.league.zendedex.history.contract.HistorySettings
import life.league.zendedex.history.presentation.HistoryFragment
import life.league.zendedex.settings.createHistoryUiSettings
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The journey history job as the app opens it: History is initialized with the host's services and
 * HistoryFragment shows the member's history from the backend replacement, as cards under their month and day,
 * and a tapped card hands its link to the app's router.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryFragmentTest {

    /**
     * A new backend is started before each case and stopped after it, so REST bodies set in one
     * case never reach another.
     */
    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        backend = LocalBackend().start()
    }

    @After
    fun tearDown() = backend.stop()

    /** The links the history hands the app's router. */
    private val opened = mutableListOf<String>()

    /**
     * Any getter not listed here throws UnsupportedOperationException with the method's name, so a
     * history path that needs another service fails the case at once instead of getting null.
     */
    private fun services(activity: FragmentActivity): LeagueCommonServices {
        val environment = EnvironmentUtils(activity, "life.league.iel", Environment(name = "local", restEndpoint = backend.restUrl), MoshiJsonAdapter())
        // Every call on this repository returns a flow of one Failure, so the member's profile
        // never loads during these cases.
        val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, _, _ -> flowOf(Failure("no profile")) }
        // Events are accepted and dropped; the cases only check what is drawn and what reaches the
        // router.
        val tracker = object : AnalyticsTracker {
            override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) {}
            override fun setUserId(userId: String) {}
            override fun viewScreen(screenName: String, parameters: Map<String, Any>?) {}
        }
        // With no error UI provider set, an error would fall to whatever the history draws without
        // one.
        val ui = object : LeagueUiServices { override var errorUiProvider: (@androidx.compose.runtime.Composable (life.league.core.commonservices.LeagueErrorContext, androidx.compose.ui.Modifier) -> Unit)? = null }
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LeagueCommonServices::class.java)) { _, method, _ ->
            when (method.name) {
                "getEnvironmentUtils" -> environment
                "getHttpClient" -> OkHttpClient()
                "getUserRepository" -> users
                "getAnalyticsTracker" -> tracker
                "getLeagueUiServices" -> ui
                "getNavigationRouter" -> object : NavigationRouter("https://app.test") {
                    // The URI is recorded as a string and true is returned; the controller and
                    // options are ignored, so nothing navigates.
                    override fun navigateToDeeplink(uri: android.net.Uri, controller: androidx.navigation.NavController?, options: androidx.navigation.NavOptions?): Boolean {
                        opened += uri.toString()
                        return true
                    }
                }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as LeagueCommonServices
    }

    /** Opens HistoryFragment in an activity after [initialize] and waits until [label] shows. */
    private fun openUntil(label: String, initialize: (FragmentActivity) -> Unit): android.view.View {
        // The activity is set up before initialize runs because services uses it as the context
        // for EnvironmentUtils.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        initialize(activity)

        val fragment = HistoryFragment()
        // commitNow makes the fragment's view exist before the loop below reads fragment.view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val root = activity.window.decorView
        // Compose draws on the Choreographer's frames, so the main looper's clock moves on while waiting.
        val deadline = System.currentTimeMillis() + 30_000
        // Each turn moves the looper's clock 20 ms, measures the compose root and sleeps 10 ms so
        // work on other threads can finish; after 30 seconds the check fails with the labels shown
        // so far.
        while (label !in root.composeLabels()) {
            check(System.currentTimeMillis() < deadline) { "shown: ${root.composeLabels()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // Lazy lists compose their rows while they are measured.
            ((fragment.view as ViewGroup).getChildAt(0) as ViewRootForTest).measureAndLayoutForTest()
            Thread.sleep(10)
        }
        return root
    }

    @Test
    fun historyFragmentShowsTheMembersHistoryUnderItsMonthAndATappedCardOpensIt() {
        // One JSON:API item, a completed activity whose heading is the label the case waits for
        // and whose cta is the path a tap should hand over.
        backend.store.restBodies["/v2/user-health-journey-history"] = """{"data":[{"id":"a1","type":"user-health-journey-history",
            "attributes":{"contentfulId":"c-a1","itemType":"activity","heading":"Walk 10 minutes","status":"completed",
            "timestamp":"2024-03-05T09:00:00+00:00","cta":"/health-journey/activity/a1"}}]}"""
        val root = openUntil("Walk 10 minutes") { History.initialize(services(it)) }
        // The month header and the day header both appear as labels above the card.
        assertTrue(root.composeLabels().toString(), listOf("March 2024", "March 05, 2024").all { it in root.composeLabels() })

        root.tapCompose("Walk 10 minutes")
        // The tap's effect may be posted rather than run at once, so the case waits until the
        // router has recorded something.
        awaitOnMainLooper { opened.isNotEmpty() }
        // The router receives the item's cta path with a member segment in front of it.
        assertEquals(listOf("/member/health-journey/activity/a1"), opened)
    }

    @Test
    fun anEmptyHistoryShowsTheAppsEmptyStateTexts() {
        // An empty data array gives a loaded history with no items, which draws the empty state.
        backend.store.restBodies["/v2/user-health-journey-history"] = """{"data":[]}"""
        // As IELApplication initializes History: the settings built from the experience's configurations.
        val root = openUntil("No history yet") {
            val services = services(it)
            // Here History gets settings built from the experience's configurations, as the app's
            // start does, and the case expects the app's empty-state heading and body.
            History.initialize(services, HistorySettings(createHistoryUiSettings(services, ExperienceConfigurations())))
        }
        assertTrue("Activities and programs you finish will show here." in root.composeLabels())
    }
}
