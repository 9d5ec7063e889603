/*
 * Hosts the metric details Compose screen in a fragment. The metric id comes from the navigation
 * arguments, and links from the screen go through the dashboard's navigation router.
 */
package life.league.dashboard.presentation.metrics.detail

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.NavigationRouter
import life.league.dashboard.dashboardComponent
import life.league.dashboard.presentation.metrics.detail.view.MetricDetailsScreen
import life.league.genesis.core.theme.extension.setGenesisContent

class MetricDetailsFragment : Fragment() {
    private val args by navArgs<MetricDetailsFragmentArgs>()

    /**
     * Read from the dashboard component on each access, not kept in a field.
     */
    private val navigationRouter: NavigationRouter
        get() = dashboardComponent.navigationRouter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // Reading args parses the fragment's arguments. A missing or null metric_id throws
                // IllegalArgumentException here.
                val metricId = args.metricId

                // Each link string is parsed into a Uri and sent to the router together with the
                // controller from findNavControllerSafely.
                MetricDetailsScreen(
                    metricId = metricId,
                    handleDeeplink = {
                        navigationRouter.navigateToDeeplink(Uri.parse(it), findNavControllerSafely())
                    },
                )
            }
        }
    }

    companion object {
        const val REPORTED_METRIC_EFFECTIVE_DATE_KEY = "effective_date"
    }
}
