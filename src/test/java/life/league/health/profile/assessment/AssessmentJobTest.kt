/*
 * Exercises the assessment navigation graph in a bare Robolectric activity against a LocalBackend,
 * with one module "m1" per test. open stores the module record, with an optional onboarding page,
 * exit screen and success screen and a single question. It then initializes Assessments with
 * services bound to the backend and commits a nav host whose start arguments carry the module id
 * and the retake flag. Tests drive the Compose screens by tapping and typing on semantics labels
 * and tags, and wait with awaitOnMainLooper. They then check the primary fragment, the stored
 * backend record, any started activity, or the current destination becoming null when the
 * assessment closes.
 */
package life.league.health.profile.assessment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import life.league.health.profile.assessment.ui.AssessmentFrictionFragment
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.LocalBackend
import life.league.genesis.commons.all
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.composeTagged
import life.league.genesis.commons.typeCompose
import life.league.genesis.commons.tapCompose
import life.league.genesis.commons.windowRoots
import life.league.health.texts
import life.league.messaging.FakeAndroidKeyStore
import life.league.health.profile.builder.onboarding.AssessmentOnboardingAdditionalInfoFragment
import life.league.health.profile.builder.onboarding.web.WebBrowserActivity
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import life.league.health.awaitOnMainLooper
import life.league.health.healthServices
import life.league.health.init.AssessmentAssets
import life.league.health.init.AssessmentDrawables
import life.league.health.init.AssessmentSettings
import life.league.health.init.Assessments
import life.league.health.profile.assessment.ui.AssessmentOnboardingFragment
import life.league.health.profile.assessment.ui.AssessmentsExitFragment
import life.league.health.signedInApi
import life.league.health.profile.assessment.ui.AssessmentCompleteFragment
import life.league.health.profile.assessment.ui.AssessmentCompleteFragmentArgs
import life.league.health.profile.assessment.ui.AssessmentQuestionFragment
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
 * Taking an assessment: the assessment graph opens a module by its id, loads it from the backend
 * and, for a new module, shows its onboarding pages; a page's link shows its additional info,
 * whose own link opens in the web browser; leaving asks first, tells the backend,
 * shows the friction screen for its delay and closes; an answer the backend refuses shows its reason.
 */
