/*
 * Shows the all-insights screen as a Compose UI inside a fragment and turns the user's actions on
 * it into analytics events and navigation. The view model supplies the insights state and reloads
 * it when the screen asks. The fragment owns every navigation step and builds each route from
 * DashboardMainFragmentDirections. Each navigation call goes through findNavControllerSafely with
 * a safe call, so the action does nothing when no controller is returned.
 */
package life.league.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.dashboard.analytics.allInsightsMetricCardClicked
import life.league.dashboard.analytics.viewAllInsightsScreen
import life.league.dashboard.presentation.insights.component.AllInsightsViewModel
import life.league.dashboard.presentation.insights.component.AllInsightsViewScreen
import life.league.dashboard.presentation.insights.model.DataInsightUIModel
import life.league.genesis.core.theme.GenesisTheme

class DashboardMainFragment : Fragment() {
    private val viewModel: AllInsightsViewModel by dashboardViewModels()
    private val analyticsTracker: AnalyticsTracker by getDashboardComponent().analytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This event is logged in onCreateView, so it is sent again each time the view is
        // recreated, for example on return from the back stack.
        analyticsTracker.viewAllInsightsScreen()
        // No layout is inflated; the whole screen is composed inside this one view.
        return ComposeView(requireContext()).apply {
            setContent {
                GenesisTheme {
                    AllInsightsViewScreen(
                        dataInsightsState = viewModel.allInsightsState,
                        loadAllInsights = { viewModel.loadAllActiveInsights() },
                        onNavigateUp = { findNavControllerSafely()?.popBackStack() },
                        onMoreOptionsClick = {
                            findNavControllerSafely()?.navigateSafely(
                                DashboardMainFragmentDirections.actionDashboardMainFragmentToMoreOptionsFragment()
                            )
                        },
                        onInsightClick = { navigateToAboutDataTypeView(it) }
                    )
                }
            }
        }
    }

    /**
     * Logs the card click with the insight's data type and then opens the detail screen with that
     * same type as its argument. The event is recorded even when navigation does nothing.
     */
    private fun navigateToAboutDataTypeView(model: DataInsightUIModel) {
        val dataType = model.devicesDataType
        analyticsTracker.allInsightsMetricCardClicked(model.devicesDataType)
        findNavControllerSafely()?.navigateSafely(
            DashboardMainFragmentDirections
                .actionDashboardMainFragmentToAboutDataTypeFragment(dataType)
        )
    }
}
