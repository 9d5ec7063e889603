/*
 * Drives the health navigation graph in a bare, themed Robolectric activity against a
 * LocalBackend. Each test seeds backend records keyed by type and slug before it calls open. open
 * initializes Assessments with health services bound to this backend and the events list, hosts
 * the graph in a fresh container, and navigates to the solution destination with the slug.
 * Assertions poll the view tree with awaitOnMainLooper. tearDown resets the Core configuration and
 * stops the backend, so the next test starts without either.
 */
package life.league.health.category

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import android.view.ViewGroup
import android.widget.TextView
import life.league.core.configuration.Core
import life.league.health.awaitOnMainLooper
import life.league.health.deeplinksOpened
import life.league.health.healthServices
import life.league.health.init.AssessmentAssets
import life.league.health.init.AssessmentDrawables
import life.league.health.init.AssessmentSettings
import life.league.health.init.Assessments
import life.league.health.signedInApi
import life.league.health.texts
import life.league.iel.R
import life.league.messaging.FakeAndroidKeyStore
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The health solution job: the health graph opens a category by its url slug, loads it from the
 * backend and lists its resources under its title; a category the backend lacks shows the error.
 */
@RunWith(RobolectricTestRunner::class)
class HealthSolutionCategoryJobTest {

    private lateinit var backend: LocalBackend
    /**
     * Collects the analytics event names the health services record; the first test reads the
     * category view event from it.
     */
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install() // the health graph's view models open its encrypted database
        backend = LocalBackend().start()
    }

    @After
    fun tearDown() {
        // Reset so that a configuration set during this test does not carry into the next test in
        // the same process.
        Core.nullableConfiguration = null
        backend.stop()
    }

    private fun open(slug: String): AppCompatActivity {
        // The theme is set on the unstarted activity before setup, so it is in place by the time
        // the graph's Material views are created.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }
            .setup().get()
        // Runs after the activity exists, because the services take its application, and before
        // the host is committed below, so Assessments is set up before the graph's first fragment
        // is created.
        Assessments.initialize(
            healthServices(activity.application, signedInApi(activity.application, backend), events),
            AssessmentSettings(AssessmentDrawables(), AssessmentAssets(), false, false),
        )
        // The host's own container, as the app's activities give their nav hosts.
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val host = NavHostFragment.create(R.xml.health_nav_graph)
        // commitNow attaches the host synchronously, so its navController can be used by the
        // navigate call on the next line.
        activity.supportFragmentManager.beginTransaction().add(container.id, host).commitNow()
        // The bundle key must match the argument name the destination reads; the slug picks the
        // backend record "health_solution_category:<slug>".
        host.navController.navigate(R.id.healthSolutionFragment, bundleOf("health_solution_category_url_slug" to slug))
        return activity
    }

    @Test
    fun opensTheCategoryTheBackendHoldsAndATappedResourceOpensItsLink() {
        // The key joins the record type with the slug that open receives below, so open("sleep")
        // finds this category and its single resource.
        backend.store.records["health_solution_category:sleep"] = JSONObject()
            .put("id", "c1").put("url_slug", "sleep").put("title", "Better sleep").put("description", "Rest well")
            .put("resources", JSONArray().put(JSONObject().put("id", "r1").put("title", "Sleep coaching").put("description", "Eight hours a night").put("link", "https://example.test/coach")))
        val activity = open("sleep")

        // Waits until the resource list has loaded; after that, the title and both descriptions
        // are checked without waiting.
        awaitOnMainLooper { "Sleep coaching" in texts(activity.window.decorView) }
        assertTrue("Better sleep" in texts(activity.window.decorView))
        assertTrue("Rest well" in texts(activity.window.decorView))
        assertTrue("Eight hours a night" in texts(activity.window.decorView))
        // Only the first event that starts with "Health Category" is compared, so unrelated events
        // or later repeats do not fail the test; the expected name is the prefix followed by the
        // category title.
        assertEquals(listOf("Health Category - Better sleep"), events.filter { it.startsWith("Health Category") }.take(1))

        // Taken before the tap; the list it returns is checked after performClick, once the link
        // has been opened.
        val opened = deeplinksOpened(backend)
        // Searches depth-first for the TextView whose text equals the title, then climbs from it
        // through its parents to the first view with a click listener, which is the tappable row.
        // first throws if no view on that path has a listener.
        fun View.row(title: String): View? = when {
            this is TextView && text.toString() == title -> generateSequence(this as View) { it.parent as? View }.first { it.hasOnClickListeners() }
            this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).row(title) }
            else -> null
        }
        // The !! fails the test if no view in the tree carries the resource title.
        activity.window.decorView.row("Sleep coaching")!!.performClick()
        assertEquals(listOf("https://example.test/coach"), opened)
    }

    @Test
    fun aCategoryTheBackendLacksShowsItsError() {
        // No record is stored for "gone", so loading this category gets an error from the backend.
        val activity = open("gone")

        // Passes once any text on screen contains not_found, the error expected for a category
        // that was never stored.
        awaitOnMainLooper { texts(activity.window.decorView).any { "not_found" in it } }
    }
}
