/*
 * Shows the health sources behind one metric as a Compose screen. The navigation arguments supply
 * the title. The view model's health-source state is collected while the view is at least started.
 * Both go to DataSourcesScreen, together with a load callback and an up callback that pops the
 * back stack only when a nav controller is found.
 */
package life.league.dashboard.presentation.datasources.component

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import life.league.core.extension.findNavControllerSafely
import life.league.dashboard.dashboardViewModels
import life.league.devicescontract.model.getDeviceDataTypeDisplayName
import life.league.genesis.core.theme.extension.setGenesisContent

/**
 * Data Sources screen showing connected health sources.
 *
 * Args:
 * - data_type: DevicesDataType of the metric
 * - metric_id: Unique metric ID
 * - metric_name: Display name for the metric
 */
class DataSourcesFragment : Fragment() {

    private val args by navArgs<DataSourcesFragmentArgs>()
    private val viewModel by dashboardViewModels<HealthSourcesViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // Remembering the flow per view model keeps the same flow across recompositions,
                // so collection is not restarted on each recomposition.
                val state by remember(viewModel) { viewModel.healthSourcesState }
                    .collectAsStateWithLifecycle()

                // Falls back to the data type's display name when no metric name was passed
                val metricDisplayName = (Uri.decode(args.metricName) ?: "").takeIf { it.isNotBlank() }
                    ?: stringResource(args.dataType.getDeviceDataTypeDisplayName())

                // dataType receives the decoded title, not the enum. For example, "Heart%20Rate"
                // becomes "Heart Rate", while "" or "%20" decodes to blank text and falls back.
                DataSourcesScreen(
                    state = state,
                    dataType = metricDisplayName,
                    loadDataSources = { viewModel.loadHealthSources() },
                    onNavigateUp = { findNavControllerSafely()?.popBackStack() }
                )
            }
        }
    }
}
