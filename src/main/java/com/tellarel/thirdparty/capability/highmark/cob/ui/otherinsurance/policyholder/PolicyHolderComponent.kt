/*
 * Renders the policyholder page of the other-insurance flow as one scrolling Compose column: a
 * header and a title worded by whether the member is the subscriber, a relationship dropdown,
 * first and last name inputs, and a date-of-birth field that opens a platform date picker. Every
 * value shown is read from the view model's policyHolder flow, and every edit goes back through
 * OtherInsuranceViewModel update methods, so the composable keeps no form values of its own.
 * Relationships are held as codes "1" to "5" and are converted to and from labels only in the UI.
 * The date of birth is kept as year-month-day text. Tapping the field sets showDatePicker, which
 * brings the dialog effect into composition, and the dialog's set and cancel listeners clear that
 * flag again through the top-level helpers at the end of the file.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.policyholder

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.DatePicker
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.datetime.backgroundPrimaryColor
import app.datetime.formatDateTime
import com.tellarel.thirdparty.capability.highmark.cob.R
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.OtherInsuranceViewModel
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.refactoring.OtherInsuranceUtil
import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.ConstantsKt.charPattern
import com.tellarel.thirdparty.capability.highmark.cob.utils.ConstantsKt.dateTimeFormatterMMDDYYYY
import com.tellarel.thirdparty.capability.highmark.cob.utils.ConstantsKt.dateTimeFormatterYYYYMMDD
import com.tellarel.thirdparty.capability.highmark.cob.utils.ConstantsKt.lastNamePattern
import pillbutton.defaultTertiaryColor
import pillbutton.resolveTrailingIcon
import app.theme.secondaryBackgroundColor
import java.time.LocalDate
import java.util.Calendar
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.input.label.GenesisInputLabel
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.select.GenesisSelectInput
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Stateless screen body driven only by the view model: it reads policyHolder and calls its update
 * methods, so recomposition after each update is what refreshes the fields, error texts and
 * dialog.
 */
