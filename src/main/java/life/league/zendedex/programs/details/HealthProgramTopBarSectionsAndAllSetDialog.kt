/*
 * Compose pieces for a health program details screen: an optional "provided by" card, a
 * remove-from-journey button, a modal top app bar and an "all set" bottom-sheet dialog. The dialog
 * logs a view event, fills its description from createDataPointsString, and shows a
 * ContentConfirmDialog inside a BottomSheetDialog through the given FragmentManager. Its buttons
 * start the delight timer, add the program to the journey in automatic or manual mode, and then
 * dismiss the sheet. The close action of the top bar logs analytics only when program details are
 * loaded.
 */
package life.league.zendedex.programs.details

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import java.util.Locale
import life.league.core.analytics.AnalyticsTracker
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.devicescontract.DevicesAdapter
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.widget.dialog.BottomSheetDialog
import life.league.genesis.commons.widget.dialog.ContentConfirmDialog
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.ThreeVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.card.elevated.GenesisCard
import androidx.compose.foundation.layout.PaddingValues
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.healthjourney.activities.legacy.models.CampaignMode
import life.league.zendedex.activities.legacy.ui.detail.dialog.delight.DelightViewModel
import life.league.zendedex.programs.Programs
import life.league.zendedex.programs.analytics.trackCancelConnectAppsAndDevices
import life.league.zendedex.programs.analytics.trackHealthProgramCloseClick
import life.league.zendedex.programs.analytics.trackSkipConnectAppsAndDevices
import life.league.zendedex.programs.analytics.viewAppsAndDevicesConnectionModel
import life.league.zendedex.programs.featureflags.ProgramsFeatureFlags
import life.league.zendedex.programs.models.HealthProgramDetails

@Composable
internal fun ProvidedBySection(show: Boolean) {
    // When show is false nothing is emitted, so the card takes no space in the layout.
    if (show) {
        GenesisCard(
            modifier = Modifier
                .padding(
                    horizontal = GenesisTheme.spacing.oneAndHalf,
                    vertical = GenesisTheme.spacing.one
                )
                .fillMaxWidth(),
            contentPadding = PaddingValues(GenesisTheme.spacing.none)
        ) {
            GenesisText(
                text = stringResource(R.string.zendedex_provider_by),
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.one,
                    end = GenesisTheme.spacing.one,
                    top = dimensionResource(R.dimen.header_height),
                    bottom = dimensionResource(R.dimen.header_height)
                ),
                textAlign = TextAlign.Center,
                style = GenesisTheme.typography.bodyTwo.copy(
                    color = GenesisTheme.colors.onSurface.textSubdued
                )
            )
        }
    }
}

@Composable
internal fun RemoveProgramButton(onRemoveClick: () -> Unit) {
    // The spacer is emitted before the button, so the gap sits between the preceding content and
    // the button.
    ThreeVerticalSpacer()

    GenesisButton(
        text = stringResource(R.string.zendedex_remove_from_journey),
        style = GenesisButtonStyle.SECONDARY,
        modifier = Modifier
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
            .padding(bottom = GenesisTheme.spacing.three)
            .fillMaxWidth(),
        onClick = onRemoveClick
    )
}

@Composable
internal fun ShowAllSetDialog(
    screenName: String,
    section: String,
    tracker: AnalyticsTracker,
    healthProgramModel: HealthProgramDetailsViewModel,
    fragmentManager: FragmentManager,
    featureFlagsRepository: FeatureFlagsRepository,
    devicesAdapter: DevicesAdapter,
    delightModel: DelightViewModel
) {
    // This is logged with isDataAvailable fixed to true; screenName is passed as the campaign id
    // and section as the program name.
    tracker.viewAppsAndDevicesConnectionModel(
        healthProgramName = section,
        campaignId = screenName,
        isDataAvailable = true
    )

    // The data point text is lowercased with Locale.ROOT so the result does not depend on the
    // device locale, then substituted into the description format string.
    val dataPoints = createDataPointsString(healthProgramModel, devicesAdapter)
    // The builder is created before any listener is set because the button listeners capture it in
    // order to dismiss the sheet.
    val builder = BottomSheetDialog.Builder()
    // LocalContext.current and stringResource are read during composition, so the dialog text is
    // resolved once here, before the dialog is shown.
    val dialog = ContentConfirmDialog(LocalContext.current).apply {
        setCenteredContent(true)
        setImageResource(Programs.component.drawables.zendeDexHighFive)
        setTitle(stringResource(id = R.string.zendedex_all_set))
        setDescription(
            String.format(
                stringResource(id = R.string.zendedex_all_set_dialog_description),
                dataPoints.lowercase(Locale.ROOT),
            )
        )
    }

    builder.apply {
        setCloseIconConfig(20, 48)
        setCloseButtonSpacingAttrRes(
            SpacingAttrRes(
                rightSpacingResId = R.attr.spacing_one,
                bottomSpacingResId = R.attr.spacing_one
            )
        )
    }

    dialog.apply {
        setPrimaryButtonText(
            stringResource(id = R.string.zendedex_apps_and_devices_button_primary)
        )
        // The delight timer is started before the program is added, and the sheet is dismissed
        // last. This button adds the program in AUTOMATIC mode.
        setPrimaryOnClickListener { _ ->
            delightModel.startInitialDelayTimer(DelightViewModel.initialDelayInMillis)
            healthProgramModel.addProgramToJourney(CampaignMode.AUTOMATIC)
            builder.dismiss()
        }
    }

    // The manual flow lets the user add the program without connecting apps or devices
    if (featureFlagsRepository.getValue(ProgramsFeatureFlags.wearableProgramManualFlow)) {
        // Without this flag the dialog has no secondary button, so the user can only take the
        // primary action or cancel.
        dialog.apply {
            setSecondaryButtonText(
                stringResource(id = R.string.zendedex_not_now)
            )

            // The skip event is logged before the program is added in MANUAL mode, then the sheet
            // is dismissed, as in the primary path.
            setSecondaryOnClickListener { _ ->
                tracker.trackSkipConnectAppsAndDevices(
                    healthProgramName = section,
                    campaignId = screenName
                )
                delightModel.startInitialDelayTimer(DelightViewModel.initialDelayInMillis)
                healthProgramModel.addProgramToJourney(CampaignMode.MANUAL)
                builder.dismiss()
            }
        }
    }

    builder.apply {
        // Cancelling logs its own event and dismisses the sheet without adding the program to the
        // journey.
        setOnCancelListener {
            tracker.trackCancelConnectAppsAndDevices(
                campaignId = screenName,
                healthProgramName = section
            )
            // apply returns the builder, so the content view is set and the sheet is shown on the
            // same builder that the listeners dismiss, using the tag "AlertDialogView".
            dismiss()
        }
    }.setContentView(dialog).show(fragmentManager, "AlertDialogView")
}

@Composable
internal fun TopAppBar(
    onCloseClick: () -> Unit,
    state: State<HealthProgramDetails>?,
    tracker: AnalyticsTracker
) {
    // The title lambda is empty, so the bar shows only its navigation action, with elevation set
    // to zero.
    GenesisTopAppBar(
        title = {},
        isModal = true,
        navigationOnClick = {
            if (state is Loaded) {
                // state.data is reachable only through the Loaded smart cast, so a null or
                // non-loaded state skips tracking, but onCloseClick still runs.
                tracker.trackHealthProgramCloseClick(
                    healthProgram = state.data
                )
            }
            onCloseClick()
        },
        modifier = Modifier.fillMaxWidth(),
        elevation = 0.dp
    )
}
