/*
 * Shows the device-connection dialogs of the program details flow and lays out the details column.
 * DevicesIsReceivingDataPointsAlso reads the model's device-check state. A Loaded true opens
 * ShowAllSetDialog, a Loaded false opens the connect-apps dialog, a Failed opens an error dialog
 * whose retry runs the check again, and any other state shows nothing. Each dialog is a
 * ContentConfirmDialog set as the content of a BottomSheetDialog builder and shown through the
 * FragmentManager. ProgramColumnUi chooses its sections from the program's status string, and
 * ProgramActivities lists the goals.
 */
package life.league.zendedex.programs.details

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
import life.league.zendedex.R
import life.league.healthjourney.activities.legacy.models.CampaignMode
import life.league.zendedex.activities.legacy.ui.detail.dialog.delight.DelightViewModel
import life.league.zendedex.programs.Programs
import life.league.zendedex.programs.analytics.trackCancelConnectAppsAndDevices
import life.league.zendedex.programs.analytics.trackConnectAppsAndDevices
import life.league.zendedex.programs.analytics.trackSkipConnectAppsAndDevices
import life.league.zendedex.programs.analytics.viewAppsAndDevicesConnectionModel
import life.league.zendedex.programs.featureflags.ProgramsFeatureFlags
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.commons.compose.component.row.ActionRow
import life.league.genesis.core.ThreeVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.programs.models.Goal
import life.league.zendedex.programs.models.HealthProgramDetails
import life.league.zendedex.programs.models.Modal
import life.league.zendedex.programs.models.ext.generateProgressBars
import life.league.zendedex.programs.models.ext.getOverline

/**
 * Permissions Flow
 */
@Composable
internal fun DevicesIsReceivingDataPointsAlso(
  state: State<Boolean>?,
  repository: FeatureFlagsRepository,
  manager: FragmentManager,
  tracker: AnalyticsTracker,
  adapter: DevicesAdapter,
  model: HealthProgramDetailsViewModel,
  delightViewModel: DelightViewModel,
) {
  // state may be null. Null, and any state other than Loaded or Failed, falls to the empty branch,
  // so nothing is shown.
  when (state) {
    is Loaded -> {
      // These stay blank unless healthProgram's value is already Loaded. In that case, the dialogs
      // and their analytics events receive the loaded program's id and name.
      var campaignId = ""
      var programName = ""
      (model.healthProgram.value as? Loaded)?.let {
        campaignId = it.data.id
        programName = it.data.name
      }
      if (state.data) {
        ShowAllSetDialog(campaignId, programName, tracker, model, manager, repository, adapter, delightViewModel)
      } else {
        DisplayAppsAndDevicesConnectionDialog(campaignId, programName, tracker, repository, manager, model, delightViewModel)
      }
      // Runs on every composition that reaches this branch, after the dialog has been shown. The
      // show calls sit in the composable body, so while state stays Loaded, each recomposition
      // would show another dialog.
      model.clearPermissionsCheck()
    }
    is Failed -> {
      // Retry only calls checkDevicesReceivingData; DisplayErrorDialog closes the sheet after
      // calling it.
      DisplayErrorDialog(manager) {
        model.checkDevicesReceivingData()
      }
      model.clearPermissionsCheck()
    }
    else -> {}
  }
}

// Apps and devices connection
@Composable
internal fun DisplayAppsAndDevicesConnectionDialog(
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
    // Logged in the composable body, so the view event fires on each composition of this function,
    // before the dialog is built.
    tracker.viewAppsAndDevicesConnectionModel(programName, campaignId, false)
    ContentConfirmDialog(LocalContext.current).apply {
      setCenteredContent(true)
      setImageResource(Programs.component.drawables.zendeDexConnectDevice)
      setTitle(stringResource(R.string.zendedex_apps_and_devices_title))
      setDescription(stringResource(R.string.zendedex_apps_and_devices_body))
      setPrimaryButtonText(stringResource(R.string.zendedex_apps_and_devices_button_primary))
      setCloseIconConfig(20, 48)
      setCloseButtonSpacingAttrRes(SpacingAttrRes(topSpacingResId = R.attr.spacing_one, rightSpacingResId = R.attr.spacing_one))
      // The listener is remembered against every value it captures, including the builder
      // this@with, so a new builder or a new program yields a new listener. On click it starts the
      // permission check, logs the connect event, then closes the sheet.
      setPrimaryOnClickListener(remember(model, tracker, programName, campaignId, this@with) {
        View.OnClickListener { view ->
          model.checkDevicesPermission()
          tracker.trackConnectAppsAndDevices(programName, campaignId)
          dismiss()
        }
      })
      // With the flag off, no secondary button is set, so this dialog does not offer the manual
      // path (CampaignMode.MANUAL).
      if (repository.getValue(ProgramsFeatureFlags.wearableProgramManualFlow)) {
        setSecondaryButtonText(stringResource(R.string.zendedex_not_now))
        setSecondaryOnClickListener(remember(tracker, programName, campaignId, delightViewModel, model, this@with) {
          // Skipping logs the skip event, then starts the delight timer with
          // DelightViewModel.initialDelayInMillis before the program is added in manual mode, and
          // finally closes the sheet.
          View.OnClickListener {
            tracker.trackSkipConnectAppsAndDevices(programName, campaignId)
            delightViewModel.startInitialDelayTimer(DelightViewModel.initialDelayInMillis)
            model.addProgramToJourney(CampaignMode.MANUAL)
            dismiss()
          }
        })
      }
    }.also {
      // Set on the builder: inside also, this is still the with receiver and it is the dialog
      // content. A cancel logs its own event, separate from the connect and skip events.
      setOnCancelListener {
        tracker.trackCancelConnectAppsAndDevices(programName, campaignId)
        dismiss()
      }
      // Both dialogs in this file are shown under the same tag, "AlertDialogView".
      setContentView(it).show(manager, "AlertDialogView")
    }
  }
}