@Composable
fun PolicyHolderComponent(otherInsuranceViewModel: OtherInsuranceViewModel) {
    // Collects the flow only while the lifecycle is at least STARTED; each read of state.value
    // below subscribes this composable to later emissions.
    val state = otherInsuranceViewModel.policyHolder.collectAsStateWithLifecycle()
    // The column scrolls because the three fields, their error texts and the headings can exceed
    // the screen height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A subscriber sees a generic header; otherwise the member's names are used, e.g.
        // firstName "Ann" and lastName "Lee" give "Ann Lee'S other insurance", which uppercase()
        // below turns into "ANN LEE'S OTHER INSURANCE".
        val headerName: String =
            if (state.value.isSubscriber) "Your other insurance" else "${state.value.firstName} ${state.value.lastName}'S other insurance"
        Box(
            modifier = Modifier
                .padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.twoAndHalf,
                    end = GenesisTheme.spacing.twoAndHalf
                )
                .background(
                    color = GenesisTheme.secondaryBackgroundColor(),
                    shape = GenesisTheme.shapes.small
                )
                .align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.TopStart
        ) {
            // The header text is uppercased at draw time, so headerName can be written in mixed
            // case.
            GenesisParagraphText(
                text = headerName.uppercase(),
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.half,
                    top = GenesisTheme.spacing.quarter,
                    end = GenesisTheme.spacing.half,
                    bottom = GenesisTheme.spacing.quarter
                ),
                style = GenesisParagraphTextStyle.X_SMALL_SUBTLE,
                textStyle = TextStyle(
                    fontWeight = FontWeight.W700,
                    letterSpacing = 0.6.sp,
                    textAlign = TextAlign.Center
                )
            )
        }

        // Same subscriber split as the header: a dependent "Ann" gets "Tell us more about the
        // policyholder of Ann's other insurance."
        val descriptiveTitle =
            if (state.value.isSubscriber) "Tell us more about the policyholder." else "Tell us more about the policyholder of ${state.value.firstName}'s other insurance."
        GenesisHeadingText(
            text = descriptiveTitle,
            style = GenesisHeadingTextStyle.LARGE,
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.twoAndHalf,
                top = GenesisTheme.spacing.one,
                end = GenesisTheme.spacing.twoAndHalf
            ),
            textStyle = TextStyle(
                fontSize = 22.sp,
                letterSpacing = 0.25.sp
            )
        )

        val allFieldsRequired = stringResource(R.string.cob_library_all_fields_are_required_)
        GenesisParagraphText(
            allFieldsRequired,
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.twoAndHalf,
                top = GenesisTheme.spacing.one,
                end = GenesisTheme.spacing.twoAndHalf
            ), style = GenesisParagraphTextStyle.BASE
        )

        val relationshipToOtherInsurance = stringResource(R.string.cob_library_relationship_to_other_insurance_policyholder)
        GenesisParagraphText(
            relationshipToOtherInsurance,
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.twoAndHalf,
                top = GenesisTheme.spacing.two,
                end = GenesisTheme.spacing.twoAndHalf
            ), style = GenesisParagraphTextStyle.SMALL
        )
        // Wrapper column that gives the relationship dropdown the same side padding as the other
        // fields.
        Column(
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.twoAndHalf,
                top = GenesisTheme.spacing.half,
                end = GenesisTheme.spacing.twoAndHalf
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // BoxWithConstraints exposes the width available to the dropdown, so the pop-up menu
            // below can be sized to match the field.
            BoxWithConstraints {
                val maxWidth = maxWidth
                val policyHolderRelationShipToOtherInsurance =
                    state.value.policyHolderFields.relationShipToOtherInsurancePolicyHolder
                // Relationship codes "1".."5" are shown by their labels; unknown codes fall back to "Self"
                val selectedOption = (when (policyHolderRelationShipToOtherInsurance) {
                    "1" -> "Self"
                    "2" -> "Spouse"
                    "3" -> "Child"
                    "4" -> "Handicapped dependent"
                    "5" -> "Other/Domestic Partner"
                    else -> "Self"
                })

                // onSelect maps labels back to codes as the inverse of the mapping above, e.g.
                // "Child" is stored as "3" and shown again as "Child". Any label not listed,
                // including "Self", is stored as "1".
                GenesisSelectInput(
                    options = OtherInsuranceUtil.spinnerData.policyHolderRelationShipData,
                    menuModifier = Modifier
                        .width(maxWidth)
                        .background(color = GenesisTheme.backgroundPrimaryColor()),
                    value = selectedOption,
                    onSelect = { selected ->
                        val relationShipCode = when (selected) {
                            "Spouse" -> "2"
                            "Other/Domestic Partner" -> "5"
                            "Child" -> "3"
                            "Handicapped dependent" -> "4"
                            else -> "1"
                        }
                        otherInsuranceViewModel.updatePolicyHolderRelationShip(relationShipCode)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = GenesisTheme.backgroundPrimaryColor())
                )
            }
        }
        val policyHolderFirstName = stringResource(R.string.cob_library_policyholder_s_first_name_optional)
        GenesisParagraphText(
            policyHolderFirstName,
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.twoAndHalf,
                top = GenesisTheme.spacing.one,
                end = GenesisTheme.spacing.twoAndHalf
            ), style = GenesisParagraphTextStyle.SMALL
        )

        // The field is controlled: it always shows the view model's stored first name, so typed
        // text only appears once the update below has been accepted.
        val policyHolderFirstNameValue =
            state.value.policyHolderFirstNameField.policyHolderFirstName
        // First-name input; edits are filtered before they reach the view model, and the status
        // colour follows the stored error type.
        GenesisTextInput(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.half,
                    end = GenesisTheme.spacing.twoAndHalf
                )
                .onFocusChanged { },
            placeholder = stringResource(R.string.cob_library_name),
            onValueChange = { eventThrown: String ->
                if (eventThrown.length <= 25
                    && charPattern.matches(eventThrown) && !(eventThrown.contains("^", true))
                ) {
                    otherInsuranceViewModel.updatePolicyFirstName(
                        firstName = eventThrown,
                        errorType = if (eventThrown.isEmpty()) ErrorType.POLICY_FIRST_NAME_ERROR else ErrorType.NONE
                    )
                }
            },
            value = policyHolderFirstNameValue,
            status = if (state.value.policyHolderFirstNameField.errorType == ErrorType.POLICY_FIRST_NAME_ERROR) {
                GenesisInputStatus.ERROR
            } else {
                GenesisInputStatus.NEUTRAL
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            )
        )

        // The required-field message is shown only while the first-name error type is set, next to
        // the ERROR status above.
        if (state.value.policyHolderFirstNameField.errorType == ErrorType.POLICY_FIRST_NAME_ERROR) {
            val requiredField = stringResource(R.string.cob_library_required_field)
            GenesisParagraphText(
                requiredField,
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.half,
                    end = GenesisTheme.spacing.twoAndHalf
                ),
                style = GenesisParagraphTextStyle.SMALL,
                textStyle = TextStyle(
                    color = GenesisTheme.defaultTertiaryColor()
                )
            )
        }

        val policyHolderLastName = stringResource(R.string.cob_library_policyholder_s_last_name_optional)
        GenesisParagraphText(
            policyHolderLastName,
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.twoAndHalf,
                top = GenesisTheme.spacing.one,
                end = GenesisTheme.spacing.twoAndHalf
            ), style = GenesisParagraphTextStyle.SMALL
        )

        // Same controlled pattern as the first name: the input shows what the view model last
        // stored.
        val policyHolderLastNameValue =
            state.value.policyHolderLastNameField.policyHolderLastName
        GenesisTextInput(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.half,
                    end = GenesisTheme.spacing.twoAndHalf
                )
                .onFocusChanged { },
            placeholder = stringResource(R.string.cob_library_last_name),
            onValueChange = { eventThrown: String ->
                if (eventThrown.length <= 35
                    && lastNamePattern.matches(eventThrown) && !(eventThrown.contains("^", true))
                ) {
                    otherInsuranceViewModel.updatePolicyLastName(
                        lastName = eventThrown,
                        if (eventThrown.isEmpty()) ErrorType.POLICY_LAST_NAME_ERROR else ErrorType.NONE
                    )
                }
            },
            value = policyHolderLastNameValue,
            status = if (state.value.policyHolderLastNameField.errorType == ErrorType.POLICY_LAST_NAME_ERROR) {
                GenesisInputStatus.ERROR
            } else {
                GenesisInputStatus.NEUTRAL
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            )
        )

        // Shown only while the stored last-name error type is POLICY_LAST_NAME_ERROR.
        if (state.value.policyHolderLastNameField.errorType == ErrorType.POLICY_LAST_NAME_ERROR) {
            val requiredField = stringResource(R.string.cob_library_required_field)
            GenesisParagraphText(
                requiredField,
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.half,
                    end = GenesisTheme.spacing.twoAndHalf
                ),
                style = GenesisParagraphTextStyle.SMALL,
                textStyle = TextStyle(
                    color = GenesisTheme.defaultTertiaryColor()
                )
            )
        }

        val policyHolderDateOfBirth = stringResource(R.string.cob_library_policyholder_s_date_of_bir)
        GenesisParagraphText(
            policyHolderDateOfBirth,
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.twoAndHalf,
                top = GenesisTheme.spacing.one,
                end = GenesisTheme.spacing.twoAndHalf
            ), style = GenesisParagraphTextStyle.SMALL
        )

        // policyHolderDOB is either empty or year-month-day text; showDatePicker is the flag that
        // decides whether the dialog effect below is composed.
        val policyHolderDOBValue = state.value.policyHolderDOBField.policyHolderDOB
        val isShowDatePicker = state.value.policyHolderDOBField.showDatePicker
        val isDobError = state.value.policyHolderDOBField.errorType == ErrorType.POLICY_DOB_ERROR
        // A DOB error switches the border to the critical text colour; otherwise the default
        // border colour is used.
        val stokeColor = if (isDobError) GenesisTheme.colors.onSurface.textCritical else GenesisTheme.colors.onSurface.borderDefault
        // A fixed 56 dp box with a border stands in for a text field; it takes no typing and only
        // opens the date picker.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.half,
                    end = GenesisTheme.spacing.twoAndHalf
                )
                .border(
                    width = 1.dp,
                    shape = GenesisTheme.shapes.medium,
                    color = stokeColor
                )
                .clickable(role = Role.Button) {
                    // Only raises the flag; the dialog itself is created further down when
                    // recomposition sees showDatePicker set to true.
                    otherInsuranceViewModel.updatePolicyDOB(showDatePicker = true)
                },
            contentAlignment = Alignment.TopStart
        ) {
            // Leading calendar icon; contentDescription is null, so screen readers skip it and
            // rely on the label text.
            GenesisIcon(
                icon = GenesisTheme.icons.illustrative.calendar,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = GenesisTheme.spacing.one)
                    .align(Alignment.CenterStart),
                tint = GenesisTheme.colors.onSurface.textWarning
            )
            GenesisIcon(
                icon = GenesisTheme.resolveTrailingIcon(),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = GenesisTheme.spacing.one)
                    .align(Alignment.CenterEnd),
                tint = GenesisTheme.colors.onSurface.textWarning
            )
            // An empty value shows the "select date" prompt. Otherwise the stored text must match
            // dateTimeFormatterYYYYMMDD, as the text from updatePolicyDobFromPicker does, or
            // LocalDate.parse throws; it is then shown in the dateTimeFormatterMMDDYYYY form.
            val policyHolderDOB = if (policyHolderDOBValue.isEmpty()) {
                stringResource(R.string.cob_library_select_date)
            } else {
                formatDateTime(
                    0,
                    0,
                    LocalDate.parse(
                        policyHolderDOBValue,
                        dateTimeFormatterYYYYMMDD
                    ),
                    dateTimeFormatterMMDDYYYY
                )
            }
            // The prompt is drawn in the subdued colour and a chosen date in the primary colour.
            val foregroundColor = if (policyHolderDOBValue.isEmpty()) { GenesisTheme.colors.onSurface.textSubdued} else { GenesisTheme.colors.onSurface.textPrimary}
            GenesisInputLabel(
                text = policyHolderDOB,
                style = TextStyle(
                    color = foregroundColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.ExtraLight
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = GenesisTheme.spacing.three,
                        end = GenesisTheme.spacing.three
                    )
                    .align(Alignment.Center)
            )
        }

        // Shown only while the stored DOB error type is POLICY_DOB_ERROR; the box border above
        // turns critical at the same time.
        if (state.value.policyHolderDOBField.errorType == ErrorType.POLICY_DOB_ERROR) {
            val requiredField = stringResource(R.string.cob_library_required_field)
            GenesisParagraphText(
                requiredField,
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.half,
                    end = GenesisTheme.spacing.twoAndHalf
                ),
                style = GenesisParagraphTextStyle.SMALL,
                textStyle = TextStyle(
                    color = GenesisTheme.defaultTertiaryColor()
                )
            )
        }
        // The dialog is built and shown once while showDatePicker is true, and dismissed when it leaves composition.
        // Both the date-set listener and the cancel listener set the flag back to false, so that
        // the dialog stops being requested.
        if (isShowDatePicker) {
            // The dialog needs an Android Context, which is read from the composition.
            val context = LocalContext.current
            // Keyed on context: if the context changes while the flag is still true, the old
            // dialog is dismissed and a new one is built. When a listener clears the flag, this
            // branch leaves composition and onDispose runs.
            DisposableEffect(context) {
            // The picker opens on today's date from the device calendar each time the effect
            // starts.
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            // The set listener passes the picked year, month and day to updatePolicyDobFromPicker,
            // which stores the date and clears the flag.
            val datePickerDialog = DatePickerDialog(
                context,
                { datePicker: DatePicker, y: Int, m: Int, d: Int ->
                    // Convert selected date to String
                    updatePolicyDobFromPicker(otherInsuranceViewModel, datePicker, y, m, d)
                },
                year,
                month,
                day
            )
            datePickerDialog.apply {
                // Without this listener a cancelled dialog would leave showDatePicker true; a
                // later tap would then set true again, which does not change the flag, so no new
                // dialog would open.
                setOnCancelListener { dialogInterface ->
                    resetDateOfBirthUpdate(otherInsuranceViewModel, dialogInterface)
                }
                // Lower bound for the picker: this moment minus 150 years.
                val calendar1 = Calendar.getInstance().apply {
                    add(Calendar.YEAR, -150) // 150 years ago
                }
                // minDate and maxDate bound the choice to the last 150 years up to now, so a
                // future birth date cannot be picked.
                datePicker.minDate = calendar1.timeInMillis
                calendar1.clear() // This effectively sets it to the beginning of the epoch time

                datePicker.maxDate = System.currentTimeMillis() // Today's date
            }.show()
            // Dismisses the dialog whenever the effect leaves composition, for example when the
            // screen goes away while the picker is still open.
            onDispose { datePickerDialog.dismiss() }
            }
        }
    }
}

