/*
 * Renders the body of a region-picking dialog: a radio row for each region option, an optional
 * error line, and a submit button and a cancel button. None of these composables hold state. The
 * caller supplies the selected key, the loading and error flags and the form state, and gets user
 * actions back as RegionDialogEvent values through onEventChange or as a call to onCloseClick. A
 * row shows as selected when its brandUbk equals currentUbk. On submit, the destination of the
 * NavController's previous back stack entry goes into the Submit event.
 */
package life.league.sharedcommon.ui.widgets.regionmodal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.navigation.NavController
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.commons.compose.component.row.ActionRow
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.input.radio.GenesisRadioButton
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout
import life.league.genesis.core.component.tag.GenesisTag
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.R
import life.league.sharedcommon.theme.HighmarkThemeProvider
import life.league.sharedcommon.ui.widgets.regionmodal.RegionDialogViewModel.FormValidationState
import life.league.sharedcommon.ui.widgets.regionmodal.RegionDialogViewModel.RegionDialogEvent
import life.league.sharedcommon.ui.widgets.regionmodal.usecase.GetUserRegionsUseCase
import pillbutton.DefaultTertiaryColors

/**
 * The caller must recompose this with new values after it handles each event, because nothing here
 * updates the selected key, the flags or the form state.
 */
@Composable
internal fun RegionSelectionScreen(
    currentUbk: String,
    eligibilityOptions: GetUserRegionsUseCase.RegionOptionsUi,
    isSubmissionLoading: Boolean,
    isSubmissionError: Boolean,
    formState: FormValidationState,
    onEventChange: (RegionDialogEvent) -> Unit,
    onCloseClick: () -> Unit,
    navController: NavController,
) {
    // SpaceBetween keeps the region list at the top and pushes the error text and buttons to the
    // bottom of the full height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Rows follow the order of eligibilityOptions.regions, and an empty list leaves only the
        // buttons. If two options share a brandUbk, both show as selected.
        eligibilityOptions.regions.forEach { option ->
            ActionRow(
                modifier = Modifier.padding(top = GenesisTheme.spacing.quarter),
                textContent = {
                    // The plan type shows as a tag under the plan's name.
                    GenesisRadioButton(
                        selected = option.brandUbk == currentUbk,
                        label = option.planName,
                        content = { GenesisTag(label = option.planType) },
                        layout = GenesisRadioButtonLayout.Row,
                    ) {
                        // This only reports the choice. The row appears selected once the caller
                        // passes this brandUbk back as currentUbk.
                        onEventChange(RegionDialogEvent.SelectRegion(option.brandUbk))
                    }
                    HorizontalDivider()
                },
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = GenesisTheme.spacing.oneAndHalf),
        ) {
            // The error line sits just above the buttons and goes away when the caller clears
            // isSubmissionError.
            if (isSubmissionError) {
                GenesisText(
                    stringResource(R.string.highmark_region_dialog_error_text),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = GenesisTheme.spacing.half),
                    textStyle = TextStyle(
                        color = DefaultTertiaryColors.errorTextColor(
                            GenesisTheme,
                        ),
                        textAlign = TextAlign.Center,
                    ),
                )
            }

            DialogBottomButtons(
                isSubmissionLoading = isSubmissionLoading,
                onEventChange = onEventChange,
                formState = formState,
                onCloseClick = onCloseClick,
                navController = navController,
            )
        }
    }
}

/**
 * Holds the primary and cancel actions, driven only by the flags and callbacks that
 * RegionSelectionScreen passes in.
 */
@Composable
private fun DialogBottomButtons(
    isSubmissionLoading: Boolean,
    onEventChange: (RegionDialogEvent) -> Unit,
    formState: FormValidationState,
    onCloseClick: () -> Unit,
    navController: NavController,
) {
    Column {
        // The button is enabled only when formState is FormValidationState.Valid, and
        // isSubmissionLoading both swaps the label and turns on the button's loading state. A
        // click sends Submit only if the NavController has a previous back stack entry with a
        // destination. When there is none, the click does nothing.
        GenesisButton(
            text = if (isSubmissionLoading) {
                ""
            } else {
                stringResource(R.string.highmark_region_dialog_view_plan_button)
            },
            style = GenesisButtonStyle.PRIMARY,
            modifier = Modifier.fillMaxWidth(),
            enabled = formState is FormValidationState.Valid,
            isLoading = isSubmissionLoading,
            onClick = {
                navController
                    .previousBackStackEntry
                    ?.destination
                    ?.let { destination ->
                        onEventChange(RegionDialogEvent.Submit(previousDestination = destination))
                    }
            },
        )
        // Cancel calls onCloseClick directly and sends no RegionDialogEvent through onEventChange.
        GenesisButton(
            text = stringResource(R.string.highmark_region_dialog_cancel_button),
            style = GenesisButtonStyle.SECONDARY_QUIET,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = GenesisTheme.spacing.one),
            onClick = { onCloseClick() },
        )

        // Leaves a half-unit gap under the cancel button.
        Spacer(modifier = Modifier.height(GenesisTheme.spacing.half))
    }
}

/**
 * Renders once for each GDSTheme that HighmarkThemeProvider supplies, with each one applied
 * through GenesisTheme.
 */
@Preview
@Composable
private fun RegionSelectionScreenPreview(
    @PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
    }
}
