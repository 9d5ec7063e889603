/*
 * Renders the e-bill registration sheet from EBillBottomSheetViewModel state, switching between a
 * progress indicator, a billing-ID form and an API error screen. User input goes back to the view
 * model as EBillRegistrationEvent values through viewModel::onEvent. The view model's separate
 * eventResult stream carries one-off results, and a RegistrationSuccess result triggers
 * navigation. EBillScreenContent places a scrollable EBillRegistrationBody above a submit button,
 * and getInputStatus turns the validation state into the text field's visual status. When the
 * screen leaves composition it sends OnReset to the view model.
 */
package life.league.sharedcommon.masonry.widgets.ebill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.TwoAndHalfVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.input.form.GenesisFormField
import life.league.genesis.core.component.input.label.GenesisInputLabel
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.R
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.masonry.widgets.ebill.EBillBottomSheetViewModel.EBillEventResult
import life.league.sharedcommon.masonry.widgets.ebill.EBillBottomSheetViewModel.EBillRegistrationEvent
import life.league.sharedcommon.masonry.widgets.ebill.EBillBottomSheetViewModel.EBillRegistrationEvent.OnErrorBack
import life.league.sharedcommon.masonry.widgets.ebill.EBillBottomSheetViewModel.EBillRegistrationEvent.OnReset
import life.league.sharedcommon.masonry.widgets.ebill.EBillBottomSheetViewModel.EBillRegistrationEvent.OnSubmitClicked
import life.league.sharedcommon.masonry.widgets.ebill.EBillBottomSheetViewModel.EBillRegistrationEvent.OnTextChanged
import life.league.sharedcommon.masonry.widgets.ebill.EBillBottomSheetViewModel.EBillUIState.Failure
import life.league.sharedcommon.masonry.widgets.ebill.EBillBottomSheetViewModel.EBillUIState.Loading
import life.league.sharedcommon.masonry.widgets.ebill.EBillBottomSheetViewModel.EBillUIState.Unregistered
import life.league.sharedcommon.masonry.widgets.ebill.EBillBottomSheetViewModel.FormValidationState
import life.league.sharedcommon.theme.HighmarkThemeProvider
import life.league.sharedcommon.ui.widgets.HighmarkErrorScreen
import life.league.sharedcommon.ui.widgets.HighmarkStatusMessageWithoutIcon

/**
 * Shows the shared error screen with fixed title, description and "okay" strings. Tapping its
 * button sends OnErrorBack, so what happens next is decided by the view model. The modifier is
 * passed straight through.
 */
