/*
 * Renders a dependent's form in Compose from the view model's observable `currentFields` state: a
 * scrolling list while Loaded, a centered progress bar while Loading or Uninitialized, and nothing
 * when Failed. Each field is routed by its mapped input type to its own composable. That
 * composable reads `field.value`, reports edits through `model.fieldUpdated(index, ...)`, and
 * reads or writes `model.errorStatesList` at the same index, so a field's position in the list is
 * the key shared by the UI and the view model. Several field types keep local state seeded once
 * from `field.value`. Upload asks the view model to submit or to return an error position, which
 * the list then scrolls to.
 */
package life.league.wallet.dependents.dependentforms

import android.util.Patterns
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.util.DateUtils
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.input.GenesisDateField
import life.league.genesis.commons.compose.component.input.GenesisDropDown
import life.league.genesis.commons.compose.component.input.GenesisSwitch
import life.league.genesis.commons.compose.component.input.GenesisTextField
import life.league.genesis.core.component.input.checkbox.indicator.GenesisCheckboxIndicator
import life.league.genesis.commons.compose.component.input.radio.GenesisRadioField
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.commons.compose.component.row.TooltipHeaderRow
import life.league.genesis.core.theme.GenesisTheme
import life.league.wallet.R
import life.league.wallet.model.DependentFormField
import life.league.wallet.model.FormInputType
import life.league.wallet.model.Tooltip
import life.league.wallet.model.mapFormInputType

/**
 * Every single-selection field starts at this selection index, whatever `field.value` holds. The
 * index matches no entry of `contentOptions`, since valid indices start at 0.
 */
private const val DEFAULT_DROP_DOWN_INDEX = -1

/**
 * Top-level form screen that switches between list, progress bar and empty output based on the
 * collected field state. `uploadBtnAnalyticEvent` runs on each upload click, before the upload
 * request. `onTooltipClicked` receives the field whose tooltip action was tapped.
 */
@Composable
fun DependentDynamicForm(
    modifier: Modifier = Modifier,
    viewModel: DependentFormViewModel,
    headerText: String,
    @StringRes uploadTextRes: Int,
    onCancelClicked: () -> Unit,
    onTooltipClicked: (DependentFormField) -> Unit,
    uploadBtnAnalyticEvent: () -> Unit
) {
    // The list state and coroutine scope are passed down to the upload button, which needs both to
    // scroll the list from a click handler.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Keying `remember` on the view model fetches the `currentFields` reference once per view
    // model instance rather than on every recomposition. `collectAsState` then recomposes this
    // screen on each new emission.
    val fieldsState = remember(viewModel) { viewModel.currentFields }.collectAsState()
    val shouldShowContent = fieldsState.value is Loaded
    val shouldShowProgressBar = fieldsState.value is Loading || fieldsState.value is Uninitialized
    val shouldShowError = fieldsState.value is Failed

    // Content is checked first, so a Loaded state always shows the list. Failed and any other
    // state render nothing here.
    when {
        shouldShowContent -> {
            LazyColumn(
                state = listState,
                modifier = modifier,
                content = {
                    addDependentFormItems(
                        headerText,
                        fieldsState,
                        viewModel,
                        onTooltipClicked,
                        uploadTextRes,
                        uploadBtnAnalyticEvent,
                        coroutineScope,
                        listState,
                        onCancelClicked
                    )
                }
            )
        }
        shouldShowProgressBar -> GenesisCenteredIntermittentProgressBar()
        shouldShowError -> Unit
        else -> Unit
    }
}

/**
 * Builds the list items in a fixed order: header, one item per field, upload button, cancel
 * button. Because the header is item 0, the field at `fields` index i sits at list position i + 1.
 */
private fun LazyListScope.addDependentFormItems(
    headerText: String,
    fieldsState: State<life.league.core.observable.State<List<DependentFormField>>>,
    model: DependentFormViewModel,
    onTooltipClicked: (field: DependentFormField) -> Unit,
    uploadTextRes: Int,
    onUploadClicked: () -> Unit,
    scope: CoroutineScope,
    listState: LazyListState,
    onCancelClicked: () -> Unit
) {
    item { SetupHeader(headerText) }
    // This cast relies on the caller building the list only while the state is Loaded. Any other
    // state here would throw ClassCastException.
    val fields = (fieldsState.value as Loaded<List<DependentFormField>>).data
    // The index passed on is the position in `fields`. Each field composable uses it for
    // `fieldUpdated` and `errorStatesList`, so it must line up with the view model's own ordering.
    itemsIndexed(fields) { index, field ->
        DisplayDynamicField(field, model, index, onTooltipClicked)
    }
    item {
        SetUploadButton(uploadTextRes, onUploadClicked, model, scope, listState)
    }
    item { SetCancelButton(onCancelClicked) }
}

