/*
 * Shows a Compose confirmation screen asking whether to leave an activity and records analytics
 * for the view and for each choice. onCreateView hosts the screen in a ComposeView: confirm logs a
 * leave event and navigates with a pop action, while cancel logs a continue event and pops the
 * back stack. onResume logs a screen-view event with the total and current step. All of these read
 * the detail item from the navigation arguments and share one tracker.
 */
package life.league.zendedex.activities.legacy.ui.detail.dialog.leave

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.activities.legacy.ActivityLegacy
import life.league.zendedex.activities.legacy.analytics.trackZendeDexActivityLeaveConfirmationScreenViewed
import life.league.zendedex.activities.legacy.analytics.trackPaginatedZendeDexActivityContinue
import life.league.zendedex.activities.legacy.analytics.trackPaginatedZendeDexActivityLeave
import life.league.zendedex.activities.legacy.models.CompletionMethod

class LeaveActivityConfirmationFragment : Fragment() {
  /**
   * Resolved lazily from the fragment's arguments bundle, so it is only read inside callbacks and
   * lifecycle methods, after navigation has supplied the arguments.
   */
  private val args: LeaveActivityConfirmationFragmentArgs by navArgs()
  /**
   * Read once when the fragment is constructed, so the ActivityLegacy component must already exist
   * by then.
   */
  private val analyticsTracker: AnalyticsTracker = ActivityLegacy.component.analyticsTracker

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return ComposeView(requireContext()).apply {
      setGenesisContent {
        // In each callback the analytics event is sent before navigating, and the safe-call means
        // nothing navigates when no nav controller is found, though the event is still logged.
        LeaveActivityConfirmationScreen(
          onConfirmButtonClick = {
            analyticsTracker.trackPaginatedZendeDexActivityLeave(args.zendeDexDetailItem)
            findNavControllerSafely()?.navigateSafely(
              LeaveActivityConfirmationFragmentDirections.actionLeaveZendeDexActivityConfirmationFragmentPop()
            )
          },
          onCancelButtonClick = {
            analyticsTracker.trackPaginatedZendeDexActivityContinue(args.zendeDexDetailItem)
            findNavControllerSafely()?.popBackStack()
          },
          imageRes = ActivityLegacy.component.drawables.exitActivityConfirmation
        )
      }
    }
  }

  override fun onResume() {
    super.onResume()

    // Single-step activities count as one step
    val steps =
      when (val ctaCompletionType = args.zendeDexDetailItem.cta.completionMethod) {
        is CompletionMethod.MultiStep -> ctaCompletionType.steps.size
        else -> 1
      }
    // Runs on every resume, so coming back to this screen logs another view event. The total is
    // the step count: a MultiStep with 3 steps sends 3, and any other completion method sends 1.
    analyticsTracker.trackZendeDexActivityLeaveConfirmationScreenViewed(
      args.zendeDexDetailItem,
      totalStep = steps,
      currentStep = args.currentStep
    )
  }
}
