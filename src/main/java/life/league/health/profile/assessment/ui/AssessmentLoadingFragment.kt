/*
 * Copies this screen's navigation arguments into the assessment view model, starts loading the
 * module, then routes the user into the right assessment flow. onCreateView stores the arguments,
 * reads the module id back from the view model and renders a Compose view that observes two flows.
 * The module state feeds AssessmentLoadingView. Once the flow state is Loaded, its flow type picks
 * the next destination. Generic assessments open the onboarding graph, while the skip-onboarding
 * flow jumps straight to the question screen. Errors raise a dialog that may pop the back stack.
 */
package life.league.health.profile.assessment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.displayErrorDialog
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.core.observable.Loaded
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.health.R
import life.league.health.analytics.trackResumeHealthProfile
import life.league.health.analytics.viewAssessmentOnboarding
import life.league.health.init.Assessments
import life.league.health.init.assessmentsNavGraphViewModel
import life.league.health.logger.HealthProfileLogger
import life.league.health.model.profile.Module
import life.league.health.profile.assessment.AssessmentViewModel
import life.league.health.profile.assessment.AssessmentViewModel.AssessmentFlows

class AssessmentLoadingFragment : Fragment() {

    private val viewModel: AssessmentViewModel by assessmentsNavGraphViewModel(R.id.assessment_nav_graph)

    private val analyticsTracker: AnalyticsTracker by lazy { Assessments.component.analyticsTracker }

    private val navArgs by navArgs<AssessmentLoadingFragmentArgs>()

    /**
     * These delegates are lazy because navArgs can only be read once the fragment has its
     * arguments, which is not yet true while the fragment is being constructed.
     */
    private val moduleId by lazy { navArgs.moduleId }
    private val retakeAssessment by lazy { navArgs.retakeAssessment }
    private val campaignId by lazy { navArgs.campaignId }
    private val activityId by lazy { navArgs.activityId }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This must run before the next line, because the id passed to initAssessmentData is read
        // back from the view model, not from navArgs.
        storeBundleDataInVM()
        val id = viewModel.moduleId
        viewModel.initAssessmentData(id)
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                val moduleObs = viewModel.getModule().collectAsStateWithLifecycle().value
                val assessmentFlow = viewModel.getAssessmentFlow().collectAsStateWithLifecycle().value
                if (assessmentFlow is Loaded) {
                    // When the Loaded data has no assessmentFlows, the error dialog is shown with
                    // exitFlow false, so closing it leaves the user on this screen instead of
                    // popping it.
                    assessmentFlow.data.assessmentFlows?.let {
                        buildNavGraph(
                            assessmentFlow.data.module,
                            it
                        )
                    } ?: showError(stringResource(R.string.hp_load_module_error), false)
                }

                // The onError reference uses showError's default exitFlow of true, so errors
                // reported by the loading view may pop this screen.
                AssessmentLoadingView(state = moduleObs, onError = ::showError)
            }
        }
    }

    private fun buildNavGraph(
        module: Module,
        flows: AssessmentFlows
    ) {
        // Each flow type maps to exactly one navigation path: the onboarding graph or the question
        // screen.
        when (flows) {
            AssessmentFlows.GENERIC_ASSESSMENT -> navigateToHealthProfileAssessment(module)
            AssessmentFlows.SKIP_ONBOARDING_QUESTIONS -> navigateToQuestionsFragments(module)
        }
    }

    /**
     * Navigate to all generic assessments
     */
    private fun navigateToHealthProfileAssessment(module: Module) {
        // All onboarding pages are passed as an array, and isCovidCheckin is always false here.
        // The retake flag comes straight from the navigation arguments.
        findNavControllerSafely()?.navigateSafely(
            AssessmentLoadingFragmentDirections.actionAssessmentLoadingFragmentToHealthProfileStartNavGraph(
                onboardingPages = module.onboardingPages.toTypedArray(),
                isCovidCheckin = false,
                moduleId = module.id,
                moduleType = module.type,
                retakeAssessment = retakeAssessment
            )
        )

        // Tracking runs even when findNavControllerSafely returns null and no navigation happened.
        trackOnboardingScreenView(module)
    }

    /**
     * Navigates right to the questions fragments, skipping the onboarding screens.
     * This works only on a module which has questions.
     */
    private fun navigateToQuestionsFragments(module: Module) {
        // We only allow entry points that have questions populated
        if (module.questions.isEmpty()) {
            // With no questions there is nothing to resume, so the code logs the module id, pops
            // back and sends no analytics.
            HealthProfileLogger.e(
                TAG,
                "Error launching Module: ${module.id} without Questions"
            )
            findNavControllerSafely()?.popBackStack()
            return
        }

        // The index is used as is, both to pick the question and as questionNumber. For example,
        // index 2 with 5 questions reports questionNumber 2 and questionCount 5.
        val currentIndex = module.currentQuestionIndex
        val currentQuestion = module.questions[currentIndex]

        analyticsTracker.trackResumeHealthProfile(
            moduleId = module.id,
            moduleType = module.type,
            questionTitle = currentQuestion.text,
            questionId = currentQuestion.id,
            questionNumber = currentIndex,
            questionCount = module.questions.size
        )

        // Only the retake flag is passed as an argument to the question screen.
        val action =
            AssessmentLoadingFragmentDirections
                .actionAssessmentLoadingFragmentToAssessmentQuestionFragment(retakeAssessment)
        findNavControllerSafely()?.navigateSafely(action)
    }

    private fun showError(
        error: String,
        exitFlow: Boolean = true
    ) {
        // With no attached context, no dialog is shown and nothing pops. Otherwise the callback
        // pops the back stack only when exitFlow is true.
        context?.displayErrorDialog(error, {
            if (exitFlow) findNavControllerSafely()?.popBackStack()
        })
    }

    private fun storeBundleDataInVM() {
        viewModel.storeInitialData(
            moduleId = moduleId,
            campaignId = campaignId,
            activityId = activityId
        )
    }

    private fun trackOnboardingScreenView(module: Module) {
        // The view is tracked only when onboarding pages exist, using the first page's title.
        module.onboardingPages.takeIf { it.isNotEmpty() }?.let {
            analyticsTracker.viewAssessmentOnboarding(
                module.id,
                module.type,
                module.hasHealthProfile(),
                it.first().title
            )
        }
    }

    private companion object {
        private const val TAG = "AssessmentLoadingFragment"
    }
}