/**
 * Maps the field's raw input type to a FormInputType and calls the matching composable, passing
 * the same four arguments in every case.
 */
@Composable
private fun DisplayDynamicField(
    field: DependentFormField,
    model: DependentFormViewModel,
    index: Int,
    onTooltipClicked: (DependentFormField) -> Unit
) {
    when (field.inputType.mapFormInputType()) {
        FormInputType.TEXT -> TextField(field, model, index, onTooltipClicked)
        FormInputType.NUMERICAL -> NumericalField(field, model, index, onTooltipClicked)
        FormInputType.EMAIL -> EmailField(field, model, index, onTooltipClicked)
        FormInputType.PHONE -> PhoneField(field, model, index, onTooltipClicked)
        FormInputType.TOGGLE -> ToggleField(field, model, index, onTooltipClicked)
        FormInputType.CHECKBOX -> CheckboxField(field, model, index, onTooltipClicked)
        FormInputType.RADIO_BUTTONS -> RadioButtonField(field, model, index, onTooltipClicked)
        FormInputType.DATE -> DateField(field, model, index, onTooltipClicked)
        FormInputType.SINGLE_SELECTION -> SingleSelectionField(field, model, index, onTooltipClicked)
    }
}

/**
 * Shows the caller's header text above a fixed caption string, both full width.
 */
@Composable
private fun SetupHeader(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = GenesisTheme.spacing.oneAndHalf,
                bottom = GenesisTheme.spacing.one
            ),
        style = GenesisTheme.typography.subtitleOne
    )
    Text(
        text = stringResource(id = R.string.wallet_dependent_form_caption),
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = GenesisTheme.spacing.one),
        style = GenesisTheme.typography.caption
    )
}

/**
 * The button's loading indicator follows `model.uploadStatus()`, read on each recomposition. On
 * click, the analytics callback runs first, then the upload request.
 */
@Composable
private fun SetUploadButton(
    @StringRes uploadTextRes: Int,
    onUploadClicked: () -> Unit,
    model: DependentFormViewModel,
    scope: CoroutineScope,
    listState: LazyListState
) {
    // A non-null position from `uploadDependentOrGetErrorPosition` starts an animated scroll in
    // the remembered scope, because `animateScrollToItem` is a suspend function. A null position
    // causes no scroll.
    GenesisButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = GenesisTheme.spacing.one),
        text = stringResource(id = uploadTextRes),
        isLoading = model.uploadStatus().value,
        onClick = {
            onUploadClicked.invoke()
            // Scroll to the first field with an error, if any
            model.uploadDependentOrGetErrorPosition()?.let { scope.launch { listState.animateScrollToItem(it) } }
        }
    )
}

/**
 * Minimal-style button that only forwards the click to the caller's cancel callback.
 */
@Composable
private fun SetCancelButton(onCancelClicked: () -> Unit) {
    GenesisButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = GenesisTheme.spacing.one,
                bottom = GenesisTheme.spacing.one
            ),
        text = stringResource(id = R.string.wallet_cancel_changes),
        onClick = onCancelClicked,
        style = ButtonStyle.Minimal
    )
}

/**
 * Phone input backed by a local `DependentTextInputFieldState` that validates against the platform
 * phone pattern string. The red error state shows if either the local check or the view model's
 * flag for this index is set.
 */
