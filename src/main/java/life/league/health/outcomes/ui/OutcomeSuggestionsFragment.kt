package life.league.health.outcomes.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateToDeeplink
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.health.init.Assessments
import life.league.health.init.assessmentsViewModel
import life.league.health.outcomes.analytics.trackClose
import life.league.health.outcomes.analytics.trackCloseErrorScreen
import life.league.health.outcomes.analytics.trackOutcomeSelection
import life.league.health.outcomes.analytics.trackReloadErrorScreen
import life.league.health.outcomes.analytics.trackViewAllSuggestions
import life.league.health.outcomes.analytics.ResourceCLickDataModel

class OutcomeSuggestionsFragment : Fragment() {

    val viewModel by assessmentsViewModel<OutcomesSuggestionsViewModel>()
    val args: OutcomeSuggestionsFragmentArgs by navArgs()

    private val analytics: AnalyticsTracker by lazy { Assessments.component.analyticsTracker }
    /**
     * Lazy so the nav args are read only on the first item click, not while the fragment is being
     * constructed.
     */
    val resource by lazy { ResourceIdentity.getResourceIdentity(args.activityId, args.campaignId) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested here rather than in onCreateView so that returning from the back stack, which
        // rebuilds only the view, does not fetch the outcomes again.
        viewModel.handleInput(OutcomeInput.GetOutcomes(args.moduleId))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            OutcomesScreen(
                viewModel = viewModel,
                moduleId = args.moduleId,
                handleItemCLick = ::handleItemCLick,
                onReloadErrorScreen = ::onReloadErrorScreen,
                onCloseErrorScreen = ::onCloseErrorScreen,
                onPrimaryButtonClick = ::onPrimaryButtonClick,
                onSecondaryButtonClick = ::onSecondaryButtonClick,
                onClose = ::onOutcomesNavigationClicked
            )
        }
    }

    /**
     * Sends the same request as onCreate, using the module id the screen passes back.
     */
    private fun onReloadErrorScreen(moduleId: String) {
        viewModel.handleInput(OutcomeInput.GetOutcomes(moduleId))
        trackReloadErrorScreen(analytics)
    }

    private fun onCloseErrorScreen() {
        trackCloseErrorScreen(analytics)
        findNavControllerSafely()?.popBackStack()
    }

    private fun onPrimaryButtonClick(actionId: Int, deeplink: String) {
        trackViewAllSuggestions(analytics, actionId)
        openDeeplink(deeplink)
    }

    /**
     * The secondary button and the navigation close share closeOutcomes, so both leave the screen
     * and are tracked the same way.
     */
    private fun onSecondaryButtonClick(actionId: Int) {
        closeOutcomes(actionId)
    }

    private fun onOutcomesNavigationClicked(actionId: Int) {
        closeOutcomes(actionId)
    }

    /**
     * Tracking runs before the pop, so the event is recorded even when no nav controller is found
     * and nothing is popped.
     */
    private fun closeOutcomes(actionId: Int) {
        trackClose(analytics, actionId)
        findNavControllerSafely()?.popBackStack()
    }

    private fun handleItemCLick(content: ResourceCLickDataModel) {
        trackOutcomeSelection(analytics, content, resource)
        openDeeplink(content.url)
    }

    /**
     * A null deeplink is passed through unchanged.
     */
    private fun openDeeplink(deeplink: String?) {
        activity?.navigateToDeeplink(deeplink, true, false, navController = findNavControllerSafely())
    }
}
