/*
 * Renders a unit-preference settings screen from a StateFlow of UnitSettingsState and never
 * changes that state itself: every user intent goes back out as a UnitSettingsActions value
 * through the dispatch callback. The controller composable collects the state, requests the
 * configuration once, and then shows either a loading indicator or the content. Three confirmation
 * dialogs are always composed, and flags in the state decide whether each one is shown. The
 * content lists each datatype group with one segmented selector per unit type, and the
 * NavController is popped only from dialog handlers.
 */
package life.league.dashboard.presentation.settings.component

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import kotlinx.coroutines.flow.StateFlow

import life.league.dashboard.Dashboard
import life.league.dashboard.R
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.presentation.settings.ConfirmationAlertDialog
import life.league.dashboard.presentation.settings.component.state.ErrorDialogInfo
import life.league.dashboard.presentation.settings.component.state.UnitSettingsActions
import life.league.dashboard.presentation.settings.component.state.UnitSettingsState
import life.league.dashboard.presentation.settings.model.DatatypeGroup
import life.league.dashboard.presentation.settings.model.UnitConfigUIModel
import life.league.devicescontract.model.DevicesDataType
import life.league.devicescontract.model.getDeviceDataTypeDisplayName
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.banner.BasicIconBanner
import life.league.genesis.commons.compose.component.button.GenesisSegmentedButton
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

//region Controller

@Composable
public fun UnitsSettingsScreen(
    dispatch: (UnitSettingsActions) -> Unit,
    state: StateFlow<UnitSettingsState>,
    controller: NavController?
) {

    // Collection pauses while the lifecycle is below STARTED, so state emitted in the background
    // is picked up when the screen becomes visible again.
    val uiState by state.collectAsStateWithLifecycle()

    // The key is a constant, so FetchConfig is dispatched once per entry into composition and is
    // not sent again on recomposition.
    LaunchedEffect(key1 = "UNIT_SETTINGS_FETCH_CONFIG") {
        dispatch(UnitSettingsActions.FetchConfig)
    }

    when {
        // Loading wins over content: while isLoading is true the groups are not drawn even if some
        // are present. When loading is false and groups is empty, neither branch runs and only the
        // dialogs below can appear.
        uiState.isLoading -> {
            // This empty box is composed just before the progress bar and only takes up
            // spacing.four of height in whatever layout hosts this screen.
            Box(
                modifier = Modifier.fillMaxWidth()
                    .height(GenesisTheme.spacing.four)
            )
            GenesisCenteredIntermittentProgressBar(
                modifier = Modifier.testTag("UNIT_SETTINGS_LOADING")
            )
        }
        uiState.groups.isNotEmpty() -> {
            UnitsSettingsScreenContent(dispatch, uiState)
        }
    }

    // The dialogs sit outside the when block, so each can appear over the loading indicator, over
    // the content, or over an empty body, depending only on its own flag.
    SuccessDialog(
        showSuccessDialog = uiState.showSuccessDialog,
        controller = controller,
        dispatch = dispatch,
    )

    UnsavedChangesDialog(
        showUnSavedChangesDialog = uiState.showUnSavedChangesDialog,
        controller = controller,
        dispatch = dispatch,
    )

    // The whole ErrorDialogInfo is passed on so the close handler can read dismissScreenOnClose as
    // well as the visibility flag.
    ErrorDialog(
        errorDialogInfo = uiState.errorDialogInfo,
        dispatch = dispatch,
        controller = controller
    )
}