/**
 * Builds the same sheet layout as the connection dialog, with a loading-error title and a single
 * retry button. It sets no secondary button, no cancel listener and no analytics.
 */
@Composable
internal fun DisplayErrorDialog(manager: FragmentManager, onRetry: () -> Unit) {
  // Error dialogue
  with(BottomSheetDialog.Builder()) {
    ContentConfirmDialog(LocalContext.current).apply {
      setCenteredContent(true)
      setImageResource(Programs.component.drawables.zendeDexConnectDevice)
      setTitle(stringResource(R.string.zendedex_loading_error))
      setCloseIconConfig(20, 48)
      setCloseButtonSpacingAttrRes(SpacingAttrRes(topSpacingResId = R.attr.spacing_one, rightSpacingResId = R.attr.spacing_one))
      setPrimaryButtonText(stringResource(R.string.zendedex_try_again))
      // onRetry runs before dismiss, so the retry has already started when the sheet closes.
      setPrimaryOnClickListener(remember(this@with, onRetry) {
        View.OnClickListener {
          onRetry()
          dismiss()
        }
      })
    }.also { setContentView(it).show(manager, "AlertDialogView") }
  }
}

/**
 * When goals is empty, nothing is drawn, not even the spacer or the heading.
 */
@Composable
internal fun ProgramActivities(
    goals: List<Goal>,
    isLessonProgram: Boolean,
) {
    if (goals.isNotEmpty()) {
        ThreeVerticalSpacer()
        // goals.size is the string's format argument. For example, three goals in a lesson program
        // format zendedex_lessons_title_with_count with 3.
        GenesisHeadingText(
            stringResource(
                if (isLessonProgram) {
                    R.string.zendedex_lessons_title_with_count
                } else {
                    R.string.zendedex_activities_title_with_count
                },
                goals.size,
            ),
            GenesisHeadingTextStyle.LARGE,
            Modifier
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                .padding(bottom = GenesisTheme.spacing.one),
        )
        // Every row gets the same horizontal padding. With three goals, dividers follow indexes 0
        // and 1 only.
        goals.forEachIndexed { index, goal ->
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
            ) {
                // The icon is the goal's remote image at 46 dp, unscaled (ContentScale.None), with
                // no content description.
                ActionRow(
                    text = goal.name,
                    modifier = Modifier.fillMaxWidth(),
                    style = GenesisTheme.typography.subtitleOne,
                    icon = {
                        RemoteImage(
                            goal.iconUrl,
                            null,
                            Modifier.size(46.dp),
                            contentScale = ContentScale.None,
                        )
                    },
                    onClick = { },
                )
                // No divider after the last activity
                if (index != goals.lastIndex) {
                    HorizontalDivider(Modifier.fillMaxWidth())
                }
            }
        }
    }
}

/**
 * Builds the scrolling details page in a fixed order: header, provider section, optional
 * connected-program section, description, optional achievements and optional content provider. It
 * ends with either the activities list or the remove button, depending on status.
 */
@Composable
internal fun ProgramColumnUi(
    details: HealthProgramDetails,
    tracker: AnalyticsTracker,
    showAchievements: Boolean,
    isLessonProgram: Boolean,
    onContentClicked: (HealthProgramDetails, Modal) -> Unit,
    onRemoveClicked: (HealthProgramDetails) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole column scrolls as one unit, and the scroll position is remembered across
    // recompositions.
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        // Status "active" both highlights the header and adds the all-caps active label. Any other
        // status leaves status null and the header unhighlighted.
        ProgressHeader(
            details.imageUrl,
            details.name,
            details.getOverline(LocalContext.current, isLessonProgram, true),
            progressBarConfiguration = details.generateProgressBars(),
            isHighlighted = details.status == "active",
            status =
                if (details.status == "active") {
                    stringResource(R.string.zendedex_active_all_caps)
                } else {
                    null
                },
        )
        ProvidedBySection(isLessonProgram)
        // isNullOrEmpty covers a missing config, a missing dataFields and an empty list, so this
        // section appears only when there is at least one data field.
        if (!details.campaignContentConfig?.dataFields.isNullOrEmpty()) {
            ConnectedProgramSection(details)
        }
        ProgramDescription(details)
        if (showAchievements) {
            AchievementsSection(details.achievementImage)
        }
        details.contentProviderModal?.let { modal ->
            ContentProviderSection(modal) {
                // The click is logged (onModalAction) before onContentClicked runs, so it is
                // recorded even when the callback navigates away.
                onModalAction(tracker, details, modal, onContentClicked)
            }
        }
        // Status checks are exact string matches. "available" and "unavailable" list the
        // activities, "active" shows the remove button, and any other value, including a different
        // casing, shows neither.
        if (details.status == "available" || details.status == "unavailable") {
            ProgramActivities(details.goals, isLessonProgram)
        }
        if (details.status == "active") {
            RemoveProgramButton { onRemoveClicked(details) }
        }
    }
}