@Composable
private fun PhoneField(
    field: DependentFormField,
    model: DependentFormViewModel,
    index: Int,
    onTooltipClicked: (DependentFormField) -> Unit = {}
) {
    // `remember` has no keys, so the local text is seeded from `field.value` only on first
    // composition. Later changes to `field.value` from the view model do not reach this text.
    val phoneState = remember { mutableStateOf(DependentTextInputFieldState(field.value, Patterns.PHONE.pattern())) }
    val context = LocalContext.current
    val fieldLabelText = getDependentFormFieldLabel(context, field)

    GenesisTextField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = GenesisTheme.spacing.half,
                bottom = GenesisTheme.spacing.oneAndHalf
            ),
        value = phoneState.value.text,
        onValueChange = { newString ->
            phoneState.value.onUpdate(newString)
            model.fieldUpdated(index, newString)
            model.errorStatesList[index] = phoneState.value.error
        },
        label = {
            FieldHeader(
                text = fieldLabelText,
                tooltip = field.tooltip,
                onTooltipClicked = { onTooltipClicked(field) })
        },
        placeholder = { Text(field.placeHolderText) },
        error = {
            TextFieldError(state = phoneState.value, errorTextRes = R.string.wallet_invalid_phone_number)
        },
        isError = phoneState.value.error || model.errorStatesList[index] == true,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number
        )
    )
}

/**
 * Checkbox whose checked state comes straight from `field.value == "true"`, with no local state.
 * The box therefore changes only when the view model updates the field and this item recomposes.
 * Changes are sent as the strings "true" or "false".
 */
@Composable
private fun CheckboxField(
    field: DependentFormField,
    model: DependentFormViewModel,
    index: Int,
    onTooltipClicked: (DependentFormField) -> Unit = {}
) {
    val context = LocalContext.current
    val fieldLabelText = getDependentFormFieldLabel(context, field)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = GenesisTheme.spacing.half,
                    bottom = GenesisTheme.spacing.half,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                FieldHeader(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = GenesisTheme.spacing.half),
                    text = fieldLabelText,
                    tooltip = field.tooltip,
                    onTooltipClicked = { onTooltipClicked(field) }
                )
                // Any value other than exactly "true", such as "True" or an empty string, shows as
                // unchecked.
                GenesisCheckboxIndicator(
                    checked = field.value == "true",
                    onCheckedChange = { isChecked -> model.fieldUpdated(index, isChecked.toString()) },
                    isError = model.errorStatesList[index] == true
                )
            }
            // The flag is compared to `true`, so both null and false mean no error label.
            if (model.errorStatesList[index] == true) {
                DependentFormRequiredFieldErrorLabel()
            }
        }
}

/**
 * Switch counterpart of CheckboxField. It has the same "true"/"false" string encoding and reads
 * `field.value` directly. The switch itself gets no error styling; only the label below it does.
 */
@Composable
private fun ToggleField(
    field: DependentFormField,
    model: DependentFormViewModel,
    index: Int,
    onTooltipClicked: (DependentFormField) -> Unit = {}
) {
    val context = LocalContext.current
    val fieldLabelText = getDependentFormFieldLabel(context, field)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = GenesisTheme.spacing.half,
                bottom = GenesisTheme.spacing.half
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            FieldHeader(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = GenesisTheme.spacing.half),
                text = fieldLabelText,
                tooltip = field.tooltip,
                onTooltipClicked = { onTooltipClicked(field) }
            )
            GenesisSwitch(
                checked = field.value == "true",
                onCheckedChanged = { isChecked -> model.fieldUpdated(index, isChecked.toString()) },
            )
        }
        if (model.errorStatesList[index] == true) {
            DependentFormRequiredFieldErrorLabel()
        }
    }
}

/**
 * Radio group that keeps the selected option value in local state, seeded once from `field.value`.
 * An option is selected when its `value` equals that state. A click updates the local state first,
 * then sends the option's value to the view model.
 */
@Composable
private fun RadioButtonField(
    field: DependentFormField,
    model: DependentFormViewModel,
    index: Int,
    onTooltipClicked: (DependentFormField) -> Unit = {}
) {
    val radioButtonState = remember { mutableStateOf(field.value) }
    val context = LocalContext.current
    val fieldLabelText = getDependentFormFieldLabel(context, field)

    FieldHeader(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = GenesisTheme.spacing.half),
        text = fieldLabelText,
        tooltip = field.tooltip,
        onTooltipClicked = { onTooltipClicked(field) }
    )
    // Example: with three options and `errorStatesList[index] == false`, options 0 and 1 get no
    // bottom padding and option 2 gets half. If the flag is null or true, all three get none, and
    // a true flag adds the error label underneath.
    field.contentOptions.forEachIndexed { i, radioInput ->
        // Only the last option gets bottom spacing, and only when the field is known to be valid
        val bottomPadding = if (i != field.contentOptions.lastIndex || model.errorStatesList[index] != false)
            GenesisTheme.spacing.none
        else
            GenesisTheme.spacing.half
        GenesisRadioField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = bottomPadding),
            selected = radioButtonState.value == radioInput.value,
            onClick = {
                radioButtonState.value = radioInput.value
                model.fieldUpdated(index, radioInput.value)
            },
            text = radioInput.label,
            isError = model.errorStatesList[index] == true
        )
    }
    if (model.errorStatesList[index] == true) {
        DependentFormRequiredFieldErrorLabel()
    }
}

