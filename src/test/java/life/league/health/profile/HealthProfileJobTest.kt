/*
 * Runs the whole app through StartedApp with a lazily created IELApplication. startWithTheMember
 * seeds the backend with a member profile and dashboard flags, starts the app and returns its main
 * nav host. Most tests reach health profile screens through the app's navigation router by deep
 * link path, and the info sheet by navigating to the dialog's id; results are read from Compose
 * semantics labels. One test skips the backend: it puts the view model into its loading state by
 * reflection and composes the screen directly. tearDown stops the started app after each test.
 */
package life.league.health.profile

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import java.util.Locale
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.composeTagged
import life.league.genesis.commons.idle
import life.league.genesis.commons.tapCompose
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.health.awaitOnMainLooper
import life.league.health.init.Assessments
import life.league.health.layOutCompose
import life.league.health.model.profile.HealthProfile
import life.league.health.profile.assessment.ui.AssessmentCompleteFragment
import life.league.health.profile.dialog.HealthProfileDialog
import life.league.health.texts
import life.league.iel.R
import life.league.iel.StartedApp
import life.league.iel.application.IELApplication
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The health profile from the app's start, on the assessments the app started and their own
 * database (SQLCipher's stand-in on this host): the profile link shows the member and the profile
 * the backend holds with its topics; its info sheet (a dialog destination nothing
 * in the first commit navigates to, opened by its id) shows the modal its "popup" argument names,
 * and an error for any other; an assessment opened by the profile's question link takes each
 * answer on to the next question and, after the last, to the completion screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IELApplication::class)
@LazyApplication(LazyLoad.ON)
class HealthProfileJobTest {

    /**
     * JUnit creates a new instance of the class for each test, so every test gets its own
     * StartedApp with its own backend records.
     */
    private val started = StartedApp()

    @After
    fun tearDown() = started.stop()

    private fun startWithTheMember(): NavHostFragment {
        // Records must be stored before start so the app finds the member on its first load; the
        // key joins the record type with the user id.
        started.backend.store.records["user_profile:user-1"] = JSONObject().put("user_id", "user-1").put("first_name", "Ann")
        started.backend.store.records["user_flags:user-1"] = JSONObject().put("enable_dashboard", true).put("enable_dashboard_android", true)
        started.start()
        return started.mainHost()
    }

    /**
     * Fails the test if the router reports it could not handle the link; the link navigates the
     * controller passed in.
     */
    private fun open(host: NavHostFragment, link: String) =
        assertTrue(started.app.commonServices.navigationRouter.navigateToDeeplink(Uri.parse(link), host.navController))

    @Test
    fun theProfileLinkShowsTheMemberAndTheProfileWithItsTopicsFromTheBackend() {
        // Stored under a single key, not per user; its topics array supplies the "Physical" name
        // the wait below looks for.
        started.backend.store.records["health_profile"] = JSONObject().put(
            "health_profile", JSONObject().put("title", "My health").put("content", "Where you stand today").put(
                "dimensions_of_health", JSONObject().put("title", "Dimensions").put("subtitle", "Areas of your health").put(
                    "topics", JSONArray().put(JSONObject().put("id", "t1").put("name", "Physical").put("image_id", "img-t1"))
                )
            )
        )
        val host = startWithTheMember()
        open(host, "/app/member/health-profile")

        val root = host.requireActivity().window.decorView
        // The profile can come after the screen's first layout; Compose then measures its list again
        // in the next draw, which Robolectric never runs, so the wait lays the screen out as a frame would.
        try {
            // Every poll lays the Compose content out before reading labels, so a profile that
            // arrives after the first layout is measured and shown.
            awaitOnMainLooper { root.layOutCompose(); "Physical" in root.composeLabels() }
        } catch (e: AssertionError) { // what the screen showed instead, for a run that times out
            throw AssertionError("labels ${root.composeLabels()}, texts ${texts(root)}", e)
        }
        val labels = root.composeLabels()
        // "Ann" comes from the user_profile record seeded in startWithTheMember; the rest come
        // from the health_profile record.
        assertTrue(labels.toString(), listOf("Ann", "My health", "Where you stand today", "Dimensions", "Areas of your health").all { it in labels })
        // Confirms that the deep link landed on the profile fragment and not on another screen in
        // the graph.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HealthProfileFragment)
    }

