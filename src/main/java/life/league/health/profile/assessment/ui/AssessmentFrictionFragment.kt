package life.league.health.profile.assessment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import life.league.core.extension.announceForAccessibility
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.health.R
import life.league.health.logger.HealthProfileLogger
import life.league.health.model.profile.SuccessScreen

/**
 * Fragment for showing the assessment friction screen stopping the user from further progressing
 * with the assessment.
 */
class AssessmentFrictionFragment : Fragment() {

    private companion object {
        /**
         * Milliseconds, so the friction screen stays up for 2 seconds.
         */
        const val LOADING_DELAY = 2000L
        private const val TAG = "AssessmentFrictionFragment"
    }

    private val args by navArgs<AssessmentFrictionFragmentArgs>()

    /**
     * Navigates to the complete screen, popping the assessment graph off the back stack.
     *
     * Without a success screen or a nav controller to navigate with, it logs and pops the
     * assessment graph instead.
     */
    private fun showCompleteScreen(
        moduleId: String,
        moduleType: String,
        points: Int,
        isModuleRetake: Boolean,
        successScreen: SuccessScreen?
    ) {
        successScreen?.let {
            findNavControllerSafely()?.navigateSafely(
                directions = AssessmentFrictionFragmentDirections
                    .actionAssessmentSubmitFragmentToAssessmentCompleteFragment(
                        moduleId = moduleId,
                        moduleType = moduleType,
                        points = points,
                        isRetake = isModuleRetake,
                        successScreen = successScreen
                    ),
                options = navOptions {
                    // Inclusive pop removes the whole assessment graph, so Back from the complete
                    // screen leaves the assessment rather than returning into it.
                    popUpTo(id = R.id.assessment_nav_graph) {
                        inclusive = true
                    }
                }
            )
        } ?: run {
            HealthProfileLogger.d(TAG, "showCompleteScreen: no success screen present $moduleId")
            // Passing true pops the assessment graph itself too; with no nav controller found,
            // nothing happens and the screen stays.
            findNavControllerSafely()?.popBackStack(R.id.assessment_nav_graph, true)
        }
    }

    /**
     * Keeps the friction screen on display for a fixed delay, then moves on to the complete
     * screen or leaves the assessment.
     */
    private fun showDummyLoading() {
        lifecycleScope.launch {
            // The block restarts each time the fragment returns to STARTED and is cancelled when
            // it stops, so leaving before the 2 s pass resets the wait and repeats the
            // announcement.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Announced only when both a friction screen and its title are present.
                args.frictionScreen?.title?.let { context?.announceForAccessibility(it) }
                delay(LOADING_DELAY)
                if (args.successScreen != null) {
                    // hides the current screen and prevents the
                    // user to go back to completed assessment
                    showCompleteScreen(
                        moduleId = args.moduleId,
                        moduleType = args.moduleType,
                        points = args.points,
                        isModuleRetake = args.isRetake,
                        successScreen = args.successScreen
                    )
                } else {
                    // hides the current screen and prevents the
                    // user to go back to completed assessment
                    findNavControllerSafely()?.popBackStack(R.id.assessment_nav_graph, true)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                AssessmentFrictionView(
                    title = args.frictionScreen?.title ?: "",
                    description = args.frictionScreen?.description ?: ""
                )
            }
            showDummyLoading()
        }
    }
}