/**
 * Date input that stores dates as ISO 8601 strings. The initial date is parsed from `field.value`,
 * and each picked date is formatted back before being sent to the view model.
 */
@Composable
private fun DateField(
    field: DependentFormField,
    model: DependentFormViewModel,
    index: Int,
    onTooltipClicked: (DependentFormField) -> Unit = {}
) {
    val context = LocalContext.current
    val fieldLabelText = getDependentFormFieldLabel(context, field)

    FieldHeader(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = GenesisTheme.spacing.half),
        text = fieldLabelText,
        tooltip = field.tooltip,
        onTooltipClicked = { onTooltipClicked(field) }
    )

    GenesisDateField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = GenesisTheme.spacing.half),
        contentDescription = fieldLabelText,
        initialDate = DateUtils.parseISO8601(field.value),
        isError = model.errorStatesList[index] == true,
        onValueChanges = { returnValue ->
            model.fieldUpdated(index, DateUtils.getISO8601DateString(returnValue) ?: "")
        }
    )
    if (model.errorStatesList[index] == true) {
        DependentFormRequiredFieldErrorLabel()
    }
}

/**
 * Dropdown listing each option's `label`. The selection is held locally and starts at
 * DEFAULT_DROP_DOWN_INDEX.
 */
@Composable
private fun SingleSelectionField(
    field: DependentFormField,
    model: DependentFormViewModel,
    index: Int,
    onTooltipClicked: (DependentFormField) -> Unit = {}
) {
    val dropDownState = remember { mutableStateOf(DEFAULT_DROP_DOWN_INDEX) }
    val context = LocalContext.current
    val fieldLabelText = getDependentFormFieldLabel(context, field)

    GenesisDropDown(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = GenesisTheme.spacing.half,
                bottom = GenesisTheme.spacing.half
            ),
        items = field.contentOptions.map { it.label },
        selectedIndex = dropDownState.value,
        onItemClick = { newSelectedItem ->
            dropDownState.value = newSelectedItem
            model.fieldUpdated(
                index,
                field.contentOptions[newSelectedItem].value,
                field.contentOptions[newSelectedItem].label
            )
        },
        label = {
            FieldHeader(
                text = fieldLabelText,
                tooltip = field.tooltip,
                onTooltipClicked = { onTooltipClicked(field) })
        },
        contentDescription = fieldLabelText,
        placeholder = { Text(field.placeHolderText) }
    )
    if (model.errorStatesList[index] == true) {
        DependentFormRequiredFieldErrorLabel()
    }
}

/**
 * Numeric input with a number keyboard. Its local state gets no pattern, and the local error flag
 * is copied into `errorStatesList` on every edit. The red error state comes only from the view
 * model's flag.
 */
@Composable
private fun NumericalField(
    field: DependentFormField,
    model: DependentFormViewModel,
    index: Int,
    onTooltipClicked: (DependentFormField) -> Unit = {}
) {
    val textState = remember { mutableStateOf(DependentTextInputFieldState(field.value)) }
    val context = LocalContext.current
    val fieldLabelText = getDependentFormFieldLabel(context, field)

    GenesisTextField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = GenesisTheme.spacing.half,
                bottom = GenesisTheme.spacing.half
            ),
        value = textState.value.text,
        onValueChange = { newString ->
            textState.value.onUpdate(newString)
            model.fieldUpdated(index, newString)
            model.errorStatesList[index] = textState.value.error
        },
        label = {
            FieldHeader(
                text = fieldLabelText,
                tooltip = field.tooltip,
                onTooltipClicked = { onTooltipClicked(field) })
        },
        placeholder = { Text(field.placeHolderText) },
        error = { TextFieldError() },
        isError = model.errorStatesList[index] == true,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number
        )
    )
}

