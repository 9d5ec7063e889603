/*
 * Builds and shows two bottom-sheet dialogs about a health program's device data: one when nothing
 * arrived for some data types, one when the data is not supported. Each composable creates a
 * BottomSheetDialog.Builder and fills a ContentConfirmDialog inside an apply block with an image,
 * texts and button listeners. Those listeners capture the same builder and call dismiss on it. The
 * builder then takes the content view and shows it on the given FragmentManager. Listeners are
 * wrapped in remember, keyed on what they capture, so they are rebuilt only when those inputs
 * change.
 */
package life.league.zendedex.programs.details

import android.view.View
import life.league.zendedex.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import life.league.core.analytics.AnalyticsTracker
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.devicescontract.DevicesNavigator
import life.league.devicescontract.model.DevicesDataType
import life.league.genesis.commons.widget.dialog.BottomSheetDialog
import life.league.genesis.commons.widget.dialog.ContentConfirmDialog
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.healthjourney.activities.legacy.models.CampaignMode
import life.league.zendedex.activities.legacy.ui.detail.dialog.delight.DelightViewModel
import life.league.zendedex.programs.Programs
import life.league.zendedex.programs.analytics.trackAlreadyConnectedAppsAndDevicesNoDataConnectionModel
import life.league.zendedex.programs.analytics.trackCancelAppsAndDevicesNoDataConnectionModel
import life.league.zendedex.programs.analytics.trackConnectAppsAndDevicesNoDataConnectionModel
import life.league.zendedex.programs.analytics.viewAppsAndDevicesNoDataConnectionModel
import life.league.zendedex.programs.featureflags.ProgramsFeatureFlags

// Shows a bottom sheet telling the user that no data was received for the given data types.
@Composable
internal fun DisplayNoData(
    dataTypes: List<DevicesDataType>,
    analyticsTracker: AnalyticsTracker,
    viewModel: HealthProgramDetailsViewModel,
    parentFragmentManager: FragmentManager,
    navController: NavController?,
    navigator: DevicesNavigator?,
    delightViewModel: DelightViewModel
) {
    // An empty list falls back to a generic data-point label. Otherwise each type is mapped to its
    // display string and the results are joined with the item separator, so two types become
    // "first<separator>second". A type with no resource id, or a null coordinator, adds an empty
    // entry to the join.
    val dataString = if (dataTypes.isEmpty()) {
        stringResource(R.string.zendedex_data_point)
    } else {
        dataTypes.map {
            // stringResource can be called inside this lambda because map is inline and so stays
            // in the composable scope.
            val resId = Programs.component.devicesAdapter.devicesCoordinator?.getDisplayString(it)
            if (resId != null) stringResource(resId) else ""
        }.joinToString(stringResource(R.string.zendedex_item_separator))
    }
    // The builder is created before the content so that the button and cancel handlers below can
    // close the same sheet that is shown at the end.
    val alert = BottomSheetDialog.Builder()

    // This sits directly in the composable body, so the view event is sent each time DisplayNoData
    // executes, not only when the sheet first appears.
    analyticsTracker.viewAppsAndDevicesNoDataConnectionModel()

    val contentView = ContentConfirmDialog(LocalContext.current)
        .apply {
            setCenteredContent(true)
            setImageResource(Programs.component.drawables.zendeDexConnectDevice)
            // The same joined dataString fills the format placeholder in the title, the
            // description and the secondary button text.
            setTitle(
                stringResource(R.string.zendedex_no_data_title)
                    .format(dataString)
            )
            setDescription(
                stringResource(R.string.zendedex_no_data_body)
                    .format(dataString)
            )

            // Close icon settings go on the builder rather than the content view: a 20 icon size
            // with a 48 accessibility touch size.
            alert.setCloseIconConfig(
                closeIconSize = 20,
                closeIconAccessibilitySize = 48
            )
            alert.setCloseButtonSpacingAttrRes(
                SpacingAttrRes(
                    leftSpacingResId = R.attr.spacing_one,
                    rightSpacingResId = R.attr.spacing_one
                )
            )

            setPrimaryButtonText(stringResource(R.string.zendedex_no_data_primary_button))
            // Keying remember on every captured value keeps one listener instance across
            // recompositions until any of those values changes.
            setPrimaryOnClickListener(
                remember(
                    analyticsTracker,
                    navController,
                    navigator,
                    viewModel,
                    dataTypes,
                    alert
                ) {
                    View.OnClickListener {
                        analyticsTracker.trackConnectAppsAndDevicesNoDataConnectionModel()
                        // Navigation to the connect-device flow runs only when a NavController was
                        // passed. With null, the click still sends the analytics event and
                        // dismisses the sheet.
                        navController?.apply {
                            navigateToConnectedDeviceUiAndConnect(
                                navigator,
                                viewModel,
                                this,
                                dataTypes
                            )
                        }
                        alert.dismiss()
                    }
                }
            )

            setSecondaryButtonText(
                stringResource(R.string.zendedex_no_data_secondary_button).format(
                    dataString
                )
            )
            // On this path the analytics event comes first, then the delight timer starts with its
            // default initial delay. The program is then added to the journey in automatic
            // campaign mode, and only after that is the sheet dismissed.
            setSecondaryOnClickListener(
                remember(
                    analyticsTracker,
                    delightViewModel,
                    viewModel,
                    alert
                ) {
                    View.OnClickListener {
                        analyticsTracker.trackAlreadyConnectedAppsAndDevicesNoDataConnectionModel()
                        delightViewModel.startInitialDelayTimer(DelightViewModel.initialDelayInMillis)
                        viewModel.addProgramToJourney(CampaignMode.AUTOMATIC)
                        alert.dismiss()
                    }
                }
            )
            // Cancelling the sheet without either button sends the cancel event and then dismisses
            // it through the builder.
            val onCancelCallback = remember(
                analyticsTracker,
                alert
            ) {
                {
                    analyticsTracker.trackCancelAppsAndDevicesNoDataConnectionModel()
                    alert.dismiss()
                }
            }
            alert.setOnCancelListener(onCancelCallback)
        }
    // Both composables show their sheet under the same "AlertDialogView" tag.
    alert
        .setContentView(contentView)
        .show(parentFragmentManager, "AlertDialogView")
}

