/*
 * Shows an assessment's exit confirmation screen as Compose content built from navigation
 * arguments, then routes the user's choice. Keep going logs analytics and pops only this screen.
 * Exit logs analytics; health assessments then ask the view model to notify the backend and wait
 * for its exitAssessment LiveData before navigating, while other modules navigate at once.
 * Navigation opens the friction screen when the exit screen carries one, otherwise closes the
 * whole assessment graph.
 */
package life.league.health.profile.assessment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.health.R
import life.league.health.analytics.trackExitScreenKeepGoing
import life.league.health.analytics.trackExitScreenSaveProgressAndExit
import life.league.health.analytics.trackExitScreenView
import life.league.health.init.Assessments
import life.league.health.init.assessmentsViewModel
import life.league.health.model.profile.Module
import life.league.health.profile.assessment.viewmodels.AssessmentExitViewModel

internal class AssessmentsExitFragment : Fragment() {
    private val analyticsTracker: AnalyticsTracker by lazy { Assessments.component.analyticsTracker }

    private val args: AssessmentsExitFragmentArgs by navArgs()
    private val viewModel: AssessmentExitViewModel by assessmentsViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            // LaunchedEffect(Unit) runs once when this content enters composition, not on each
            // recomposition. Placed before the null check, the view event is logged even when no
            // exit screen is drawn.
            LaunchedEffect(Unit) {
                analyticsTracker.trackExitScreenView(args.moduleId, args.moduleType)
            }
            // Without exit screen data nothing is drawn and the observer below is never
            // registered.
            val exitScreen = args.exitScreen ?: return@setGenesisContent
            val checkForDisplayingEarnedPoints =
                viewModel.shouldDisplayEarnedPoints(args.retake, args.points)
            // The points value is passed twice: first to pick the plural form, then as the format
            // argument.
            val description = resources.getQuantityString(
                R.plurals.hpb_exit_points_text,
                args.points,
                args.points
            )
            // Any emission from exitAssessment triggers navigation, whatever its value. The
            // observer is bound to viewLifecycleOwner.
            LaunchedEffect(Unit) {
                observeExitAssessmentState()
            }
            AssessmentExitView(
                imageId = exitScreen.imageId,
                title = exitScreen.title,
                description = exitScreen.description,
                exitButtonText = exitScreen.buttonOk,
                cancelButtonText = exitScreen.buttonNo,
                showPoints = checkForDisplayingEarnedPoints,
                points = description,
                onExitButtonClicked = ::onExitClicked,
                onCancelButtonClicked = ::onCancelClicked,
            )
        }
    }

    private fun checkAndNavigate() {
        // Navigation for health assessments is deferred until the backend notification completes
        // and exitAssessment emits.
        if (Module.checkIfHealthAssessment(args.moduleType)) {
            viewModel.notifyBackendAssessmentExit(args.moduleId)

        } else {
            // Not a health assessment: go to the friction screen or close
            navigateToFrictionScreenOrClose()
        }
    }

    private fun navigateToFrictionScreenOrClose() {
        // The friction screen receives the same module id, type, points and retake flag this
        // screen got.
        if (args.exitScreen?.frictionScreen != null) {
            findNavControllerSafely()?.navigateSafely(
                AssessmentsExitFragmentDirections.actionAssessmentsExitFragmentToAssessmentFrictionFragment(
                    moduleId = args.moduleId,
                    moduleType = args.moduleType,
                    points = args.points,
                    isRetake = args.retake,
                    frictionScreen = args.exitScreen?.frictionScreen
                )
            )
        } else {
            // If friction screen is null close the assessment
            findNavControllerSafely()?.popBackStack(R.id.assessment_nav_graph, true)
        }
    }

    private fun observeExitAssessmentState() {
        viewModel.exitAssessment.observe(viewLifecycleOwner) {
            navigateToFrictionScreenOrClose()
        }
    }

    private fun onCancelClicked() {
        analyticsTracker.trackExitScreenKeepGoing(
            assessmentId = args.moduleId,
            assessmentType = args.moduleType
        )
        // This pops only the exit screen, returning the user to the assessment.
        findNavControllerSafely()?.popBackStack()
    }

    private fun onExitClicked() {
        analyticsTracker.trackExitScreenSaveProgressAndExit(
            assessmentId = args.moduleId,
            assessmentType = args.moduleType
        )
        // Analytics are recorded before any navigation, so the event is sent even if this fragment
        // is then removed.
        checkAndNavigate()
    }
}
