/*
 * Opens the assessment graph in a bare, themed activity and jumps straight to the outcome
 * suggestions destination, the way the question screen does after the last answer. open stores a
 * one-question module for the graph's start destination, initializes Assessments with services
 * bound to the LocalBackend and the events list, commits the nav host with the module id as its
 * start argument, and then navigates using the generated args class. The test waits on Compose
 * semantics labels, checks which fragment is primary, and taps the first suggestion to confirm
 * that its action URL is opened as a deep link.
 */
package life.league.health.outcomes

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import life.league.genesis.commons.composeLabels
import life.league.core.configuration.Core
import life.league.genesis.commons.tapCompose
import life.league.health.awaitOnMainLooper
import life.league.health.deeplinksOpened
import org.junit.Assert.assertEquals
import life.league.health.healthServices
import life.league.health.init.AssessmentAssets
import life.league.health.init.AssessmentDrawables
import life.league.health.init.AssessmentSettings
import life.league.health.init.Assessments
import life.league.health.outcomes.ui.OutcomeSuggestionsFragment
import life.league.health.outcomes.ui.OutcomeSuggestionsFragmentArgs
import life.league.health.signedInApi
import life.league.iel.R
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The outcome suggestions job: after the last answer the assessment graph shows a module's
 * suggestions from the backend (the first primary, the rest in the "other" row).
 */
@RunWith(RobolectricTestRunner::class)
class OutcomeSuggestionsJobTest {

    private lateinit var backend: LocalBackend
    /**
     * Events recorded by the health services; handed to healthServices, but not asserted in this
     * file.
     */
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        backend = LocalBackend().start()
    }

    @After
    fun tearDown() {
        Core.nullableConfiguration = null
        backend.stop()
    }

    private fun open(moduleId: String): Pair<AppCompatActivity, NavHostFragment> {
        // Stored before the graph starts, so the start destination, opened with this moduleId, has
        // a module to load before the jump to the outcomes screen.
        backend.store.records["health_profile_module:$moduleId"] = JSONObject().put("id", moduleId)
            .put("type", "health_assessment_lite").put("current_question_index", 0)
            .put("onboarding_pages", JSONArray().put(JSONObject().put("title", "Welcome")))
            .put("questions", JSONArray().put(JSONObject().put("id", "q1").put("text", "How do you sleep?")))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }
            .setup().get()
        Assessments.initialize(
            healthServices(activity.application, signedInApi(activity.application, backend), events),
            AssessmentSettings(AssessmentDrawables(), AssessmentAssets(), false, false),
        )
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        // The bundle becomes the graph's start arguments, and its key must match the argument name
        // the graph declares.
        val host = NavHostFragment.create(R.xml.assessment_nav_graph, bundleOf("moduleId" to moduleId))
        activity.supportFragmentManager.beginTransaction().add(container.id, host).commitNow()
        // The question fragment's showOutcomes: the outcomes destination with the module's args.
        host.navController.navigate(
            R.id.outcomeSuggestionsFragment,
            OutcomeSuggestionsFragmentArgs(moduleId = moduleId, campaignId = "c1", activityId = "a1").toBundle(),
        )
        // The host is returned along with the activity so the test can inspect its child fragment
        // manager.
        return activity to host
    }

    /**
     * Each action URL ends with the title, unencoded, so the expected link for "Stress program"
     * keeps its space.
     */
    private fun suggestion(title: String) = JSONObject().put("title", title).put("description", "About $title")
        .put("action_url", "https://example.test/$title")

    @Test
    fun showsTheSuggestionsTheBackendHoldsForTheModuleAndATappedOneOpensItsLink() {
        // Keyed by the module id given to open. With three suggestions, the first becomes primary
        // and the other two secondary, which brings up the "Other suggestions" row title.
        backend.store.records["outcomes:m1"] = JSONObject().put("screen_title", "Suggestions for you")
            .put("title", "A few resources for managing stress").put("subtitle", "Pick one to start")
            .put("suggestions_title", "Other suggestions").put("primary_cta", "See all programs").put("secondary_cta", "Close")
            .put("suggestions", JSONArray().put(suggestion("Stress program")).put(suggestion("Breathing")).put(suggestion("Sleep")))
        val (activity, host) = open("m1")
        val root = activity.window.decorView

        // composeLabels reads text from the Compose semantics tree, since this screen has no
        // TextViews to search.
        awaitOnMainLooper { "A few resources for managing stress" in root.composeLabels() }
        // Confirms that the navigate call in open took effect and replaced the graph's start
        // destination.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is OutcomeSuggestionsFragment)
        // The first suggestion is the primary banner; the other two make the "other" row show.
        val labels = root.composeLabels()
        // The labels serve as the failure message, so a missing one shows what was on screen; "See
        // all programs" and "Close" come from the record's primary_cta and secondary_cta.
        assertTrue(labels.toString(), listOf("Stress program", "Pick one to start", "Other suggestions", "See all programs", "Close").all { it in labels })

        val opened = deeplinksOpened(backend)
        root.tapCompose("Stress program")
        // A one-element list shows that the tap opened exactly one link.
        assertEquals(listOf("https://example.test/Stress program"), opened)
    }
}
