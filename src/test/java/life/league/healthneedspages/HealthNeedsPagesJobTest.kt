/*
 * Drives the health needs pages library under Robolectric against a LocalBackend. setUp installs
 * FakeAndroidKeyStore, starts the backend and passes HealthNeedsPages.initialize the services
 * built from that backend and the shared events list. tearDown clears Core's configuration and
 * stops the backend. Each test seeds the backend's restBodies or records and builds an activity
 * hosting the library's nav graph through host(). It then reaches a page by the start destination,
 * by navigate with a URI, or through HealthNeedsPagesDeepLinker. It polls the window with
 * awaitShown until the expected texts appear, then checks the current destination, its arguments,
 * the strings in events or the links opened.
 */
package life.league.healthneedspages

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import com.tellarel.thirdparty.capability.highmark.shownTexts
import android.widget.TextView
import life.league.carehome.homeCareServices
import life.league.health.deeplinksOpened
import life.league.core.configuration.Core
import life.league.genesis.commons.tapCompose
import life.league.health.awaitOnMainLooper
import life.league.health.texts
import life.league.health_needs_pages.R
import life.league.healthneedspages.contract.HealthNeedsPagesPaths
import life.league.messaging.FakeAndroidKeyStore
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
import org.robolectric.annotation.Config

/**
 * The health needs pages library after the host's HealthNeedsPages.initialize: the care collections
 * landing page, a care collection and a health need page, each opened on the library's nav graph
 * the way the app reaches it, with data from the backend replacement; a tapped solution or
 * recommendation opens its link.
 */
@RunWith(RobolectricTestRunner::class)
class HealthNeedsPagesJobTest {