// Shows a bottom sheet for unsupported data; the manual flow variant depends on a feature flag.
@Composable
internal fun DisplayUnsupportedData(
    parentFragmentManager: FragmentManager,
    remoteConfig: FeatureFlagsRepository,
    onPriliminaryDialogCallback: () -> Unit,
    onInitialPrimaryButtonClickCallback: () -> Unit
) {
    val alert = BottomSheetDialog.Builder()
    val contentView = ContentConfirmDialog(LocalContext.current)
        .apply {
            setCenteredContent(true)
            setImageResource(Programs.component.drawables.zendeDexConnectDevice)
            // The flag is read on each execution. When it is true, the sheet offers a manual
            // option and a close button and gets a dismiss listener. When it is false, the sheet
            // shows a single close button.
            if (remoteConfig.getValue(ProgramsFeatureFlags.wearableProgramManualFlow)) {
                setTitle(stringResource(R.string.zendedex_unsupported_data_manual_title))
                setDescription(stringResource(R.string.zendedex_unsupported_data_manual_body))
                alert.setCloseIconConfig(
                    closeIconSize = 20,
                    closeIconAccessibilitySize = 48
                )
                alert.setCloseButtonSpacingAttrRes(
                    SpacingAttrRes(
                        leftSpacingResId = R.attr.spacing_one,
                        rightSpacingResId = R.attr.spacing_one
                    )
                )
                setPrimaryButtonText(stringResource(R.string.zendedex_unsupported_data_manual))
                // The preliminary callback runs before the sheet is dismissed.
                setPrimaryOnClickListener(
                    remember(alert, onPriliminaryDialogCallback) {
                        View.OnClickListener {
                            onPriliminaryDialogCallback()
                            alert.dismiss()
                        }
                    }
                )
                setSecondaryButtonText(stringResource(R.string.zendedex_close))
                setSecondaryOnClickListener(
                    remember(alert) {
                        View.OnClickListener {
                            alert.dismiss()
                        }
                    }
                )
                // This callback is tied to the dismiss listener rather than to a button, so it
                // depends on how the sheet closes, not on which control was tapped.
                val onDismissCallback = remember(onInitialPrimaryButtonClickCallback) {
                    {
                        onInitialPrimaryButtonClickCallback()
                    }
                }
                alert.setOnDismissListener(onDismissCallback)
            } else {
                // This branch sets no dismiss or cancel listener, so closing the sheet invokes
                // neither callback parameter.
                setTitle(stringResource(R.string.zendedex_unsupported_data_title))
                setDescription(stringResource(R.string.zendedex_unsupported_data_body))
                alert.setCloseIconConfig(
                    closeIconSize = 20,
                    closeIconAccessibilitySize = 48
                )
                alert.setCloseButtonSpacingAttrRes(
                    SpacingAttrRes(
                        leftSpacingResId = R.attr.spacing_one,
                        rightSpacingResId = R.attr.spacing_one
                    )
                )
                setPrimaryButtonText(stringResource(R.string.zendedex_close))
                setPrimaryOnClickListener(
                    remember(alert) {
                        View.OnClickListener {
                            alert.dismiss()
                        }
                    }
                )
            }
        }

    // As in DisplayNoData, the sheet is shown from the composable body itself.
    alert
        .setContentView(contentView)
        .show(parentFragmentManager, "AlertDialogView")
}
