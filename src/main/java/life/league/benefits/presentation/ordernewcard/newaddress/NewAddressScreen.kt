package life.league.benefits.presentation.ordernewcard.newaddress

import android.annotation.SuppressLint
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
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import life.league.benefits.R
import life.league.benefits.presentation.ordernewcard.OrderNewCardError
import life.league.benefits.presentation.ordernewcard.OrderNewCardPagerActions
import life.league.benefits.presentation.ordernewcard.OrderNewCardScreen
import life.league.benefits.presentation.ordernewcard.model.AddressInput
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
import life.league.genesis.core.theme.GenesisTheme

/**
 * Takes the State holder rather than its value so that lambdas built once can read uiState.value
 * at call time and see the input as it is then, not as it was on first composition.
 */
@Composable
fun NewAddressScreen(
    uiState: State<NewAddressUiState>,
    orderNewCardPagerActions: OrderNewCardPagerActions,
    onUpdateAddress: (AddressInput, String) -> Unit,
    onValidateForm: (NewAddressInput) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier
            .fillMaxSize()
            .padding(horizontal = GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // We're overriding the `onNextValidation` so that the form is submitted and each field
        // is validated before the pager's own validation runs.
        val pagerActions = remember {
            // The order matters: onValidateForm runs before the wrapped onNextValidation, so the
            // form's error flags are set before the pager decides whether it may advance.
            orderNewCardPagerActions.copy(
                onNextValidation = {
                    onValidateForm(uiState.value.newAddressInput)
                    orderNewCardPagerActions.onNextValidation()
                }
            )
        }

        OrderNewCardScreen(
            pagerActions,
            1,
            {
                // The wrapped pagerActions, not the raw ones, are passed down so that the zip
                // code's Done key goes through the same validate-then-advance path.
                NewAddressPage(
                    uiState = uiState.value,
                    orderNewCardPagerActions = pagerActions,
                    onUpdateAddress = onUpdateAddress,
                    onValidateForm = onValidateForm
                )
            }
        )
    }
}

@Composable
private fun NewAddressPage(
    uiState: NewAddressUiState,
    orderNewCardPagerActions: OrderNewCardPagerActions,
    onUpdateAddress: (AddressInput, String) -> Unit,
    onValidateForm: (NewAddressInput) -> Unit,
    modifier: Modifier = Modifier
) {
    // verticalScroll keeps the lower fields, such as the zip code, reachable when the soft
    // keyboard or a small screen shortens the visible area.
    val scrollState = rememberScrollState()
    Column(
        modifier
            .fillMaxSize()
            .padding(horizontal = 1.dp)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // title
        GenesisText(
            text = stringResource(id = R.string.benefits_choose_a_new_address),
            textStyle = GenesisTextStyle.BASE_EMPHASIZED,
            style = GenesisTheme.typography.headingThree
        )

        HalfVerticalSpacer()

        // description
        GenesisText(
            text = stringResource(id = R.string.benefits_choose_a_new_address_screen_description),
            modifier = Modifier.semantics { heading() },
            textStyle = GenesisTextStyle.BASE,
            style = GenesisTheme.typography.bodyOne
        )

        OneVerticalSpacer()

        // The form fields sit inside this scrolling column, so their own columns must not add
        // another vertical scroll.
        NewAddressFormFields(
            uiState = uiState,
            orderNewCardPagerActions = orderNewCardPagerActions,
            onUpdateAddress = onUpdateAddress,
            onValidateForm = onValidateForm
        )
    }
}

@Composable
private fun NewAddressFormFields(
    uiState: NewAddressUiState,
    orderNewCardPagerActions: OrderNewCardPagerActions,
    onUpdateAddress: (AddressInput, String) -> Unit,
    onValidateForm: (NewAddressInput) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Fields appear in reading order, ending with zip code. Only the zip code gets the pager
        // actions and onValidateForm, because its Done key submits the form.
        AddressLine1Field(
            uiState = uiState,
            fieldError = uiState.addressLine1Error,
            onUpdateAddress = onUpdateAddress
        )

        OneVerticalSpacer()

        AddressLine2Field(
            uiState = uiState,
            fieldError = uiState.addressLine2Error,
            onUpdateAddress = onUpdateAddress
        )

        OneVerticalSpacer()
        CityField(
            uiState = uiState,
            fieldError = uiState.cityError,
            onUpdateAddress = onUpdateAddress
        )

        OneVerticalSpacer()
        // The state picker gets the raw states list and the stored state code, not the whole
        // uiState. The display pair is rebuilt from them in StatesDropDown.
        StatesDropDown(
            statesList = uiState.usaStates,
            currentState = uiState.newAddressInput.state,
            fieldError = uiState.stateError,
            onUpdateAddress = onUpdateAddress
        )

        OneVerticalSpacer()
        ZipCodeField(
            uiState = uiState,
            orderNewCardPagerActions = orderNewCardPagerActions,
            onUpdateAddress = onUpdateAddress,
            onValidateForm = onValidateForm
        )
    }
}