@Composable
private fun UnsavedChangesDialog(
    showUnSavedChangesDialog: Boolean,
    controller: NavController?,
    dispatch: (UnitSettingsActions) -> Unit,
) {
    // The two buttons lead to opposite outcomes. The action button keeps the user on the screen
    // and sends the same Save action as the toolbar button. The dismiss button leaves the screen
    // without sending Save.
    ConfirmationAlertDialog(
        enabled = showUnSavedChangesDialog,
        onActionButtonClick = remember(dispatch) {
            {
                // The dialog is hidden before Save is dispatched, so the flag is already cleared
                // by the time the save result arrives.
                dispatch(UnitSettingsActions.HideUnsavedChangesDialog)
                dispatch(UnitSettingsActions.Save)
            }
        },
        onDismiss = remember(dispatch, controller) {
            {
                // If controller is null, this only hides the dialog and the user stays on the
                // screen.
                dispatch(UnitSettingsActions.HideUnsavedChangesDialog)
                controller?.popBackStack()
            }
        },
        titleResId = R.string.dashboard_units_settings_alert_title,
        messageResId = R.string.dashboard_units_settings_alert_description,
        actionButtonResId = R.string.dashboard_units_settings_alert_primary_cta,
        dismissButtonResId = R.string.dashboard_units_settings_alert_secondary_cta,
    )
}

@Composable
private fun SuccessDialog(
    showSuccessDialog: Boolean,
    controller: NavController?,
    dispatch: (UnitSettingsActions) -> Unit,
) {
    // Only an action button is wired here, and it both hides the dialog and pops the back stack,
    // so confirming a successful save always leaves the screen when a controller is present.
    ConfirmationAlertDialog(
        enabled = showSuccessDialog,
        onActionButtonClick = remember(dispatch, controller) {
            {
                dispatch(UnitSettingsActions.HideSuccessDialog)
                controller?.popBackStack()
            }
        },
        titleResId = R.string.dashboard_units_saved_success_dialog_title,
        messageResId = R.string.dashboard_units_saved_success_dialog_description,
        actionButtonResId = R.string.dashboard_units_saved_success_dialog_cta,
    )
}

@Composable
private fun ErrorDialog(
    errorDialogInfo: ErrorDialogInfo,
    controller: NavController?,
    dispatch: (UnitSettingsActions) -> Unit,
) {
    // The callback is remembered with errorDialogInfo as a key. A new info value therefore builds
    // a new lambda, instead of keeping an older dismissScreenOnClose value.
    ConfirmationAlertDialog(
        enabled = errorDialogInfo.showErrorDialog,
        titleResId = R.string.dashboard_error_title,
        messageResId = R.string.dashboard_units_saved_error_dialog_description,
        actionButtonResId = R.string.dashboard_units_saved_error_dialog_cta,
        onActionButtonClick = remember(dispatch, errorDialogInfo, controller) {
            {
                dispatch(UnitSettingsActions.HideErrorDialog)
                // For example, with dismissScreenOnClose true a tap hides the dialog and pops the
                // screen. With false it only hides the dialog, so the user can retry.
                if (errorDialogInfo.dismissScreenOnClose) {
                    controller?.popBackStack()
                }
            }
        },
    )
}

//endregion

//region Content

