/*
 * Shows a bottom sheet menu for one metric with two options, one for all recorded data and one for
 * data sources, using the navigation arguments it was opened with. The UI is built in Compose
 * inside onCreateView. Each option first logs an analytics event with the metric id and then calls
 * its navigate helper. Cancel only dismisses the sheet.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.dashboard.R
import life.league.dashboard.getDashboardComponent
import life.league.dashboard.analytics.clicksViewAllDataFromMoreOptions
import life.league.dashboard.analytics.clicksViewDataSourcesFromMoreOptions
import life.league.devicescontract.model.DevicesDataType
import life.league.devicescontract.model.getDevicesDataTypeFromString
import life.league.genesis.commons.compose.component.menu.MoreOptionsItem
import life.league.genesis.commons.compose.component.menu.MoreOptionsView
import life.league.genesis.core.theme.extension.setGenesisContent

class AboutDataMoreOptionsFragment : BottomSheetDialogFragment() {
    private val args: AboutDataMoreOptionsFragmentArgs by navArgs()

    /**
     * Resolved when the fragment object is constructed, before onCreateView, so the click lambdas
     * can use it directly; the "as" cast throws if the component's value is not an
     * AnalyticsTracker.
     */
    private val analyticsTracker = getDashboardComponent().analytics.value as AnalyticsTracker

    /**
     * Forwards only metricId; when no NavController is found, the safe call skips navigation and
     * the sheet stays open.
     */
    private fun navigateToAllData() {
        findNavControllerSafely()?.navigateSafely(
            AboutDataMoreOptionsFragmentDirections.actionAboutDataMoreOptionsFragmentToAllRecordedDataFragment(metricId = args.metricId)
        )
    }

    /**
     * An unrecognised metricId falls back to DevicesDataType.NOT_SUPPORTED, so the destination
     * always gets a non-null type; name and hasMlsData are passed through unchanged.
     */
    private fun navigateToDataSources() {
        findNavControllerSafely()?.navigateSafely(
            AboutDataMoreOptionsFragmentDirections.actionAboutDataMoreOptionsFragmentToDataSourcesFragment(
                dataType = getDevicesDataTypeFromString(args.metricId) ?: DevicesDataType.NOT_SUPPORTED,
                metricId = args.metricId,
                metricName = args.metricName,
                hasMlsData = args.hasMlsData
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                val moreOptionsTitle: String = stringResource(id = R.string.dashboard_more_options_title)
                // The metric name is URI-decoded before it goes into the label, so "Heart%20Rate"
                // is shown as "Heart Rate"; the elvis turns a null decode result into an empty
                // string.
                val viewAllDataText: String = stringResource(id = R.string.dashboard_more_options_view_all_data, Uri.decode(args.metricName) ?: "")
                val viewDataSourcesText: String = stringResource(id = R.string.dashboard_more_options_view_data_sources)

                // List order is display order; in each handler the event is tracked before
                // navigating, so it is recorded even if navigation is skipped.
                val moreOptionsItems: List<MoreOptionsItem> = listOf(
                    MoreOptionsItem(
                        name = viewAllDataText,
                        onClick = {
                            analyticsTracker.clicksViewAllDataFromMoreOptions(args.metricId)
                            navigateToAllData()
                        }
                    ),
                    MoreOptionsItem(
                        name = viewDataSourcesText,
                        onClick = {
                            analyticsTracker.clicksViewDataSourcesFromMoreOptions(args.metricId)
                            navigateToDataSources()
                        }
                    )
                )

                // Cancel is bound to dismiss, so closing sends no analytics and does not navigate.
                MoreOptionsView(
                    onCancelClick = ::dismiss,
                    titleText = moreOptionsTitle,
                    moreOptionsItems = moreOptionsItems
                )
            }
        }
    }
}