@Composable
private fun AddressLine1Field(
    uiState: NewAddressUiState,
    fieldError: NewAddressInputError.AddressLine1Error,
    onUpdateAddress: (AddressInput, String) -> Unit
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The required-field flag is folded into the AddressInput, and getInputStatus reads it as
        // hasError. The same flag therefore drives both the red field status and the message shown
        // below it. orEmpty turns a null stored value into an empty field.
        FormField(
            addressInput = AddressInput.AddressLine1(fieldError.requiredFieldError),
            text = uiState.newAddressInput.addressLine1.orEmpty(),
            onUpdateAddress = onUpdateAddress
        )
        ShowFieldError(this, fieldError)
    }
}

@Composable
private fun AddressLine2Field(
    uiState: NewAddressUiState,
    fieldError: NewAddressInputError.AddressLine2Error,
    onUpdateAddress: (AddressInput, String) -> Unit
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        FormField(
            addressInput = AddressInput.AddressLine2,
            text = uiState.newAddressInput.addressLine2.orEmpty(),
            isOptional = true,
            onUpdateAddress = onUpdateAddress,
        )
        ShowFieldError(this, fieldError)
    }
}

@Composable
private fun CityField(
    uiState: NewAddressUiState,
    fieldError: NewAddressInputError.CityError,
    onUpdateAddress: (AddressInput, String) -> Unit
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        FormField(
            addressInput = AddressInput.City(fieldError.requiredFieldError),
            text = uiState.newAddressInput.city.orEmpty(),
            onUpdateAddress = onUpdateAddress
        )
        ShowFieldError(this, fieldError)
    }
}

@Composable
private fun ZipCodeField(
    uiState: NewAddressUiState,
    orderNewCardPagerActions: OrderNewCardPagerActions,
    onUpdateAddress: (AddressInput, String) -> Unit,
    onValidateForm: (NewAddressInput) -> Unit
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The trailing lambda replaces FormField's default TextField with NumberTextField, while
        // the label still comes from this AddressInput.
        FormField(
            addressInput = AddressInput.ZipCode(uiState.zipCodeError.requiredFieldError),
            text = uiState.newAddressInput.zipCode.orEmpty(),
            onUpdateAddress = onUpdateAddress
        ) {
            NumberTextField(
                uiState = uiState,
                input = AddressInput.ZipCode(uiState.zipCodeError.requiredFieldError),
                originalValue = uiState.newAddressInput.zipCode.orEmpty(),
                orderNewCardPagerActions = orderNewCardPagerActions,
                onUpdateAddress = onUpdateAddress,
                onValidateForm = onValidateForm
            )
        }
        ShowFieldError(this, uiState.zipCodeError)
    }
}

/**
 * The content default is evaluated with this call's own addressInput, text and onUpdateAddress, so
 * callers that omit content get a plain TextField wired to the same input.
 */
@Composable
private fun FormField(
    addressInput: AddressInput,
    text: String,
    onUpdateAddress: (AddressInput, String) -> Unit,
    isOptional: Boolean = false,
    content: @Composable () -> Unit = {
        TextField(
            input = addressInput,
            originalValue = text,
            onUpdateAddress = onUpdateAddress
        )
    },
) {
    GenesisFormField(
        labelText = stringResource(id = addressInput.labelText),
        showOptionalFlag = isOptional,
        mainContent = content
    )
}

@Composable
private fun TextField(
    input: AddressInput,
    originalValue: String,
    onUpdateAddress: (AddressInput, String) -> Unit
) {
    // The remember has no keys, so originalValue only seeds the field on first composition. If the
    // state's value changes later from outside, this field does not follow it.
    var value by remember { mutableStateOf(originalValue) }
    val focusManager = LocalFocusManager.current

    GenesisTextInput(
        value = value,
        modifier = Modifier
            .fillMaxWidth()
            .textFieldKeyboardSupport(focusManager, onEnter = {}),
        status = input.getInputStatus(),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        onValueChange = { newText ->
            if (newText.length <= input.maxLength) {
                onUpdateAddress(input, newText)
                value = newText
            }
        },
    )
}