/**
 * Builds year-month-day text from DatePicker values and stores it with the flag cleared and no
 * error. The month is zero-based, so it is raised by one, and the month and day are zero-padded to
 * two digits.
 */
fun updatePolicyDobFromPicker(policyHolderViewModel: OtherInsuranceViewModel, datePicker: DatePicker, y: Int, m: Int, d: Int) {
    // Example: y = 1990, m = 0, d = 5 gives monthLiteral "01", dayLiteral "05" and dateString
    // "1990-01-05", the form that the display code above parses.
    val monthLiteral = (m + 1).let { if (it < 10) "0$it" else it.toString() }
    val dayLiteral = d.let { if (it < 10) "0$it" else it.toString() }
    val dateString = "$y-$monthLiteral-$dayLiteral"
    // Clearing the DOB error here removes the critical border and the required message as soon as
    // a date is chosen.
    policyHolderViewModel.updatePolicyDOB(
        policyDateOfBirth = dateString,
        showDatePicker = false,
        errorType = ErrorType.NONE
    )
}

/**
 * Used by the dialog's cancel listener; it passes only showDatePicker = false, and the dialog
 * interface argument is not read.
 */
fun resetDateOfBirthUpdate(otherInsuranceViewModel: OtherInsuranceViewModel, dialogInterface: DialogInterface?) {
    otherInsuranceViewModel.updatePolicyDOB(
        showDatePicker = false
    )
}

/**
 * Named entry point with the date-set listener's parameters; it forwards everything to
 * updatePolicyDobFromPicker unchanged.
 */
fun onDatePickerDateSet(
    viewModel: OtherInsuranceViewModel,
    datePicker: DatePicker,
    y: Int,
    m: Int,
    d: Int
) {
    updatePolicyDobFromPicker(viewModel, datePicker, y, m, d)
}

/**
 * Named entry point for a cancelled dialog; it forwards to resetDateOfBirthUpdate, which clears
 * the picker flag.
 */
fun onDatePickerCancel(viewModel: OtherInsuranceViewModel, dialogInterface: DialogInterface) {
    resetDateOfBirthUpdate(viewModel, dialogInterface)
}

/**
 * Returns the current snapshot held by the State; when called during composition, this read
 * subscribes the caller to later changes.
 */
fun unwrapPageState(state: State<PolicyHolderPageState>): PolicyHolderPageState{
  return state.value
}