@RunWith(RobolectricTestRunner::class)
class AssessmentJobTest {

    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install() // the assessments' database passphrase is kept in encrypted preferences
        backend = LocalBackend().start()
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    /**
     * A null page yields an empty onboarding_pages array, so the module opens at its questions;
     * the default question offers no answers to choose.
     */
    private fun open(page: JSONObject?, exitScreen: JSONObject? = null, question: JSONObject = JSONObject().put("id", "q1").put("text", "How do you sleep?"),
                     successScreen: JSONObject? = null, retake: Boolean = false): Pair<AppCompatActivity, NavHostFragment> {
        // putOpt leaves exit_screen and success_screen out of the record when they are null.
        backend.store.records["health_profile_module:m1"] = JSONObject().put("id", "m1").putOpt("exit_screen", exitScreen)
            .put("type", "health_assessment_lite").put("current_question_index", 0).putOpt("success_screen", successScreen)
            .put("onboarding_pages", JSONArray().apply { page?.let { put(it) } })
            .put("questions", JSONArray().put(question))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }
            .setup().get()
        Assessments.initialize(
            healthServices(activity.application, signedInApi(activity.application, backend)),
            AssessmentSettings(AssessmentDrawables(), AssessmentAssets(), false, false),
        )
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        // retakeAssessment travels in the graph's start arguments; the retake test reads it back
        // from the completion screen's arguments.
        val host = NavHostFragment.create(R.xml.assessment_nav_graph, bundleOf("moduleId" to "m1", "retakeAssessment" to retake))
        activity.supportFragmentManager.beginTransaction().add(container.id, host).commitNow()
        return activity to host
    }

    @Test
    fun aNewModuleOpensAtTheOnboardingTheBackendHolds() {
        val (activity, host) = open(JSONObject().put("title", "Welcome").put("description", "Tell us about you"))

        // Waits on the page description, then checks that the onboarding fragment is primary and
        // shows the page title.
        awaitOnMainLooper { "Tell us about you" in activity.window.decorView.composeLabels() }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is AssessmentOnboardingFragment)
        assertTrue("Welcome" in activity.window.decorView.composeLabels())
    }

    @Test
    fun theOnboardingLinkShowsItsAdditionalInfoWhoseLinkOpensTheBrowser() {
        val info = JSONObject().put("title", "Why we ask").put("subtitle", "Your answers stay private")
            .put("cta", JSONObject().put("text", "Read the policy").put("url", "https://example.test/policy"))
        // The additional_info title becomes the link on the onboarding page, and its cta becomes
        // the link on the info screen.
        val (activity, host) = open(JSONObject().put("title", "Welcome").put("additional_info", info))
        val root = activity.window.decorView
        awaitOnMainLooper { "Welcome" in root.composeLabels() }

        // The link text ends in its inline chevron.
        root.tapCompose("Why we ask  \uFFFD")
        awaitOnMainLooper { "Your answers stay private" in root.composeLabels() }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is AssessmentOnboardingAdditionalInfoFragment)
        root.tapCompose("Read the policy  \uFFFD")

        // The shadow activity returns the intent launched by the tap, and the URL travels in its
        // extra_url extra.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebBrowserActivity::class.java.name, started.component?.className)
        assertEquals("https://example.test/policy", started.getStringExtra("extra_url"))
    }

    @Test
    fun leavingAsksFirstTellsTheBackendThenClosesAfterTheFrictionScreen() {
        val exit = JSONObject().put("title", "Leave now?").put("description", "Your answers are saved")
            .put("button_ok", "Save and exit").put("button_no", "Keep going")
            .put("friction_screen", JSONObject().put("title", "Saving your answers"))
        // The exit record gives the leave prompt its texts and a friction_screen, which is shown
        // on the way out.
        val (activity, host) = open(JSONObject().put("title", "Welcome"), exit)
        val root = activity.window.decorView
        awaitOnMainLooper { "Welcome" in root.composeLabels() }

        // NAVIGATE_UP is the up button's label; tapping it starts the leave flow.
        root.tapCompose(NAVIGATE_UP)
        awaitOnMainLooper { "Leave now?" in root.composeLabels() }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is AssessmentsExitFragment)
        // Records every fragment whose view is created from this point on, because the friction
        // screen is shown only for its delay and may be gone by the time the wait below ends.
        val shown = mutableListOf<Class<*>>()
        host.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) { shown += f.javaClass }
        }, false)
        root.tapCompose("Save and exit")

        // The backend hears first, then the friction screen shows for its delay and the
        // assessment closes.
        awaitOnMainLooper { host.navController.currentDestination == null }
        // The exit call leaves an "assessment_exit:<id>" record in the backend's store.
        assertTrue(backend.store.records.containsKey("assessment_exit:m1"))
        assertTrue(AssessmentFrictionFragment::class.java in shown)
    }

    @Test
    fun completingTheLastQuestionSendsItAndShowsTheCompletionScreen() {
        // A module without onboarding opens at its questions; its one question is already answered.
        val yes = JSONObject().put("id", "yes").put("text", "Yes")
        // The question already holds a user answer, so Complete can be tapped without selecting
        // anything.
        val question = JSONObject().put("id", "q1").put("text", "Do you sleep well?").put("multiple_choice_answers", JSONArray().put(yes))
            .put("user_answers", JSONObject().put("multiple_choice_answers", JSONArray().put(JSONObject().put("id", "yes"))))
        val success = JSONObject().put("title", "All done").put("description", "Your profile is up to date").put("button_text", "See my profile")
        // No onboarding page and a success screen, so the module opens at its question and
        // completing it has a screen to show.
        val (activity, host) = open(null, question = question, successScreen = success)
        val root = activity.window.decorView
        awaitOnMainLooper { "Do you sleep well?" in root.composeLabels() }

        root.tapCompose("Complete")
        awaitOnMainLooper { "All done" in root.composeLabels() }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is AssessmentCompleteFragment)
        assertTrue(root.composeLabels().toString(), listOf("Your profile is up to date", "See my profile").all { it in root.composeLabels() })
        // The stored answer gains current_answer true once Complete sends it; optBoolean returns
        // false if the field is absent.
        assertTrue(backend.store.records["health_profile_module:m1"]!!.getJSONArray("questions").getJSONObject(0).getJSONObject("user_answers").optBoolean("current_answer"))

        // Its button closes the whole assessment.
        root.tapCompose("See my profile")
        // The success button pops the whole graph, leaving no current destination.
        awaitOnMainLooper { host.navController.currentDestination == null }
    }

    @Test
    fun anAnswerTheBackendRefusesShowsItsReason() {
        val question = JSONObject().put("id", "q1").put("text", "Do you sleep well?")
            .put("multiple_choice_answers", JSONArray().put(JSONObject().put("id", "yes").put("text", "Yes")))
            .put("user_answers", JSONObject().put("multiple_choice_answers", JSONArray().put(JSONObject().put("id", "yes"))))
        val (activity, host) = open(null, question = question)
        val root = activity.window.decorView
        awaitOnMainLooper { "Do you sleep well?" in root.composeLabels() }
        // Removing the record after the question appears makes the next submission fail with the
        // backend's "No module m1" reason.
        backend.store.records.remove("health_profile_module:m1")

        root.tapCompose("Complete")
        // windowRoots covers every window, so the reason is found whether it appears in a dialog
        // or in the main window, as View text or as a Compose label.
        awaitOnMainLooper { windowRoots().any { "No module m1" in texts(it) + it.composeLabels() } }
    }

    @Test
    fun aRetakeCompletedWithoutAFrictionScreenReachesTheCompletionScreenAsARetake() {
        val yes = JSONObject().put("id", "yes").put("text", "Yes")
        val question = JSONObject().put("id", "q1").put("text", "Do you sleep well?").put("multiple_choice_answers", JSONArray().put(yes))
            .put("user_answers", JSONObject().put("multiple_choice_answers", JSONArray().put(JSONObject().put("id", "yes"))))
        // No exit_screen is given, so there is no friction screen; retake = true marks this run as
        // a retake.
        val (activity, host) = open(null, question = question, successScreen = JSONObject().put("title", "All done"), retake = true)
        val root = activity.window.decorView
        awaitOnMainLooper { "Do you sleep well?" in root.composeLabels() }

        root.tapCompose("Complete")
        // Waits on the fragment itself, because this success screen has no texts besides its
        // title.
        awaitOnMainLooper { host.childFragmentManager.primaryNavigationFragment is AssessmentCompleteFragment }
        // A retake earns no points again: the completion screen is told it is one.
        assertTrue(AssessmentCompleteFragmentArgs.fromBundle(host.navController.currentBackStackEntry!!.arguments!!).isRetake)
    }

    @Test
    fun continueLeavesTheOnboardingForTheQuestionsAndTellsTheBackend() {
        val question = JSONObject().put("id", "q1").put("text", "Do you sleep well?")
            .put("multiple_choice_answers", JSONArray().put(JSONObject().put("id", "yes").put("text", "Yes")))
        val (activity, host) = open(JSONObject().put("title", "Welcome"), question = question)
        val root = activity.window.decorView
        awaitOnMainLooper { "Welcome" in root.composeLabels() }

        // The continue button is found by its localized label from hp_continue_assessment.
        root.tapCompose(activity.getString(R.string.hp_continue_assessment))
        awaitOnMainLooper { "Do you sleep well?" in root.composeLabels() }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is AssessmentQuestionFragment)
        // Awaited separately, because marking onboarding complete happens asynchronously; the
        // backend records it by adding onboarding_completion_date to the module.
        awaitOnMainLooper { backend.store.records["health_profile_module:m1"]!!.has("onboarding_completion_date") }
    }

    @Test
    fun anEntryClearedByAnExclusiveOptionIsNotShownWhenItsOptionIsChosenAgain() {
        // "input_type" gives this option a text field, and "clear_other_options" makes "None of
        // these" exclusive.
        val other = JSONObject().put("id", "other").put("text", "Something else").put("properties", JSONArray().put("input_type"))
        val none = JSONObject().put("id", "none").put("text", "None of these").put("properties", JSONArray().put("clear_other_options"))
        val question = JSONObject().put("id", "q1").put("text", "What keeps you awake?")
            .put("multiple_selection_answers", JSONArray().put(other).put(none))
        val (activity, _) = open(null, question = question)
        val root = activity.window.decorView
        awaitOnMainLooper { "What keeps you awake?" in root.composeLabels() }
        // The text typed into the fields of the option tagged by its text.
        fun typed(): List<String> = root.composeTagged("OPTION_Something else").flatMap { it.all() }
            .mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }

        // typed collects EditableText from every node under the option's tag, so an empty list
        // means no field is shown and a list holding "" means an empty field.
        root.tapCompose("Something else")
        awaitOnMainLooper { typed().isNotEmpty() }
        root.typeCompose("Noise")
        // typeCompose enters the text into the field that is now on screen.
        awaitOnMainLooper { typed() == listOf("Noise") }
        // Choosing the exclusive option deselects the other and clears its entry.
        root.tapCompose("None of these")
        awaitOnMainLooper { typed().isEmpty() }

        // Choosing the option again brings its field back, and the assertion below requires that
        // field to be empty rather than to hold "Noise" again.
        root.tapCompose("Something else")
        awaitOnMainLooper { typed().isNotEmpty() }
        assertEquals(listOf(""), typed())
    }

    private companion object {
        /**
         * The label the up button carries, matched by tapCompose.
         */
        const val NAVIGATE_UP = "Go back"
    }
}
