/*
 * Builds the Compose form for the new-address step of the order-new-card pager, with two address
 * lines, a city, a state picker and a zip code. NewAddressScreen wraps the pager actions so that
 * moving to the next step first sends the current address input to onValidateForm and then calls
 * the original onNextValidation. Each field keeps its own remembered copy of what the user typed.
 * Every accepted edit is passed up through onUpdateAddress, tagged with the AddressInput that
 * describes the field. Error state flows the other way: NewAddressUiState carries one
 * NewAddressInputError per field, which sets the field's ERROR or NEUTRAL status and the messages
 * shown beneath it.
 */
package life.league.wallet.ordernewcard.newaddress

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.core.model.user.States
import life.league.genesis.commons.compose.modifier.textFieldKeyboardSupport
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.input.form.GenesisFormField
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.select.GenesisSelectInput
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import life.league.wallet.R
import life.league.wallet.ordernewcard.OrderNewCardError
import life.league.wallet.ordernewcard.OrderNewCardPagerActions
import life.league.wallet.ordernewcard.OrderNewCardScreen
import life.league.wallet.ordernewcard.newaddress.presentation.model.AddressInput

@Composable
fun NewAddressScreen(
    uiState: State<NewAddressUiState>,
    orderNewCardPagerActions: OrderNewCardPagerActions,
    onUpdateAddress: (AddressInput, String) -> Unit,
    onValidateForm: (NewAddressInput) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // remember has no keys, so the copy made on first composition is kept across
        // recompositions. The lambda reads uiState.value only when it is called, so validation
        // still sees the latest input rather than the input at creation time.
        val newActions = remember {
            // Only onNextValidation is replaced. onValidateForm runs before the original handler,
            // so the validation result is dispatched before the pager's own next-step logic runs.
            orderNewCardPagerActions.copy(
                onNextValidation = {
                    onValidateForm(uiState.value.newAddressInput)
                    orderNewCardPagerActions.onNextValidation()
                }
            )
        }

        // The page lambda reads uiState.value itself, so a state change recomposes the page with
        // fresh field values and errors.
        OrderNewCardScreen(
            newActions,
            1,
            {
                NewAddressPage(
                    state = uiState.value,
                    actions = newActions,
                    onUpdateAddress,
                    onValidateForm
                )
            }
        )
    }
}

/**
 * Lays the fields out top to bottom with a spacer after each one. Only the zip code field receives
 * the pager actions and onValidateForm, because its Done key submits the step.
 */
@Composable
private fun NewAddressFormFields(
    state: NewAddressUiState,
    actions: OrderNewCardPagerActions,
    onUpdateAddress: (AddressInput, String) -> Unit,
    onValidateForm: (NewAddressInput) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AddressLine1Field(
            state = state,
            error = state.addressLine1Error,
            onUpdateAddress = onUpdateAddress
        )

        OneVerticalSpacer()

        AddressLine2Field(
            state = state,
            error = state.addressLine2Error,
            onUpdateAddress = onUpdateAddress
        )

        OneVerticalSpacer()

        CityField(
            state = state,
            error = state.cityError,
            onUpdateAddress = onUpdateAddress
        )

        OneVerticalSpacer()

        // The selection is passed as the stored state code; StatesDropDown resolves it against
        // usaStates to get the display pair.
        StatesDropDown(
            allowedStates = state.usaStates,
            state = state.newAddressInput.state,
            error = state.stateError,
            onUpdateAddress = onUpdateAddress
        )

        OneVerticalSpacer()

        ZipCodeField(
            uiState = state,
            actions,
            onUpdateAddress = onUpdateAddress,
            onValidateForm = onValidateForm
        )
    }
}

/**
 * Scrollable page with a heading, a description and then the form fields, so the form stays
 * reachable when the keyboard or a small screen cuts off the bottom.
 */
@Composable
private fun NewAddressPage(
    state: NewAddressUiState,
    actions: OrderNewCardPagerActions,
    onUpdateAddress: (AddressInput, String) -> Unit,
    onValidateForm: (NewAddressInput) -> Unit,
    modifier: Modifier = Modifier,
) {
    val scrollState = rememberScrollState()

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 1.dp)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading semantics let accessibility services announce this title as a heading.
        GenesisText(
            text = stringResource(R.string.wallet_choose_a_new_address),
            textStyle = GenesisTextStyle.BASE_EMPHASIZED,
            modifier = Modifier.semantics { heading() },
            style = GenesisTheme.typography.headingThree
        )

        HalfVerticalSpacer()

        GenesisText(
            text = stringResource(R.string.wallet_choose_a_new_address_screen_description),
            textStyle = GenesisTextStyle.BASE,
            style = GenesisTheme.typography.bodyOne
        )

        OneVerticalSpacer()

        NewAddressFormFields(
            state = state,
            actions = actions,
            onUpdateAddress = onUpdateAddress,
            onValidateForm = onValidateForm
        )
    }
}