    private lateinit var backend: LocalBackend
    /**
     * The services handed to HealthNeedsPages.initialize append strings here, such as "screen
     * loaded" and "button clicked". JUnit builds a new test instance per test, so each test starts
     * with an empty list.
     */
    private val events = mutableListOf<String>()
    /**
     * This is a getter rather than a stored value, so the application is read at each use instead
     * of once when the instance is built.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        backend = LocalBackend().start()
        // The library is initialized in every test with services made from this test's own
        // backend, so what one test stores never reaches another.
        HealthNeedsPages.initialize(homeCareServices(context, backend, events))
    }

    @After
    fun tearDown() {
        // This resets Core's process-wide configuration to null so it does not carry into the next
        // test; the backend is stopped only after that.
        Core.nullableConfiguration = null
        backend.stop()
    }

    /**
     * Builds a set-up FragmentActivity and adds a NavHostFragment over android.R.id.content as the
     * primary navigation fragment. It returns both, so tests can read the window and drive or
     * inspect the navController.
     */
    private fun host(): Pair<FragmentActivity, NavHostFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        // commitNow, not commit: the fragment must be attached synchronously so that
        // host.navController is usable on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()
        // Only the graph is set here, so a test that does not navigate sees the graph's start
        // destination.
        host.navController.setGraph(R.xml.health_needs_pages_nav_graph)
        return activity to host
    }

    /** Lays the window out (lazy lists and recycler views place their items only then) and reads what it shows. */
    private fun shown(activity: FragmentActivity): List<String> {
        val decor = activity.window.decorView
        // Measures with EXACTLY at the decor's current size, so the layout uses the window size
        // Robolectric gives it, including any @Config qualifiers such as w411dp-h2000dp.
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(decor.height, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, decor.width, decor.height)
        // Depth-first collection of every Compose root in the view tree; a view that is a
        // ViewRootForTest is taken as is and not descended into.
        fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Forces any pending Compose measure and layout, so newly composed lazy items are placed
        // before their texts are read.
        composeRoots(decor).forEach { it.measureAndLayoutForTest() }
        // Joins the texts from shownTexts and from texts(decor); duplicates are kept, which is
        // harmless because callers only use containsAll.
        return shownTexts(activity) + texts(decor)
    }

    /**
     * Polls until every wanted string is shown. runCatching swallows any failure from
     * awaitOnMainLooper, so the assertion below reads the window once more and fails with the
     * actual list as its message. For example, if "Sleep" never appears, the failure shows what
     * was on screen instead.
     */
    private fun awaitShown(activity: FragmentActivity, vararg wanted: String): List<String> {
        runCatching { awaitOnMainLooper { shown(activity).containsAll(wanted.toList()) } }
        return shown(activity).also { assertTrue(it.toString(), it.containsAll(wanted.toList())) }
    }

    @Test
    fun landingPageShowsTheCollectionsGroupedByTopicAndOpensOne() {
        // Two collections under two topics; the landing page must show both topic headers and both
        // titles.
        backend.store.restBodies["/v1/care-collections"] = """
            {"data":[
              {"id":"a","type":"care-collection","attributes":{"title":"Sleep","topic":"Wellbeing","url":""}},
              {"id":"b","type":"care-collection","attributes":{"title":"Back pain","topic":"Body","url":""}}]}
        """.trimIndent()

        val (activity, host) = host()

        awaitShown(activity, "Wellbeing", "Sleep", "Body", "Back pain")
        // The landing page's load reaches the test only through the events list given to
        // initialize in setUp.
        assertTrue("screen loaded" in events)

        // A collection without a url opens the in-app detail through the landing page's action.
        activity.window.decorView.tapCompose("Sleep")
        assertEquals(R.id.careCollectionFragment, host.navController.currentDestination?.id)
        // The tapped collection's id, "a" from the body above, travels to the detail destination
        // as its collectionId argument.
        assertEquals("a", host.navController.currentBackStackEntry?.arguments?.getString("collectionId"))
        assertTrue("button clicked" in events)
    }

    @Test
    fun collectionRouteShowsItsRecommendedAndOtherSolutions() {
        backend.store.restBodies["/v1/care-collections/sleep"] = """
            {"data":{"id":"sleep","type":"care-collection","attributes":{
              "title":"Better sleep","image":"","description":"Rest well","solutions":[
                {"title":"Sleep coach","image":"","description":"Talk to a coach","type":"program","url":"/member/health-need/sleep/coach"},
                {"title":"Sleep guide","image":"","description":"Read the guide","type":"article","url":"/member/health-need/sleep/better-sleep"}]}}}
        """.trimIndent()
        val (activity, host) = host()

        // navigate(Uri) matches the URI against the deep links declared in the nav graph. Its last
        // segment, "sleep", is the same id the restBodies key above is stored under.
        host.navController.navigate(Uri.parse("https://member.example/member/care-collections/sleep"))

        assertEquals(R.id.careCollectionFragment, host.navController.currentDestination?.id)
        // "RECOMMENDED" is not in the backend body, so it is a label the page adds; "Sleep guide"
        // is checked by title only.
        awaitShown(activity, "Better sleep", "Rest well", "RECOMMENDED", "Sleep coach", "Talk to a coach", "Sleep guide")

        // A solution opens its link through the library's router: here the health need page.
        activity.window.decorView.tapCompose("Sleep guide")
        assertEquals(R.id.healthNeedFragment, host.navController.currentDestination?.id)
        // So does the recommended one.
        host.navController.popBackStack()
        awaitShown(activity, "Sleep coach")
        activity.window.decorView.tapCompose("Sleep coach")
        assertEquals(R.id.healthNeedFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun healthNeedRouteShowsTheNeedFromTheBackend() {
        // The record is keyed by the need's url slug only. The deep link below carries "sleep" as
        // its middle segment, which does not appear in the key.
        backend.store.records["health_need:better-sleep"] = JSONObject()
            .put("id", "hn-1").put("name", "Better sleep").put("url_slug", "better-sleep")
            .put("description", "Sleep is how the body recovers.")
        val (activity, host) = host()

        // navigateToDeepLink returns whether it handled the URI, which must be true before the
        // destination is checked.
        val handled = HealthNeedsPagesDeepLinker().navigateToDeepLink(
            context, Uri.parse("https://member.example/member/health-need/sleep/better-sleep"), host.navController, null,
        )

        assertTrue(handled)
        assertEquals(R.id.healthNeedFragment, host.navController.currentDestination?.id)
        awaitShown(activity, "Better sleep", "Sleep is how the body recovers.")
        // This event name is built from the need's name as stored in the record, "Better sleep".
        assertTrue("Health Needs - Better sleep" in events)

        // The health profile's link carries the page's colour attribute as a third segment.
        val colour = life.league.iel.R.attr.color_highlight_background_subdued
        assertTrue(HealthNeedsPagesDeepLinker().navigateToDeepLink(
            context, Uri.parse(HealthNeedsPagesPaths.HealthNeedsPage.construct("test", "better-sleep", colour)), host.navController, null,
        ))
        assertEquals(colour, host.navController.currentBackStackEntry?.arguments?.getInt("color_resource_id"))
    }

    @Test
    @Config(qualifiers = "w411dp-h2000dp") // tall enough that the list lays out every card
    fun healthNeedWithRecommendationsAndAChatNudgeShowsThemAndARecommendationOpensItsLink() {
        backend.store.records["health_need:back-pain"] = JSONObject("""
            {"id":"hn-2","name":"Back pain","url_slug":"back-pain","description":"Keep moving.",
             "recommendations":[
               {"id":"r1","title":"Physio program","description":"Exercises for your back","tagline":"PROGRAM","cta":"Start","link":"/physio","type":"program"},
               {"id":"r2","title":"Posture guide","description":"Sit well","tagline":"ARTICLE","cta":"Read","link":"/posture","type":"article"}],
             "health_concierge_nudge":{"title":"Questions?","description":"Ask a nurse"}}
        """.trimIndent())
        // Collects the links opened through the backend, and is read after the click below.
        val links = deeplinksOpened(backend)
        val (activity, host) = host()

        host.navController.navigate(Uri.parse("https://member.example/member/health-need/body/back-pain"))

        // These headings and labels are not in the record, so the page supplies them; containsAll
        // checks presence only, not order.
        awaitShown(
            activity, "Back pain", "Your top match", "Physio program", "Exercises for your back", "Start",
            "Other resources", "Posture guide", "Chat with your care team", "Registered nurse",
        )

        // Depth-first search for the first TextView whose text is exactly "Posture guide"; it
        // returns null when none exists.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == "Posture guide") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Walks from that TextView up through its View parents to the first one with a click
        // listener and clicks it. first throws if no ancestor has a listener.
        generateSequence(find(activity.window.decorView)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // Only the tapped recommendation's link, "/posture", is opened, and exactly once.
        assertEquals(listOf("/posture"), links)
    }
}