@Composable
public fun UnitsSettingsScreenContent(
    dispatch: (UnitSettingsActions) -> Unit,
    currentState: UnitSettingsState,
    drawables: DashboardDrawables = Dashboard.component.drawables
) {

    // Remembering with dispatch as the key gives BackHandler the same callback across
    // recompositions, as long as dispatch itself stays the same.
    val back = remember(dispatch) { { dispatch(UnitSettingsActions.HandleBackTap) } }

    // System back never pops directly while the content is shown. It becomes HandleBackTap, the
    // same action as the app bar navigation icon. BackHandler lives only in the content, so during
    // loading this code does not intercept back.
    BackHandler(enabled = true, onBack = back)

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .testTag("UNIT_SETTINGS_SCREEN"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        //Header
        GenesisTopAppBar(
            title = {
                GenesisText(
                    text = stringResource(R.string.dashboard_units_setting_title),
                    modifier = Modifier
                        .semantics { heading() }
                )
            },
            isModal = false,
            navigationOnClick = remember(dispatch) { { dispatch(UnitSettingsActions.HandleBackTap) } },
            actions = {

                if (currentState.canSave) {

                    // The save button is composed only when canSave is true, and it is disabled
                    // while isLoading is true.
                    val save = remember(dispatch) { { dispatch(UnitSettingsActions.Save) } }

                    TextButton(
                        onClick = save,
                        modifier = Modifier
                            .padding(end = GenesisTheme.spacing.one)
                            .testTag("UNIT_SETTINGS_SAVE_BUTTON"),
                        enabled = !currentState.isLoading
                    ) {
                        GenesisText(
                            text = stringResource(id = R.string.shared_save),
                            style = GenesisTheme.typography.buttonOne.copy(color = GenesisTheme.colors.interactive.actionPrimary),
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        )

        //Content
        Column(
            modifier = Modifier.fillMaxHeight()
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The spacers use fixed theme steps between the banner, group headers and selectors.
            OneVerticalSpacer()

            BasicIconBanner(
                headerIcon = {
                    GenesisIcon(
                        drawables.info,
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                },
                headerText = stringResource(R.string.dashboard_units_setting_banner_title),
            ) {
                GenesisText(
                    text = stringResource(R.string.dashboard_units_setting_banner_description),
                    style = GenesisTheme.typography.bodyTwo,
                )
            }

            OneAndHalfVerticalSpacer()

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each entry of groups is destructured into its DatatypeGroup key and its list of
                // UnitConfigUIModel. Groups and units are drawn in iteration order.
                currentState.groups.forEach { (group, units) ->
                    GroupHeader(group.iconRes, group.nameRes)
                    OneAndHalfVerticalSpacer()
                    units.forEach { model ->
                        UnitHeader(model.unitType.getDeviceDataTypeDisplayName())
                        HalfVerticalSpacer()

                        // indexOf compares options with selectedUnit by equality. For example,
                        // options ["in", "cm"] with "in" selected give 0. When selectedUnit is not
                        // in options, the result is -1 and is passed on unchanged.
                        val index = model.options.indexOf(model.selectedUnit)

                        // The lambda is keyed on model and group, so it is rebuilt when either
                        // changes. It receives only the tapped segment's index, and the group and
                        // unitType identify which selector it came from. In the preview, tapping
                        // "cm" would dispatch SelectUnit(BODY, BODY_HEIGHT_TYPE, 1).
                        val onSelectUnit = remember(dispatch, model, group) {
                            { i: Int ->
                                dispatch(
                                    UnitSettingsActions.SelectUnit(
                                        group, model.unitType, i
                                    )
                                )
                            }
                        }

                        GenesisSegmentedButton(
                            items = model.options,
                            modifier = Modifier.testTag("UNIT_SETTINGS_UNIT_SELECTOR"),
                            onItemSelection = onSelectUnit,
                            selectedIndex = index
                        )
                        // TwoVerticalSpacer follows every unit selector, including the last one in
                        // a group, so groups are separated by this gap plus nothing extra.
                        TwoVerticalSpacer()
                    }
                }
            }
        }
    }
}

/**
 * The icon has a null contentDescription, so screen readers skip it, and the group name is marked
 * as a heading for accessibility navigation.
 */
@Composable
private fun GroupHeader(
    @DrawableRes iconRes: Int,
    @StringRes nameRes: Int
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(35.dp)
        )
        HalfHorizontalSpacer()
        GenesisText(
            text = stringResource(id = nameRes),
            style = GenesisTheme.typography.headingThree,
            modifier = Modifier
                .semantics { heading() }
        )
    }
}

@Composable
private fun UnitHeader(
    @StringRes nameRes: Int
) {
    // Kotlin's uppercase() is locale-invariant, so the overline label gets the same casing
    // regardless of the device locale.
    GenesisText(
        text = stringResource(nameRes).uppercase(),
        style = GenesisTheme.typography.overline
    )
}
//endregion

//region Previews

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun UnitsSettingViewPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // The preview is rendered once per theme from ThemePreviewProvider with a no-op dispatch.
    // Because canSave is false, the save button does not appear in it.
    GenesisTheme(theme = theme) {
        UnitsSettingsScreenContent(
            dispatch = {},
            currentState = UnitSettingsState(
                groups = mapOf(
                    DatatypeGroup.BODY to listOf(
                        UnitConfigUIModel(
                            unitType = DevicesDataType.BODY_HEIGHT_TYPE,
                            options = listOf("in", "cm"),
                            selectedUnit = "in"
                        )
                    )
                ),
                originalUnits = emptyList(),
                isLoading = false,
                canSave = false
            )
        )
    }
}


//endregion