    @Test
    fun theProfileThatSkipsMyMetricsShowsItsSpinnerWhileTheProfileLoads() {
        val host = startWithTheMember()
        // The view model is keyed to the host as its ViewModelStoreOwner, so asking again with
        // this owner returns the same instance. Its private mutableHealthProfile LiveData is then
        // set to Loading by reflection, because no backend answer is needed to reach that state.
        val viewModel = ViewModelProvider(host, Assessments.component.viewModelFactory)[HealthProfileViewModel::class.java]
        // The state a first open or a retry holds until the backend answers.
        @Suppress("UNCHECKED_CAST")
        (HealthProfileViewModel::class.java.getDeclaredField("mutableHealthProfile").apply { isAccessible = true }
            .get(viewModel) as MutableLiveData<State<HealthProfile>>).value = Loading()
        // A standalone ComposeView on the host's context shows the screen outside the navigation
        // graph.
        val screen = ComposeView(host.requireContext()).apply {
            setGenesisContent {
                // All boolean arguments are false and every callback does nothing, so nothing the
                // screen triggers can navigate away while the test waits.
                HealthProfileViewWithMyMetricsScreenSkipped(viewModel, {}, false, false, false, false, false, false, Locale.US,
                    {}, {}, {}, {}, {}, AnnotatedString(""), {}, { _, _ -> }, {}, { _, _ -> }, { _, _ -> }, { _, _ -> }, {}, { _, _ -> }, {})
            }
        }
        // Added over the activity's content so the view is attached to a window and its
        // composition runs.
        host.requireActivity().addContentView(screen, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        // Each poll lays the view out, since Robolectric never runs the draw that would measure
        // new content. It then searches the semantics tree of the ComposeView's first child, its
        // view root, for any unmerged node with ProgressBarRangeInfo, which progress indicators
        // expose, so a spinner anywhere on the screen passes.
        awaitOnMainLooper {
            screen.layOutCompose()
            (screen.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
                .any { SemanticsProperties.ProgressBarRangeInfo in it.config }
        }
    }

    @Test
    fun theInfoSheetShowsTheModalItsPopupNamesAndAnErrorForAnyOther() {
        // A modal's id and heading are the same string. The sheet picks a modal by its popup
        // argument, and "fine-print" is expected to select the disclaimer_modal entry.
        fun modal(heading: String) = JSONObject().put("id", heading).put("info", JSONObject().put("heading", heading).put("content", "About $heading"))
        started.backend.store.records["health_profile"] = JSONObject().put(
            "health_profile", JSONObject().put("title", "My health")
                .put("disclaimer_modal", modal("Fine print")).put("content_provider", modal("Provided by League"))
        )
        val host = startWithTheMember()
        // The sheet is a destination of the profile's graph, opened by its id from the profile.
        open(host, "/app/member/health-profile")
        fun sheet(popup: String): View {
            // The dialog is navigated to directly by its destination id, with the popup value as
            // its argument.
            host.navController.navigate(R.id.healthProfileDialog, bundleOf("popup" to popup))
            host.childFragmentManager.executePendingTransactions()
            // executePendingTransactions makes the dialog the last fragment in the host's manager
            // before the cast. The sheet's content is read from the dialog's own window, not the
            // activity's.
            return (host.childFragmentManager.fragments.last() as HealthProfileDialog).requireDialog().window!!.decorView
        }

        val finePrint = sheet("fine-print")
        // Waits on the body text, then checks for the heading and for the absence of the other
        // modal's heading.
        awaitOnMainLooper { "About Fine print" in finePrint.composeLabels() }
        assertTrue(finePrint.composeLabels().toString(), "Fine print" in finePrint.composeLabels())
        assertFalse("Provided by League" in finePrint.composeLabels())

        // "settings" matches no modal in the record, so the sheet is expected to show the hp_error
        // string.
        val other = sheet("settings")
        val error = host.requireContext().getString(R.string.hp_error)
        awaitOnMainLooper { error in other.composeLabels() }
    }

    @Test
    fun anAssessmentTakesEachAnswerOnToTheNextQuestionAndTheLastToTheCompletionScreen() {
        // Each question offers one answer, with id "yes" and text "Yes", which the taps below
        // select.
        fun question(id: String, text: String) = JSONObject().put("id", id).put("text", text)
            .put("multiple_choice_answers", JSONArray().put(JSONObject().put("id", "yes").put("text", "Yes")))
        // With empty onboarding_pages and current_question_index 0, the question link opens at the
        // first question.
        started.backend.store.records["health_profile_module:m1"] = JSONObject().put("id", "m1").put("type", "health_assessment_lite")
            .put("current_question_index", 0).put("onboarding_pages", JSONArray())
            .put("success_screen", JSONObject().put("title", "All done").put("description", "Your profile is up to date"))
            .put("questions", JSONArray().put(question("q1", "Do you sleep well?")).put(question("q2", "Do you exercise?")))
        val host = startWithTheMember()
        // campaign_id and activity_id are still passed as query parameters, even though their
        // values are empty.
        open(host, "/app/member/health-profile/questions/m1?retake_assessment=false&campaign_id=&activity_id=")
        val root = host.requireActivity().window.decorView
        awaitOnMainLooper { "Do you sleep well?" in root.composeLabels() }

        root.tapCompose("Yes")
        // The next button is found by its test tag and its OnClick action is invoked directly;
        // single fails if the tag matches no node or several.
        root.composeTagged("assessment_screen_next_button").single().config[SemanticsActions.OnClick].action!!()
        // Runs queued main-looper work so that the click's effects proceed before the wait for the
        // second question.
        idle()
        awaitOnMainLooper { "Do you exercise?" in root.composeLabels() }
        // Reads the stored module back. The first question's user_answers must hold the chosen
        // "yes" id, which shows the answer was sent before the screen moved on.
        val kept = started.backend.store.records["health_profile_module:m1"]!!.getJSONArray("questions").getJSONObject(0)
        assertEquals("yes", kept.getJSONObject("user_answers").getJSONArray("multiple_choice_answers").getJSONObject(0).getString("id"))

        root.tapCompose("Yes")
        // The last question shows the hp_complete button instead of next; tapping it leads to the
        // success_screen texts.
        root.tapCompose(host.requireContext().getString(R.string.hp_complete))
        awaitOnMainLooper { "All done" in root.composeLabels() }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is AssessmentCompleteFragment)
        assertTrue("Your profile is up to date" in root.composeLabels())
    }
}
