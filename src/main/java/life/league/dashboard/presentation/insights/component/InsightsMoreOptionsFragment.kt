/*
 * Shows a bottom sheet of more options for the insights screen, drawn in Compose with the Genesis
 * theme. The sheet lists two items. One opens the apps and devices connection flow through the
 * dashboard component's devices navigator. The other goes to unit management through a generated
 * navigation direction. Both helpers look up the NavController safely and do nothing when none is
 * found.
 */
package life.league.dashboard.presentation.insights.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.dashboard.R
import life.league.dashboard.getDashboardComponent
import life.league.genesis.commons.compose.component.menu.MoreOptionsItem
import life.league.genesis.commons.compose.component.menu.MoreOptionsView
import life.league.genesis.core.theme.extension.setGenesisContent

class InsightsMoreOptionsFragment : BottomSheetDialogFragment() {

    private fun navigateToDevices() {
        val navController = findNavControllerSafely()
        navController?.let {
            val devicesNavigator = getDashboardComponent().provideDevicesAdapter().devicesNavigator
            // Nothing happens when the devices adapter exposes no navigator.
            devicesNavigator?.navigateToConnectDevice(null, it)
        }
    }

    private fun navigateToUnits() {
        // Uses the generated action from the dashboard main fragment to the manage-unit fragment.
        findNavControllerSafely()?.navigateSafely(
            InsightsMoreOptionsFragmentDirections.actionDashboardMainFragmentToManageUnitFragment()
        )
    }

    /**
     * Neither item action calls dismiss(), so the sheet closes only through the onCancelClick
     * callback.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireContext throws if the fragment is not attached, so this view can only be built
        // while attached.
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                MoreOptionsView(
                    onCancelClick = { dismiss() },
                    titleText = stringResource(id = R.string.dashboard_more_options_title),
                    moreOptionsItems = listOf(
                        MoreOptionsItem(
                            name = stringResource(id = R.string.dashboard_more_options_view_apps_and_devices),
                            onClick = { navigateToDevices() }
                        ),
                        MoreOptionsItem(
                            name = stringResource(id = R.string.dashboard_more_options_manage_units),
                            onClick = { navigateToUnits() }
                        )
                    )
                )
            }
        }
    }
}
