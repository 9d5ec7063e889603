/*
 * Shows an assessment's onboarding pages as a Compose screen built from navigation arguments, and
 * shares an AssessmentViewModel scoped to the assessment navigation graph. If the pages are
 * missing it logs an error and pops the whole graph, but it still returns a view with an empty
 * page list. Callbacks from the view send analytics and then navigate: to an additional-info
 * screen, forward to the question screen, or out of the flow. On exit, the loaded module in the
 * view model decides between an exit screen, a redirect URL or simply closing.
 */
package life.league.health.profile.assessment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.core.extension.navigateToDeeplink
import life.league.core.navigation.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.health.R
import life.league.health.analytics.trackAssessmentOnboardingCTAClicked
import life.league.health.analytics.trackContinueOnboardingHealthProfile
import life.league.health.analytics.trackExitHealthProfileOnboarding
import life.league.health.analytics.trackOnboardingContinueClicked
import life.league.health.init.Assessments
import life.league.health.init.assessmentsNavGraphViewModel
import life.league.health.logger.HealthProfileLogger
import life.league.health.model.profile.Module
import life.league.health.model.profile.OnboardingPage
import life.league.health.profile.assessment.AssessmentViewModel

class AssessmentOnboardingFragment : Fragment() {

    private val analyticsTracker: AnalyticsTracker by lazy {
        Assessments.component.analyticsTracker
    }

    private val args: AssessmentOnboardingFragmentArgs by navArgs()

    /**
     * Scoped to the assessment graph rather than this fragment, so loadedModule and onboarding
     * completion are shared with the other screens in the flow.
     */
    private val viewModel: AssessmentViewModel by assessmentsNavGraphViewModel(R.id.assessment_nav_graph)

    private val moduleId: String by lazy { args.moduleId }
    private val moduleType: String by lazy { args.moduleType }

    /**
     * Null means the arguments carried no pages, which onCreateView treats as an error. The array
     * from the arguments is turned into a List here.
     */
    private val onboardingPages: List<OnboardingPage>? by lazy {
        args.onboardingPages?.toList()
    }

    /**
     * One-based page index that tracking reports, while the pager gives zero-based positions.
     */
    private var pageNumber = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Popping the back stack does not stop view creation, so the code below still runs and
        // renders an empty page list.
        if (onboardingPages == null) {
            HealthProfileLogger.e(
                tag = TAG,
                message = "Onboarding pages not supplied for moduleId: $moduleId. Closing activity."
            )
            findNavControllerSafely()?.popBackStack(
                R.id.assessment_nav_graph,
                true
            )
        }

        return ComposeView(requireContext()).apply {
            setGenesisContent {
                val pages = onboardingPages.orEmpty()

                AssessmentOnboardingView(
                    pages = pages,
                    onToolbarNavigation = ::handleExitLogic,
                    onLinkTextClicked = ::onboardingCtaClicked,
                    onPageSelected = ::trackOnBoardingPage,
                    onContinueClicked = ::onAssessmentContinueClicked
                )
            }
        }
    }

    private fun handleExitLogic() {
        trackExitOnboarding()
        val loadedModule = viewModel.loadedModule
        if (loadedModule == null) {
            close()
        }
        // An exit screen takes priority over a redirect: a module that has both goes to the exit
        // screen, which gets the redirect URL in its arguments.
        if (loadedModule != null && loadedModule.exitScreen != null) {
            navigateToExitScreen(loadedModule)
        } else if (loadedModule != null && loadedModule.redirectUrl != null) {
            redirectToUrl(loadedModule)
        } else {
            close()
        }
    }

    /**
     * Inclusive pop removes the whole assessment graph, not only this screen.
     */
    private fun close() {
        findNavControllerSafely()?.popBackStack(
            R.id.assessment_nav_graph,
            true
        )
    }

    /**
     * Analytics is sent only when a module is loaded, but navigation to the additional-info screen
     * happens either way.
     */
    private fun onboardingCtaClicked(onboardingPage: OnboardingPage) {
        viewModel.loadedModule?.let {
            analyticsTracker.trackAssessmentOnboardingCTAClicked(
                ctaText = onboardingPage.additionalInfo.title,
                textDetail = onboardingPage.title,
                hasHealthProfile = it.hasHealthProfile()
            )
        }
        findNavControllerSafely()?.navigateSafely(
            directions = AssessmentOnboardingFragmentDirections
                .actionAssessmentOnboardingFragmentToBuilderOnboardingAdditionalInfoFragment(
                    onboardingPage.additionalInfo,
                    args.retakeAssessment
                )
        )
    }

    /**
     * Reports the continue tap with the button's localized text, opens the question screen, then
     * marks onboarding complete for this module.
     */
    private fun onAssessmentContinueClicked() {
        analyticsTracker.trackOnboardingContinueClicked(
            assessmentId = moduleId,
            assessmentType = moduleType,
            buttonText = getString(R.string.hp_continue_assessment)
        )

        val actionId = R.id.action_global_assessmentQuestionFragment
        val retakeAssessment = args.retakeAssessment
        findNavControllerSafely()?.navigateSafely(
            actionId,
            AssessmentQuestionFragmentArgs(retakeAssessment).toBundle()
        )

        // Runs even when there is no nav controller and no navigation took place.
        viewModel.completeOnboarding(moduleId)
    }

    /**
     * Does nothing when the module has no redirect URL. The deeplink replaces the current
     * destination instead of stacking on top of it.
     */
    private fun redirectToUrl(loadedModule: Module) {
        loadedModule.redirectUrl?.let { redirectUrl ->
            activity?.navigateToDeeplink(
                url = redirectUrl,
                replace = true,
                newTask = false,
                navController = findNavControllerSafely(),
                navOptions = navOptions {
                    // Leave the whole assessment graph behind the deeplink target
                    popUpTo(R.id.assessment_nav_graph) {
                        inclusive = true
                    }
                    // If the deeplink target is already on top, it is reused rather than pushed a
                    // second time.
                    launchSingleTop = true
                }
            )
        }
    }

    /**
     * Hands the exit screen the module's id, type, exit and success screens, completion points and
     * redirect URL, along with the retake flag, so it can finish the flow.
     */
    private fun navigateToExitScreen(loadedModule: Module) {
        findNavControllerSafely()?.navigateSafely(
            R.id.action_global_assessmentsExitFragment,
            AssessmentsExitFragmentArgs(
                moduleId = loadedModule.id,
                exitScreen = loadedModule.exitScreen,
                successScreen = loadedModule.successScreen,
                moduleType = loadedModule.type,
                points = loadedModule.completionPoints,
                retake = args.retakeAssessment,
                redirectUrl = loadedModule.redirectUrl,
            ).toBundle()
        )
    }

    private fun trackExitOnboarding() {
        analyticsTracker.trackExitHealthProfileOnboarding(
            moduleId,
            moduleType
        )
    }

    /**
     * Position 2 reports questionNumber 3 together with the third page's title. When pages are
     * null, the title sent is empty.
     */
    private fun trackOnBoardingPage(position: Int) {
        pageNumber = position + 1
        val onboardingType = onboardingPages?.get(position)?.title.orEmpty()
        analyticsTracker.trackContinueOnboardingHealthProfile(
            moduleId = moduleId,
            moduleType = moduleType,
            screenTitle = onboardingType,
            questionNumber = pageNumber
        )
    }

    companion object {
        /**
         * Log tag used by the missing-pages error in onCreateView.
         */
        private const val TAG = "AssessmentOnboardingFragment"
    }
}