@Composable
private fun ZipCodeField(
    uiState: NewAddressUiState,
    actions: OrderNewCardPagerActions,
    onUpdateAddress: (AddressInput, String) -> Unit,
    onValidateForm: (NewAddressInput) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // FormField uses addressInput here only for its label. Because content is overridden, the
        // text and onUpdateAddress given to FormField are not used by its default TextField.
        FormField(
            addressInput = AddressInput.ZipCode(
                uiState.zipCodeError.requiredFieldError
            ),
            text = uiState.newAddressInput.zipCode ?: "",
            onUpdateAddress = onUpdateAddress,
            content = {
                NumberTextField(
                    uiState,
                    AddressInput.ZipCode(
                        uiState.zipCodeError.requiredFieldError
                    ),
                    uiState.newAddressInput.zipCode ?: "",
                    actions,
                    onUpdateAddress,
                    onValidateForm
                )
            }
        )

        // Passes this Column's scope so the error messages are laid out in the same column,
        // directly under the field.
        ShowFieldError(this, uiState.zipCodeError)
    }
}

/**
 * Zip code input with a numeric keyboard and a Done action. Each edit must match the regex pattern
 * from resources and must not exceed the field's maxLength.
 */
@Composable
private fun NumberTextField(
    state: NewAddressUiState,
    input: AddressInput,
    content: String,
    actions: OrderNewCardPagerActions,
    onUpdateAddress: (AddressInput, String) -> Unit,
    onValidateForm: (NewAddressInput) -> Unit
) {
    // Seeded once from content. Later changes to content from outside do not replace what is
    // shown; only accepted edits change it.
    val innerText = remember { mutableStateOf(content) }
    val isMaxLengthExceeded = remember { mutableStateOf(true) }
    val focusManager = LocalFocusManager.current
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    // The pattern is read from string resources and compiled with toRegex on every keystroke. A
    // rejected edit leaves innerText unchanged.
    val patternZipCodes = stringResource(id = R.string.wallet_zip_code_regex_pattern)

    GenesisTextInput(
        modifier = Modifier
            .fillMaxWidth()
            .textFieldKeyboardSupport(focusManager, onEnter = {}),
        value = innerText.value,
        status = input.getInputStatus(),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                softwareKeyboardController?.hide()
                onValidateForm(state.newAddressInput)
                actions.onNextValidation()
            }
        ),
        onValueChange = { newText ->
            if (patternZipCodes.toRegex().matches(newText) && newText.length <= input.maxLength) {
                innerText.value = newText
                onUpdateAddress(input, newText)
                isMaxLengthExceeded.value = true
            } else {
                isMaxLengthExceeded.value = false
            }
        }
    )
}

/**
 * Wraps a field's content in GenesisFormField with the label from addressInput.labelText. halt is
 * passed straight through as showOptionalFlag. Without content, a plain TextField for the same
 * input is shown.
 */
@Composable
private fun FormField(
    addressInput: AddressInput,
    text: String,
    onUpdateAddress: (AddressInput, String) -> Unit,
    halt: Boolean = false,
    content: @Composable () -> Unit = { TextField(addressInput, text, onUpdateAddress) }
) {
    GenesisFormField(
        labelText = stringResource(addressInput.labelText),
        showOptionalFlag = halt,
        mainContent = content
    )
}

/**
 * Free-text field whose keyboard action is Next. Edits longer than addressInput.maxLength are
 * ignored; there is no pattern check here.
 */
@Composable
private fun TextField(
    addressInput: AddressInput,
    text: String,
    onUpdateAddress: (AddressInput, String) -> Unit
) {
    // Seeded once from text, like the zip field. Only accepted edits change the displayed value.
    val innerText = remember { mutableStateOf(text) }
    val focusManager = LocalFocusManager.current

    GenesisTextInput(
        modifier = Modifier
            .fillMaxWidth()
            .textFieldKeyboardSupport(focusManager, onEnter = {}),
        value = innerText.value,
        status = addressInput.getInputStatus(),
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Next
        ),
        onValueChange = { newText ->
            if (newText.length <= addressInput.maxLength) {
                // The parent is notified before the local value changes. Both happen only when the
                // length check passes, so the two stay in step.
                onUpdateAddress(addressInput, newText)
                innerText.value = newText
            }
        }
    )
}

/**
 * Resolves the stored state code to a (type, display name) pair for the picker. If no entry in
 * allowedStates has a matching type, or state is null, the picker starts with no selection.
 */
