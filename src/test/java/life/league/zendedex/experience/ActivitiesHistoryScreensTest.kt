/*
 * Opens the experience's activity history screens through the app's deep-link router on the
 * programs navigation graph and checks what their Compose UI shows, using activities kept in a
 * local backend. setUp starts the backend and initializes Programs. It then initializes Experience
 * with a proxied services object that answers the tracer, UI services and masonry registry itself
 * and hands all other calls to the programs' services. Each history test stores its activity
 * records, opens a link, checks the current destination and waits for the expected labels. The
 * last test draws a masonry journey page from a canned REST body.
 */
package life.league.zendedex.experience

import android.net.Uri
import life.league.core.json.MoshiJsonAdapter
import life.league.core.model.Environment
import life.league.core.util.EnvironmentUtils
import life.league.genesis.commons.paceFrames
import life.league.home.configuration.Masonry
import life.league.home.contract.MasonryRegistry
import life.league.zendedex.experience.presentation.activities.home.presentation.v3.list.JourneyActivitiesListFragmentArgs
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.commonservices.LeagueErrorContext
import life.league.core.commonservices.LeagueUiServices
import life.league.observability.tracer.ObservabilityTracer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.time.Instant
import java.time.temporal.ChronoUnit
import life.league.core.navigation.NavigationRouter
import life.league.genesis.commons.composeLabels
import life.league.health.awaitOnMainLooper
import life.league.messaging.FakeAndroidKeyStore
import life.league.zendedex.experience.contract.ExperienceConfigurations
import life.league.zendedex.navigation.ZendeDexNavigation
import life.league.zendedex.programs.initializeProgramsWith
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The experience's activity histories, opened as the journey's masonry widgets open them: their
 * links handed to the app's router, on the programs' graph, after Programs and Experience are
 * initialized as the app's start does, with the activities the backend replacement keeps.
 */
@RunWith(RobolectricTestRunner::class)
// A tall window, so the lazy lists compose every kept activity without scrolling.
@Config(qualifiers = "w360dp-h2400dp")
class ActivitiesHistoryScreensTest {

    private lateinit var backend: LocalBackend
    /**
     * Kept after setUp so the masonry test can give Masonry.initialize the same analytics, API,
     * user, flag and tracer services.
     */
    private lateinit var services: LeagueCommonServices