/**
 * Free-text input. Unlike the numeric, email and phone fields, it never writes `errorStatesList`
 * on edit, so its error state depends only on what the view model stores. The Done key clears
 * focus from the field.
 */
@Composable
private fun TextField(
    field: DependentFormField,
    model: DependentFormViewModel,
    index: Int,
    onTooltipClicked: (DependentFormField) -> Unit = {}
) {
    val textState = remember { mutableStateOf(DependentTextInputFieldState(field.value)) }
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    val fieldLabelText = getDependentFormFieldLabel(context, field)

    GenesisTextField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = GenesisTheme.spacing.half,
                bottom = GenesisTheme.spacing.half
            ),
        value = textState.value.text,
        onValueChange = { newString ->
            textState.value.onUpdate(newString)
            model.fieldUpdated(index, newString)
        },
        label = {
            FieldHeader(
                text = fieldLabelText,
                tooltip = field.tooltip,
                onTooltipClicked = { onTooltipClicked(field) })
        },
        accessibleLabel = fieldLabelText,
        placeholder = { Text(field.placeHolderText) },
        error = { TextFieldError() },
        isError = model.errorStatesList[index] == true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
    )
}

/**
 * Email input validated against the platform email pattern, with an email keyboard. Like
 * PhoneField, it copies its local error flag into `errorStatesList` after each edit. It shows the
 * error state when either the local check or the stored flag is set.
 */
@Composable
private fun EmailField(
    field: DependentFormField,
    model: DependentFormViewModel,
    index: Int,
    onTooltipClicked: (DependentFormField) -> Unit = {}
) {
    val emailState = remember {
        mutableStateOf(
            DependentTextInputFieldState(
                field.value,
                Patterns.EMAIL_ADDRESS.pattern()
            )
        )
    }
    val context = LocalContext.current
    val fieldLabelText = getDependentFormFieldLabel(context, field)

    GenesisTextField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = GenesisTheme.spacing.half,
                bottom = GenesisTheme.spacing.half
            ),
        value = emailState.value.text,
        onValueChange = { newString ->
            emailState.value.onUpdate(newString)
            model.fieldUpdated(index, newString)
            model.errorStatesList[index] = emailState.value.error
        },
        label = {
            FieldHeader(
                text = fieldLabelText,
                tooltip = field.tooltip,
                onTooltipClicked = { onTooltipClicked(field) })
        },
        accessibleLabel = fieldLabelText,
        placeholder = { Text(field.placeHolderText) },
        error = { TextFieldError(state = emailState.value, errorTextRes = R.string.wallet_invalid_email) },
        isError = emailState.value.error || model.errorStatesList[index] == true,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Email
        )
    )
}

/**
 * Picks the error text. If `state` is null or its `error` is not true, it shows the required-field
 * message. Otherwise it shows `errorTextRes`, falling back to an empty string resource. Example:
 * invalid email text gives `wallet_invalid_email`; valid text with only the view model's flag set
 * gives the required-field message.
 */
@Composable
private fun TextFieldError(
    state: DependentTextInputFieldState? = null,
    @StringRes errorTextRes: Int? = null
) {
    Text(
        text = if (state?.error != true) stringResource(R.string.wallet_dependent_form_field_required) else
            stringResource(
                errorTextRes ?: R.string.genesis_empty
            ),
        modifier = Modifier.padding(bottom = GenesisTheme.spacing.oneAndHalf)
    )
}

/**
 * Field label that becomes a tooltip header row with a tappable action when a tooltip is present,
 * or a plain heading otherwise. `modifier` is applied to whichever one is shown.
 */
@Composable
private fun FieldHeader(
    modifier: Modifier = Modifier,
    text: String,
    tooltip: Tooltip?,
    onTooltipClicked: () -> Unit = {}
) {
    // A tooltip whose `ctaText` is empty is treated as no tooltip, so no action is shown and
    // `onTooltipClicked` can never fire for that field.
    if (tooltip != null && tooltip.ctaText.isNotEmpty()) {
        TooltipHeaderRow(
            modifier = modifier,
            headerText = text,
            actionText = tooltip.ctaText,
            onClick = { onTooltipClicked() }
        )
    } else {
        Text(
            text = text,
            modifier = modifier,
            style = GenesisTheme.typography.headingFour
        )
    }
}