@Composable
public fun ApiErrorScreen(
    highmarkCommonDrawables: HighmarkCommonDrawables,
    onEventChange: (event: EBillRegistrationEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    HighmarkErrorScreen(
        highmarkCommonDrawables = highmarkCommonDrawables,
        modifier = modifier,
        titleResId = R.string.highmark_error_screen_title,
        descriptionResId = R.string.highmark_api_error_screen_description,
        buttonResId = R.string.highmark_button_okay,
        buttonAction = { onEventChange(OnErrorBack) }
    )
}

/**
 * collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
 * changes made while the app is in the background are picked up when it returns. Navigation is
 * handed in as a callback, which keeps this composable free of any navigation framework.
 */
@Composable
internal fun EBillBottomScreen(
    viewModel: EBillBottomSheetViewModel,
    modifier: Modifier = Modifier,
    navigateToEBillHome: () -> Unit
) {
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // Any screen state other than these three renders nothing here.
    when (val eBillUiState = uiState.screenState) {
        is Loading -> GenesisCenteredIntermittentProgressBar()

        is Unregistered -> {
            // The typed billing ID and the validation result come from the top-level uiState. The
            // button's loading flag comes from the Unregistered state itself, so the two can
            // change independently.
            EBillScreenContent(
                billingId = uiState.billingIdText,
                registrationHeader = stringResource(R.string.highmark_ebill_registration_header),
                registrationBodyText = stringResource(R.string.highmark_ebill_registration_body),
                inputLabelText = stringResource(R.string.highmark_ebill_input_label),
                inputLabelErrorText = stringResource(R.string.highmark_ebill_input_error),
                isValidForm = uiState.isFormValid,
                showLoadingOnButton = eBillUiState.showLoadingOnButton,
                onEventChange = viewModel::onEvent,
                modifier = modifier
            )
        }

        is Failure -> {
            ApiErrorScreen(
                highmarkCommonDrawables = uiState.highmarkCommonDrawables,
                onEventChange = viewModel::onEvent
            )
        }
        else -> Unit
    }

    // Keying on viewModel starts the collector once for each view model instance. It restarts only
    // if a different instance is passed, and it is cancelled when this composable leaves
    // composition.
    LaunchedEffect(key1 = viewModel) {
        viewModel.eventResult
            .collect {
                // Only a successful registration has an effect here; every other result is ignored
                // by this screen.
                when (it) {
                    is EBillEventResult.RegistrationSuccess -> navigateToEBillHome()
                    else -> Unit
                }
            }
    }

    // The Unit key means onDispose runs only when the screen leaves composition, not on
    // recompositions. Each time the sheet is dismissed it sends exactly one OnReset.
    DisposableEffect(key1 = Unit, effect = { onDispose { viewModel.onEvent(OnReset) } })
}

/**
 * Rendered once for each theme supplied by HighmarkThemeProvider. With an Invalid form, the input
 * shows its error status and the error message appears under it.
 */
@Preview(name = "Unregistered - Invalid form")
@Composable
private fun EBillBottomSheetUnregisteredInvalidPreview(
    @PreviewParameter(HighmarkThemeProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        EBillScreenContent(
            billingId = "123",
            registrationHeader = stringResource(R.string.highmark_ebill_registration_header),
            registrationBodyText = stringResource(R.string.highmark_ebill_registration_body),
            inputLabelText = stringResource(R.string.highmark_ebill_input_label),
            inputLabelErrorText = stringResource(R.string.highmark_ebill_input_error),
            isValidForm = FormValidationState.Invalid,
            showLoadingOnButton = false,
            onEventChange = {}
        )
    }
}

/**
 * A Valid form with showLoadingOnButton set to true previews the neutral input together with a
 * loading submit button.
 */
@Preview(name = "Unregistered - Valid form")
@Composable
private fun EBillBottomSheetUnregisteredValidPreview(
    @PreviewParameter(HighmarkThemeProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        EBillScreenContent(
            billingId = "123",
            registrationHeader = stringResource(R.string.highmark_ebill_registration_header),
            registrationBodyText = stringResource(R.string.highmark_ebill_registration_body),
            inputLabelText = stringResource(R.string.highmark_ebill_input_label),
            inputLabelErrorText = stringResource(R.string.highmark_ebill_input_error),
            isValidForm = FormValidationState.Valid,
            showLoadingOnButton = true,
            onEventChange = {}
        )
    }
}

/**
 * The field is controlled: billingId is always the caller's value, and each keystroke only sends
 * OnTextChanged. The text on screen therefore changes only after the view model updates
 * billingText and this composable recomposes with the new value.
 */
@Composable
private fun EBillRegistrationBody(
    billingId: String,
    registrationHeader: String,
    registrationBodyText: String,
    inputLabelText: String,
    inputLabelErrorText: String,
    formValidationState: FormValidationState,
    onEventChange: (event: EBillRegistrationEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Read here so the Done action can clear focus, which dismisses the soft keyboard.
    val focusManager = LocalFocusManager.current

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GenesisHeadingText(
            text = registrationHeader,
            style = GenesisHeadingTextStyle.XX_LARGE
        )

        OneAndHalfVerticalSpacer()

        GenesisText(text = registrationBodyText)

        TwoAndHalfVerticalSpacer()

        // The field is labelled with inputLabelText; the error message shows under the input only
        // while the form is Invalid.
        GenesisFormField(labelText = inputLabelText) {
            Column {
                // The numeric keyboard shows a Done key. Pressing it clears focus first and then
                // submits the billingId from the current composition, the same event the submit
                // button sends.
                GenesisTextInput(
                    value = billingId,
                    onValueChange = {
                        onEventChange(OnTextChanged(it))
                    },
                    status = getInputStatus(formValidationState),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        focusManager.clearFocus()
                        onEventChange(OnSubmitClicked(billingId))
                    })
                )
                if (formValidationState is FormValidationState.Invalid) {
                    HighmarkStatusMessageWithoutIcon(
                        status = GenesisStatusMessageStyle.Error(inputLabelErrorText)
                    )
                }
            }
        }
    }
}

/**
 * Stateless layout shared by the live screen and the previews. All strings and state arrive as
 * parameters and all user actions leave through onEventChange, so this composable can be previewed
 * without a view model.
 */
@Composable
internal fun EBillScreenContent(
    billingId: String,
    registrationHeader: String,
    registrationBodyText: String,
    inputLabelText: String,
    inputLabelErrorText: String,
    isValidForm: FormValidationState,
    showLoadingOnButton: Boolean,
    onEventChange: (event: EBillRegistrationEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Applies the same oneAndHalf spacing inset on all four sides of the sheet content.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                start = GenesisTheme.spacing.oneAndHalf,
                top = GenesisTheme.spacing.oneAndHalf,
                end = GenesisTheme.spacing.oneAndHalf,
                bottom = GenesisTheme.spacing.oneAndHalf
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The weight gives this column part of the height left over after the button is measured.
        // verticalScroll lets the header, body text and field scroll when they do not fit, for
        // example while the keyboard is open.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,

            ) {
            EBillRegistrationBody(
                billingId = billingId,
                registrationHeader = registrationHeader,
                registrationBodyText = registrationBodyText,
                inputLabelText = inputLabelText,
                inputLabelErrorText = inputLabelErrorText,
                formValidationState = isValidForm,
                onEventChange = onEventChange
            )
        }

        // Both this spacer and the body column have weight 1f, so they split the leftover height
        // equally. With 600dp remaining after the button, the body gets 300dp and the spacer
        // 300dp, which keeps the button pinned to the bottom.
        Spacer(modifier = Modifier.weight(1f, true))

        // The bottom padding of spacing.one adds to the outer oneAndHalf padding below the button.
        GenesisButton(
            text = stringResource(R.string.highmark_button_submit),
            style = GenesisButtonStyle.PRIMARY,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = GenesisTheme.spacing.one),
            isLoading = showLoadingOnButton
        ) {
            // The button sends OnSubmitClicked whatever the current validation state. This
            // composable does no checking of its own.
            onEventChange(OnSubmitClicked(billingId))
        }
    }
}

/**
 * Maps Invalid to ERROR and every other validation state to NEUTRAL, so a Valid form looks the
 * same as one that has not been checked.
 */
@Composable
private fun getInputStatus(state: FormValidationState): GenesisInputStatus {
    return when (state) {
        is FormValidationState.Invalid -> GenesisInputStatus.ERROR
        else -> GenesisInputStatus.NEUTRAL
    }
}
