/*
 * Shows the screen that follows a finished assessment, filled from its navigation arguments. The
 * success image, title, description, button text and a pluralized points line go to the Compose
 * view. A screen-view event is logged once when the content is first composed. The button callback
 * logs a view-results event and then pops the whole assessment navigation graph.
 */
package life.league.health.profile.assessment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.pluralStringResource
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.health.R
import life.league.health.analytics.trackAssessmentCompletedScreenView
import life.league.health.analytics.trackViewMyResults
import life.league.health.init.Assessments

internal class AssessmentCompleteFragment : Fragment() {
    /**
     * Resolved on first use rather than when the fragment is constructed.
     */
    private val analyticsTracker by lazy { Assessments.component.analyticsTracker }

    private fun onFinish() {
        analyticsTracker.trackViewMyResults(assessmentId = args.moduleId, assessmentType = args.moduleType)

        // Inclusive pop removes the assessment graph itself as well as its screens; if no
        // NavController is found, nothing is popped.
        findNavControllerSafely()?.popBackStack(R.id.assessment_nav_graph, true)
    }

    private fun trackCompleteAssessmentScreenView() {
        analyticsTracker.trackAssessmentCompletedScreenView(
            assessmentId = args.moduleId,
            assessmentType = args.moduleType,
        )
    }

    /**
     * Delegate reads the fragment's arguments bundle on first access, so it only works once
     * arguments have been set.
     */
    private val args: AssessmentCompleteFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            // For example, 50 points on a retake gives false, and 0 points gives false even when
            // the setting is on.
            val isPointGiven =
                Assessments.configuration.assessmentSettings.earnPointsFromProfileBuilder && !args.isRetake && args.points > 0
            // The first count picks the plural form and the trailing args.points fills the format
            // placeholder.
            val pointText = pluralStringResource(
                id = R.plurals.hp_success_points_text,
                count = args.points, args.points
            )
            // The Unit key makes this run once per entry into composition, not on each
            // recomposition.
            LaunchedEffect(Unit) {
                trackCompleteAssessmentScreenView()
            }
            AssessmentCompleteView(
                args.successScreen.imageId,
                pointText,
                args.successScreen.title,
                args.successScreen.description,
                isPointGiven,
                args.successScreen.buttonText,
            ) {
                onFinish()
            }
        }
    }
}