@Composable
private fun StatesDropDown(
    allowedStates: List<States>,
    state: String?,
    error: NewAddressInputError.StateError,
    onUpdateAddress: (AddressInput, String) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DropDown(
            addressInput = AddressInput.State(
                error.requiredFieldError,
                allowedStates
            ),
            state = allowedStates.firstOrNull {
                it.type == state
            }?.let { Pair(it.type, stringResource(it.name)) },
            R.string.wallet_select_a_state_label,
            onUpdateAddress
        )

        ShowFieldError(this, error)
    }
}

/**
 * Shows the label text above a select input whose options are the usaStates of addressInput, each
 * as a pair of type and display name.
 */
@Composable
private fun DropDown(
    addressInput: AddressInput.State,
    state: Pair<String, String>?,
    @StringRes hint: Int,
    onUpdateAddress: (AddressInput, String) -> Unit
) {
    // Seeded once from the resolved state. After that, only onSelect changes it.
    val selectedState: MutableState<Pair<String, String>?> = remember {
        mutableStateOf(
            state
        )
    }

    // Rebuilt on each composition because stringResource can only be called from composable code.
    val elements = addressInput.usaStates.map {
        Pair(
            it.type,
            stringResource(it.name)
        )
    }

    GenesisText(
        text = stringResource(addressInput.labelText),
        textStyle = GenesisTextStyle.SMALL_SUBTLE,
    )

    HalfVerticalSpacer()

    GenesisSelectInput(
        value = selectedState.value,
        options = elements,
        displayText = { second },
        label = stringResource(hint),
        status = addressInput.getInputStatus(),
        onSelect = { newValue ->
            onUpdateAddress(addressInput, newValue.first)
            selectedState.value = newValue
        }
    )
}

/**
 * First address line, with its required-field flag carried in the AddressInput so the input status
 * reflects it.
 */
@Composable
private fun AddressLine1Field(
    state: NewAddressUiState,
    error: NewAddressInputError.AddressLine1Error,
    onUpdateAddress: (
        selectedParam: AddressInput,
        newText: String
    ) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FormField(
            AddressInput.AddressLine1(
                error.requiredFieldError
            ),
            state.newAddressInput.addressLine1 ?: "",
            onUpdateAddress
        )

        ShowFieldError(parent = this, error)
    }
}

/**
 * Second address line. halt is set to true, so the form field shows its optional flag.
 * AddressLine2 carries no error flag, but the error messages from error are still shown
 * underneath.
 */
@Composable
private fun AddressLine2Field(
    state: NewAddressUiState,
    error: NewAddressInputError.AddressLine2Error,
    onUpdateAddress: (
        selectedParam: AddressInput,
        newText: String
    ) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FormField(
            AddressInput.AddressLine2,
            state.newAddressInput.addressLine2 ?: "",
            onUpdateAddress,
            true
        )

        ShowFieldError(parent = this, error)
    }
}

/**
 * City field. Like the first address line, the required-field flag on AddressInput.City drives the
 * ERROR status.
 */
@Composable
private fun CityField(
    state: NewAddressUiState,
    error: NewAddressInputError.CityError,
    onUpdateAddress: (AddressInput, String) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FormField(
            AddressInput.City(error.requiredFieldError),
            state.newAddressInput.city ?: "",
            onUpdateAddress
        )

        ShowFieldError(parent = this, error)
    }
}

/**
 * Shows the required-field message and the invalid-characters message for a field, each passed
 * together with the flag that belongs to it. with(parent) runs the calls in the caller's
 * ColumnScope so they stack under the field.
 */
@Composable
private fun ShowFieldError(
    parent: ColumnScope,
    error: NewAddressInputError
) {
    with(parent) {
        OrderNewCardError(
            error.requiredFieldErrorMessage,
            error.requiredFieldError
        )

        OrderNewCardError(
            error.invalidCharErrorMessage,
            error.hasInvalidChars
        )
    }
}

/**
 * Maps hasError to the design system status; any input with hasError set renders as ERROR, and
 * every other input as NEUTRAL.
 */
private fun AddressInput.getInputStatus(): GenesisInputStatus =
    if (hasError) GenesisInputStatus.ERROR else GenesisInputStatus.NEUTRAL

/**
 * Renders the pager shell once for each theme from ThemePreviewProvider, with an empty page and
 * only onPreviousClick set. It is excluded from generated coverage reports.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun NewAddressScreenPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        life.league.wallet.presentation.ui.withoutAcbDependency {
            OrderNewCardScreen(OrderNewCardPagerActions(onPreviousClick = {}), 1, {})
        }
    }
}

/**
 * Same setup as the preview above: the pager shell for each provided theme with empty page
 * content.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun NewAddressScreenWithErrorsPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        life.league.wallet.presentation.ui.withoutAcbDependency {
            OrderNewCardScreen(OrderNewCardPagerActions(onPreviousClick = {}), 1, {})
        }
    }
}