@Composable
private fun DropDown(
    statesInput: AddressInput.State,
    currentStateData: Pair<String, String>?,
    @StringRes placeholderResId: Int,
    onUpdateAddress: (AddressInput, String) -> Unit
) {
    // The selection is held locally, seeded once from currentStateData, and updated on pick
    // alongside the upward callback.
    val stateDropDown = remember { mutableStateOf(currentStateData) }
    // Each state becomes a pair of its type code and its localized name. Selection and comparison
    // use the whole pair, and the display uses only the name.
    val statesList = statesInput.usaStates.map { it.type to stringResource(id = it.name) }

    GenesisText(
        text = stringResource(id = statesInput.labelText),
        textStyle = GenesisTextStyle.SMALL_SUBTLE
    )

    HalfVerticalSpacer()

    // The value passed in must be one of the pairs in options to show as selected, which is why
    // currentStateData is built with the same type-to-name mapping.
    GenesisSelectInput(
        value = stateDropDown.value,
        status = statesInput.getInputStatus(),
        label = stringResource(id = placeholderResId),
        options = statesList,
        displayText = { second },
        onSelect = { item ->
            onUpdateAddress(statesInput, item.first)
            stateDropDown.value = item
        }
    )
}

@Composable
private fun StatesDropDown(
    @SuppressLint("ComposeUnstableCollections") statesList: List<States>,
    currentState: String?,
    fieldError: NewAddressInputError.StateError,
    onUpdateAddress: (AddressInput, String) -> Unit
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // If currentState is null or matches no entry's type, the result is null and the picker
        // shows no selection. Otherwise the pair is built with the same type-to-name mapping as
        // DropDown's options.
        val currentStateData = statesList.firstOrNull { it.type == currentState }?.let { it.type to stringResource(id = it.name) }
        DropDown(
            statesInput = AddressInput.State(
                hasError = fieldError.requiredFieldError,
                usaStates = statesList
            ),
            currentStateData = currentStateData,
            onUpdateAddress = onUpdateAddress,
            placeholderResId = R.string.benefits_select_a_state_label,
        )
        ShowFieldError(this, fieldError)
    }
}

@Composable
private fun NumberTextField(
    uiState: NewAddressUiState,
    input: AddressInput,
    originalValue: String,
    orderNewCardPagerActions: OrderNewCardPagerActions,
    onUpdateAddress: (AddressInput, String) -> Unit,
    onValidateForm: (NewAddressInput) -> Unit
) {
    // As in TextField, the remembered value is seeded once from originalValue and then changes
    // only through accepted edits.
    var value by remember { mutableStateOf(originalValue) }
    var isValidInput by remember { mutableStateOf(true) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // The zip code pattern comes from a string resource, so it can differ by locale or build
    // configuration.
    val zipCodeRegexPattern = stringResource(id = R.string.benefits_zip_code_regex_pattern)
    GenesisTextInput(
        value = value,
        modifier = Modifier.fillMaxWidth()
            .textFieldKeyboardSupport(focusManager, onEnter = {}),
        status = input.getInputStatus(),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(onDone = {
            keyboardController?.hide()
            // do validation when clicking done
            onValidateForm(uiState.newAddressInput)

            // run the pager's own validation for the next step
            orderNewCardPagerActions.onNextValidation()
        }),
        onValueChange = { newText ->
            if (zipCodeRegexPattern.toRegex() matches newText && newText.length <= input.maxLength) {
                value = newText
                onUpdateAddress(input, newText)
                isValidInput = true
            } else {
                isValidInput = false
            }
        },
    )
}

@Composable
private fun ShowFieldError(scope: ColumnScope, fieldError: NewAddressInputError) {
    with(scope) {
        // The required-field message and the invalid-characters message have independent
        // visibility flags, so both can show at once, one above the other.
        OrderNewCardError(
            stringRes = fieldError.requiredFieldErrorMessage,
            visible = fieldError.requiredFieldError,
        )
        OrderNewCardError(
            stringRes = fieldError.invalidCharErrorMessage,
            visible = fieldError.hasInvalidChars,
        )
    }
}

/**
 * Maps the hasError flag carried on the AddressInput to the field status. For example,
 * AddressInput.City(true) gives ERROR and AddressInput.City(false) gives NEUTRAL.
 */
private fun AddressInput.getInputStatus(): GenesisInputStatus {
    return if (hasError) {
        GenesisInputStatus.ERROR
    } else {
        GenesisInputStatus.NEUTRAL
    }
}
