package life.league.healthjourney.programs.details

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import life.league.core.analytics.AnalyticsTracker
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.devicescontract.DevicesAdapter
import life.league.genesis.commons.widget.dialog.BottomSheetDialog
import life.league.genesis.commons.widget.dialog.ContentConfirmDialog
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.healthjourney.R
import life.league.healthjourney.activities.legacy.models.CampaignMode
import life.league.healthjourney.activities.legacy.ui.detail.dialog.delight.DelightViewModel
import life.league.zendedex.programs.Programs
import life.league.healthjourney.programs.analytics.trackCancelConnectAppsAndDevices
import life.league.healthjourney.programs.analytics.trackConnectAppsAndDevices
import life.league.healthjourney.programs.analytics.trackSkipConnectAppsAndDevices
import life.league.healthjourney.programs.analytics.viewAppsAndDevicesConnectionModel
import life.league.zendedex.programs.featureflags.ProgramsFeatureFlags

/**
 * Permissions Flow
 */
@Composable
private fun DevicesIsReceivingDataPointsAlso(
  state: State<Boolean>?,
  repository: FeatureFlagsRepository,
  manager: FragmentManager,
  tracker: AnalyticsTracker,
  adapter: DevicesAdapter,
  model: HealthProgramDetailsViewModel,
  delightViewModel: DelightViewModel,
) {
  // Null and any other state show nothing.
  when (state) {
    is Loaded -> {
      // These stay at their initial values when the program is not Loaded, so dialogs and
      // analytics still get arguments.
      var campaignId = ""
      var programName = ""
      (model.healthProgram.value as? Loaded)?.let {
        campaignId = it.data.id
        programName = it.data.name
      }
      // True means devices already send data, so the all-set dialog replaces the connection
      // prompt.
      if (state.data) {
        ShowAllSetDialog(campaignId, programName, tracker, model, manager, repository, adapter, delightViewModel)
      } else {
        DisplayAppsAndDevicesConnectionDialog(campaignId, programName, tracker, repository, manager, model, delightViewModel)
      }
      // Clearing here, after the dialog is chosen, lets each Loaded result open one dialog; if the
      // check were left set, a later recomposition with the same state would show it again.
      model.clearPermissionsCheck()
    }
    is Failed -> {
      DisplayErrorDialog(manager) {
        model.checkDevicesReceivingData()
      }
      // Reset as in the Loaded branch, so retrying starts a fresh check instead of showing this
      // error again.
      model.clearPermissionsCheck()
    }
  }
}

// Apps and devices connection
@Composable
private fun DisplayAppsAndDevicesConnectionDialog(
  campaignId: String,
  programName: String,
  tracker: AnalyticsTracker,
  repository: FeatureFlagsRepository,
  manager: FragmentManager,
  model: HealthProgramDetailsViewModel,
  delightViewModel: DelightViewModel,
) {
  // Apps and devices connection dialogue
  with(BottomSheetDialog.Builder()) {
    viewAppsAndDevicesConnectionModel(tracker, programName, campaignId, false)
    ContentConfirmDialog(LocalContext.current).apply {
      setCenteredContent(true)
      setImageResource(Programs.component.drawables.zendeDexConnectDevice)
      setTitle(stringResource(R.string.zendedex_apps_and_devices_title))
      setDescription(stringResource(R.string.zendedex_apps_and_devices_body))
      setPrimaryButtonText(stringResource(R.string.zendedex_apps_and_devices_button_primary))
      setCloseIconConfig(20, 48)
      setCloseButtonSpacingAttrRes(SpacingAttrRes(spacing1 = R.attr.spacing_one, spacing4 = R.attr.spacing_one))
      // Keyed on the builder and every captured value, so a new dialog or a changed program never
      // keeps a listener that tracks or dismisses with stale values.
      setPrimaryOnClickListener(remember(model, tracker, programName, campaignId, this@with) {
        View.OnClickListener { view ->
          model.checkDevicesPermission()
          trackConnectAppsAndDevices(tracker, programName, campaignId)
          dismiss()
        }
      })
      // The skip path exists only under this flag; skipping adds the program in manual mode
      // instead of checking device permissions.
      if (repository.getValue(ProgramsFeatureFlags.wearableProgramManualFlow)) {
        setSecondaryButtonText(stringResource(R.string.zendedex_not_now))
        setSecondaryOnClickListener(remember(tracker, programName, campaignId, delightViewModel, model, this@with) {
          View.OnClickListener {
            trackSkipConnectAppsAndDevices(tracker, programName, campaignId)
            delightViewModel.startInitialDelayTimer(DelightViewModel.initialDelayInMillis)
            model.addProgramToJourney(CampaignMode.MANUAL)
            dismiss()
          }
        })
      }
    }.also {
      // Cancelling by swipe or outside tap is tracked separately from the close and primary
      // actions.
      setOnCancelListener {
        trackCancelConnectAppsAndDevices(tracker, programName, campaignId)
        dismiss()
      }
      setContentView(it).show(manager, "AlertDialogView")
    }
  }
}

@Composable
private fun DisplayErrorDialog(manager: FragmentManager, onRetry: () -> Unit) {
  // Error dialogue
  with(BottomSheetDialog.Builder()) {
    ContentConfirmDialog(LocalContext.current).apply {
      setCenteredContent(true)
      setImageResource(Programs.component.drawables.zendeDexConnectDevice)
      setTitle(stringResource(R.string.zendedex_loading_error))
      setCloseIconConfig(20, 48)
      setCloseButtonSpacingAttrRes(SpacingAttrRes(spacing1 = R.attr.spacing_one, spacing4 = R.attr.spacing_one))
      setPrimaryButtonText(stringResource(R.string.zendedex_try_again))
      setPrimaryOnClickListener(remember(this@with, onRetry) {
        View.OnClickListener {
          onRetry()
          dismiss()
        }
      })
    }.also { setContentView(it).show(manager, "AlertDialogView") }
  }
}