    @Before
    fun setUp() {
        // The feature-flag store's encrypted preferences need the device key store; the loading
        // spinner animates without end, so frames come on the looper's clock.
        FakeAndroidKeyStore.install()
        paceFrames()
        backend = LocalBackend().start()
        val programs = initializeProgramsWith(backend)
        // The app's common services also hand the experience its tracer and UI services.
        val tracer = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ObservabilityTracer::class.java)) { _, _, _ -> null }
        val ui = object : LeagueUiServices { override var errorUiProvider: (@Composable (LeagueErrorContext, Modifier) -> Unit)? = null }
        services = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LeagueCommonServices::class.java)) { _, method, args ->
            when (method.name) {
                "getObservabilityTracer" -> tracer
                "getLeagueUiServices" -> ui
                // The experience registers its masonry widgets as it starts; here nothing draws them from the registry.
                "getMasonryRegistry" -> Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MasonryRegistry::class.java)) { _, _, _ -> null }
                else -> try {
                    // Reflection passes null args for methods without parameters, hence the empty
                    // array.
                    method.invoke(programs, *(args ?: emptyArray()))
                } catch (e: InvocationTargetException) {
                    // Rethrows the programs' own exception rather than the reflection wrapper, so
                    // failures read as they would without the proxy.
                    throw e.targetException
                }
            }
        } as LeagueCommonServices
        // Has to come after initializeProgramsWith, since the services proxy hands most calls to
        // the programs' instance.
        Experience.initialize(services, ExperienceConfigurations())
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * One activity record as the backend stores it. The start 40 days back and the end one day
     * ahead make it run today, and the extra pairs add fields or overwrite these, such as
     * end_date.
     */
    private fun activity(id: String, name: String, status: String, vararg extra: Pair<String, Any>) = JSONObject()
        .put("id", id).put("name", name).put("status", status)
        .put("start_date", Instant.now().minus(40, ChronoUnit.DAYS).toString())
        .put("end_date", Instant.now().plus(1, ChronoUnit.DAYS).toString())
        .apply { extra.forEach { (key, value) -> put(key, value) } }

    private fun keep(vararg activities: JSONObject) {
        // Replaces user-1's whole activity list under the backend's record key, so each test sees
        // only the records it passes.
        backend.store.records["health_activities:user-1"] =
            JSONObject().put("user_health_activities", JSONArray().apply { activities.forEach { put(it) } })
    }

    /** The programs' graph in an activity, and [link] opened on it by the app's router. */
    private fun open(link: Uri): Pair<NavHostFragment, View> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment.create(life.league.iel.R.xml.health_programs_nav_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()
        // The router resolves the link to a destination on this host's graph; the decor view is
        // returned so labels can be read from every window root.
        NavigationRouter("app.test").navigateToDeeplink(link, host.navController)
        return host to activity.window.decorView
    }

    /** Lays out every Compose root, as Compose's own test rule does, so lazy lists compose their items. */
    private fun View.layOutCompose() {
        // Descends through view groups and stops at each Compose root after measuring and laying
        // it out.
        when (this) {
            is ViewRootForTest -> measureAndLayoutForTest()
            is ViewGroup -> (0 until childCount).forEach { getChildAt(it).layOutCompose() }
        }
    }

    /**
     * On each main-looper check the roots are laid out again before the labels are read. If the
     * wait fails, the error lists the labels that were shown.
     */
    private fun View.awaitLabels(vararg labels: String) =
        runCatching { awaitOnMainLooper { layOutCompose(); composeLabels().containsAll(labels.toList()) } }
            .getOrElse { throw AssertionError("${labels.toList()} not shown: ${composeLabels()}", it) }

    @Test
    fun completedHistoryListsOnlyCompletedActivitiesSinceTheirMonth() {
        keep(
            activity("a-1", "Stretch", "completed", "completed_date" to Instant.now().toString()),
            activity("a-2", "Take a walk", "active"),
        )
        // LLLL gives the standalone month name in the default locale, so the header reads, for
        // example, "Displaying activities since March 2024".
        val since = SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(Date())

        val (host, root) = open(ZendeDexNavigation.VIEW_COMPLETED_ACTIVITIES_HISTORY)

        assertEquals(life.league.iel.R.id.completedActivitiesHistoryFragment, host.navController.currentDestination?.id)
        root.awaitLabels("Completed activities", "Displaying activities since $since", "Stretch")
        // The active activity must stay out of the completed list, and the message lists all
        // labels if it shows up.
        assertFalse(root.composeLabels().toString(), "Take a walk" in root.composeLabels())
    }

    @Test
    fun missedHistoryShowsItsEmptyStateWhenNothingWasMissed() {
        keep(activity("a-1", "Stretch", "completed", "completed_date" to Instant.now().toString()))

        val (host, root) = open(ZendeDexNavigation.VIEW_MISSED_ACTIVITIES_HISTORY)

        assertEquals(life.league.iel.R.id.missedActivitiesHistoryFragment, host.navController.currentDestination?.id)
        root.awaitLabels("Missed activities", "You haven't missed any activities.")
        assertFalse("Stretch" in root.composeLabels())
    }

    @Test
    fun missedHistoryListsTheRemovedActivitiesSinceTheMonthTheyEnd() {
        // The backend replacement answers the activities that run on the requested day: the one
        // the member removed before it ended.
        val ends = Instant.now().plus(1, ChronoUnit.DAYS)
        keep(
            activity("a-1", "Drink water", "removed", "end_date" to ends.toString()),
            activity("a-2", "Take a walk", "active"),
        )
        // The header month comes from the removed activity's end date, a day ahead, so on a
        // month's last day it names the next month.
        val since = SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(Date.from(ends))

        val (_, root) = open(ZendeDexNavigation.VIEW_MISSED_ACTIVITIES_HISTORY)

        root.awaitLabels("Missed activities", "Displaying activities since $since", "Drink water")
        assertFalse(root.composeLabels().toString(), "Take a walk" in root.composeLabels())
    }

    @Test
    fun standaloneHistoryListsTheFrontOfTheLineActivities() {
        keep(
            activity("a-1", "Drink water", "active", "front_of_the_line_activity" to true),
            activity("a-2", "Program step", "active", "front_of_the_line_activity" to false),
        )

        val (host, root) = open(ZendeDexNavigation.STANDALONE_ACTIVITIES)

        assertEquals(life.league.iel.R.id.standaloneActivitiesHistoryFragment, host.navController.currentDestination?.id)
        root.awaitLabels("All activities", "Drink water")
        assertFalse("Program step" in root.composeLabels())
    }

    @Test
    fun journeyActivitiesListDrawsTheMasonryPageOfItsNode() {
        // Masonry keeps its first configuration for the process; start from none so this backend is the one used.
        Masonry::class.java.getDeclaredField("masonryConfiguration").apply { isAccessible = true }.set(Masonry, null)
        val context = RuntimeEnvironment.getApplication()
        // Points Masonry's REST endpoint at the local backend.
        val environment = EnvironmentUtils(context, "life.league.iel", Environment(name = "local", restEndpoint = backend.restUrl), MoshiJsonAdapter())
        Masonry.initialize(
            context = context, analyticsTracker = services.analyticsTracker, jsonAdapter = MoshiJsonAdapter(),
            api = services.api, userRepository = services.userRepository, featureFlagsRepository = services.featureFlagsRepository,
            observabilityTracer = services.observabilityTracer, environmentUtils = environment, httpClient = OkHttpClient(),
        )
        // The canned node is a CTA card, and its heading, body and button label are three of the
        // labels awaited below.
        backend.store.restBodies["/v1/masonry-node/journey-activities"] =
            """{"data":{"id":"journey-activities","type":"masonry-node","attributes":{"node":{"type":"ctaCard",""" +
                """"properties":{"heading":"Move more","body":"Three activities this week","buttonLabel":"Start"}}}}}"""
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment.create(life.league.iel.R.xml.health_programs_nav_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()

        // Reaches the list by destination id with its node id and version arguments rather than
        // through a link.
        host.navController.navigate(
            life.league.iel.R.id.journeyActivitiesListFragment,
            JourneyActivitiesListFragmentArgs(nodeId = "journey-activities", version = "1").toBundle(),
        )

        // "Activities" is the list screen's own title; the other three labels come from the card.
        activity.window.decorView.awaitLabels("Activities", "Move more", "Three activities this week", "Start")
    }
}
