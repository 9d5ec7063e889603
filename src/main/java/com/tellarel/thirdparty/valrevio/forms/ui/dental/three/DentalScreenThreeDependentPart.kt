/*
 * Builds the Compose input fields for the patient part of dental screen three, pairing each field
 * with a small label. Every field reads its value from a DentalViewModel property and writes edits
 * straight back, so the view model holds all form state and recomposition shows each change.
 * Required fields raise their error flags in two ways: a focus listener sets the flag when the
 * field loses focus empty or incomplete after it was focused once, and a valid edit clears it. The
 * patient name required message is a separate composable that reads no state, so the caller
 * decides when to show it.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental.three

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import app.datetime.formatDateTime

import com.tellarel.thirdparty.capability.highmark.forms.R
import com.tellarel.thirdparty.valrevio.forms.FormsLibrary
import com.tellarel.thirdparty.valrevio.forms.ui.dental.DentalViewModel

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import life.league.genesis.core.component.input.radio.GenesisRadioButton
import life.league.genesis.core.component.input.select.GenesisSelectInput
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

import colors.DefaultPrimaryColors

import inputcheck.InputCheckHelper

/**
 * Binds the patient name to the view model with no length limit, no focus tracking and no error
 * flag, unlike the address, city and zip fields below.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DentalThreeDepPatientName(dentalViewModel: DentalViewModel) {
    // Setting testTagsAsResourceId lets UI automation find the test tag as a resource id, and
    // every element in this file sets it before its tag.
    GenesisParagraphText(
        text = stringResource(R.string.forms_library_patient_name_last_first_mi_suffix),
        Modifier.fillMaxWidth().padding(top = 16.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-patient-name-label"),
        style = GenesisParagraphTextStyle.X_SMALL,
    )
    GenesisTextInput(
        value = dentalViewModel.patientName,
        onValueChange = { dentalViewModel.patientName = it },
        Modifier.fillMaxWidth().padding(top = 8.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-patient-name")
    )
}

/**
 * Only renders the required message in the error colour; it takes no view model.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DentalThreeDepPatientNameReqError() {
    GenesisParagraphText(
        text = stringResource(R.string.forms_library_patient_s_name_is_required),
        Modifier.padding(top = 8.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-patient-name-required"),
        style = GenesisParagraphTextStyle.SMALL,
        textStyle = TextStyle(color = FormsLibrary.colors.textError),
    )
}

/**
 * The view model keeps the date of birth as yyyy-MM-dd text, and this field converts it both ways
 * while the user types.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DentalThreeDepPatientDOB(dentalViewModel: DentalViewModel) {
    GenesisParagraphText(
        text = stringResource(R.string.forms_library_date_of_birth_mm_dd_yyyy),
        Modifier.fillMaxWidth().padding(top = 16.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-patient-dob-label"),
        style = GenesisParagraphTextStyle.X_SMALL,
    )
    // The stored date is yyyy-MM-dd; it is shown as MM/dd/yyyy
    // Text that is not yet a complete date is shown as it was typed.
    val date = if (dentalViewModel.patientDateOfBirth.isEmpty())
        "" else runCatching {
        // Example: a stored "1990-04-07" parses and is handed on for display in MM/dd/yyyy form; a
        // stored "04/07/19" fails the yyyy-MM-dd parse, so runCatching falls back to that raw
        // text.
        formatDateTime(
            0,
            0,
            LocalDate.parse(dentalViewModel.patientDateOfBirth, DateTimeFormatter.ofPattern("yyyy-MM-dd")),
            DateTimeFormatter.ofPattern("MM/dd/yyyy")
        )
    }.getOrDefault(dentalViewModel.patientDateOfBirth)
    // The field shows the converted text, but each edit goes back through onValueChange, so the
    // stored value is either a full yyyy-MM-dd date or the text as typed.
    GenesisTextInput(
        value = date,
        onValueChange = {
            dentalViewModel.patientDateOfBirth = runCatching {
                // Example: typing "04/07/1990" parses and stores "1990-04-07", while a partial
                // "04/07/19" throws, and getOrDefault stores it unchanged so typing can continue.
                LocalDate.parse(it, DateTimeFormatter.ofPattern("MM/dd/yyyy"))
                    .format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            }.getOrDefault(it)
            if (dentalViewModel.patientDateOfBirth.isNotEmpty()) {
                // Any non-empty text clears the error, even text that is not yet a valid date, and
                // clearing the field leaves the flag as it was.
                dentalViewModel.patientDOBError = false
            }
        },
        Modifier.fillMaxWidth().padding(top = 8.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-patient-dob")
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DentalThreeDepPatientRelationShip(dentalViewModel: DentalViewModel) {
    GenesisParagraphText(
        text = stringResource(R.string.forms_library_patient_s_relationship_to_policy_holder),
        Modifier.fillMaxWidth().padding(top = 16.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-patient-relationship-to-policy-holder"),
        style = GenesisParagraphTextStyle.X_SMALL,
    )
    GenesisTextInput(
        value = dentalViewModel.patientRelationship,
        onValueChange = { dentalViewModel.patientRelationship = it },
        Modifier.fillMaxWidth().padding(top = 8.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-patient-relationship")
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DentalThreeDepPatientGender(dentalViewModel: DentalViewModel) {
    GenesisParagraphText(
        text = stringResource(R.string.forms_library_gender),
        Modifier.fillMaxWidth().padding(top = 16.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-patient-gender"),
        style = GenesisParagraphTextStyle.X_SMALL,
    )
    // The two buttons share the view model flags: clicking one flips its own flag and forces the
    // other false, so at most one is true and a second click on the selected one clears both.
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // absoluteOffset moves the first button 3dp to the left in both layout directions; each
        // click also marks the gender as chosen once and clears the gender error.
        GenesisRadioButton(
            label = stringResource(R.string.forms_library_male),
            modifier = Modifier.absoluteOffset(x = (-3).dp)
                .semantics { testTagsAsResourceId = true }
                .testTag("dental-patient-gender-male"),
            selected = dentalViewModel.patientGenderMale,
            onClick = {
                dentalViewModel.isPatientPolicyHolderGenderSelectedOnce = true
                dentalViewModel.patientGenderMale = !dentalViewModel.patientGenderMale
                dentalViewModel.patientGenderFemale = false
                dentalViewModel.patientGenderError = false
            }
        )
        // Mirror of the male button with the flags swapped; the padding spaces it 16dp from the
        // first button.
        GenesisRadioButton(
            label = stringResource(R.string.forms_library_female),
            modifier = Modifier.padding(start = 16.dp)
                .semantics { testTagsAsResourceId = true }
                .testTag("dental-patient-gender-female"),
            selected = dentalViewModel.patientGenderFemale,
            onClick = {
                dentalViewModel.isPatientPolicyHolderGenderSelectedOnce = true
                dentalViewModel.patientGenderFemale = !dentalViewModel.patientGenderFemale
                dentalViewModel.patientGenderMale = false
                dentalViewModel.patientGenderError = false
            }
        )
    }
}

/**
 * Required field: edits of up to 50 characters are stored and clear the error, and the focus
 * listener below raises it.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DentalThreeDepPatientAddressLineOne(dentalViewModel: DentalViewModel) {
    GenesisParagraphText(
        text = stringResource(R.string.forms_library_patient_address_line_1),
        Modifier.fillMaxWidth().padding(top = 16.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-patient-address-line-one-label"),
        style = GenesisParagraphTextStyle.X_SMALL,
    )
    GenesisTextInput(
        value = dentalViewModel.patientAddressLine1,
        onValueChange = {
            if (it.length <= 50){
                dentalViewModel.patientAddressLine1 = it
                dentalViewModel.patientAddressLine1Error = false
            } else {
                // Text over 50 characters is stored only when InputCheckHelper.checkInput returns
                // 0, and then the error flag is left unchanged.
                if (InputCheckHelper.checkInput(it) == 0) {
                    dentalViewModel.patientAddressLine1 = it
                }
            }
        },
        Modifier.fillMaxWidth().padding(top = 8.dp)
            .onFocusChanged {
                // The focused-once flag keeps a field that was never entered from being flagged,
                // since onFocusChanged also fires with an unfocused state when it is first
                // attached; the error is raised only on a later blur with empty text.
                if (!it.isFocused && dentalViewModel.isPatientAddressLine1FocusedOnce && dentalViewModel.patientAddressLine1.isEmpty()) {
                    dentalViewModel.patientAddressLine1Error = true
                } else if (it.isFocused) {
                    dentalViewModel.isPatientAddressLine1FocusedOnce = true
                }
            }
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-patient-address-line-one"),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DentalThreeDepPatientAddressLineTwo(dentalViewModel: DentalViewModel) {
    GenesisParagraphText(
        text = stringResource(R.string.forms_library_patient_address_line_2),
        Modifier.fillMaxWidth().padding(top = 16.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-patient-address-line-two-label"),
        style = GenesisParagraphTextStyle.X_SMALL,
    )
    // Optional field: it follows the same 50 character rule as line one but has no error flag and
    // no focus listener.
    GenesisTextInput(
        value = dentalViewModel.patientAddressLine2,
        onValueChange = {
            if (it.length <= 50){
                dentalViewModel.patientAddressLine2 = it
            } else {
                if (InputCheckHelper.checkInput(it) == 0) {
                    dentalViewModel.patientAddressLine2 = it
                }
            }
        },
        Modifier.fillMaxWidth().padding(top = 8.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-patient-address-line-two"),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DentalThreeDepPatientCity(dentalViewModel: DentalViewModel) {
    GenesisParagraphText(
        text = stringResource(R.string.forms_library_city),
        Modifier.fillMaxWidth().padding(top = 16.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-patient-city-label"),
        style = GenesisParagraphTextStyle.X_SMALL,
    )
    // Text that matches charPattern and has no "^" is stored only up to 50 characters, and any
    // other text is stored only when checkInput returns 0.
    GenesisTextInput(
        value = dentalViewModel.patientCity,
        onValueChange = {
            if (dentalViewModel.charPattern.matches(it) && !it.contains("^")){
                if (it.length <= 50){
                    dentalViewModel.patientCity = it
                }
                // The error clears for any text that matches the pattern, even when it is over 50
                // characters and was not stored.
                dentalViewModel.patientCityError = false
            } else {
                if (InputCheckHelper.checkInput(it) == 0) {
                    dentalViewModel.patientCity = it
                }
            }
        },
        Modifier.fillMaxWidth().padding(top = 8.dp)
            .onFocusChanged {
                // Same blur rule as address line one: the city error is raised only after the
                // field was focused once and then left empty.
                if (!it.isFocused && dentalViewModel.isPatientCityFocusedOnce && dentalViewModel.patientCity.isEmpty()) {
                    dentalViewModel.patientCityError = true
                } else if (it.isFocused) {
                    dentalViewModel.isPatientCityFocusedOnce = true
                }
            }
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-patient-city"),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DentalThreeDepPatientState(dentalViewModel: DentalViewModel) {
    GenesisParagraphText(
        text = stringResource(R.string.forms_library_state),
        Modifier.fillMaxWidth().padding(top = 16.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-patient-state-label"),
        style = GenesisParagraphTextStyle.X_SMALL,
    )
    // The shown value is the list entry at patientStateSelectedPos, so that position must stay
    // within patientStateList.
    GenesisSelectInput(
        value = dentalViewModel.patientStateList.value[dentalViewModel.patientStateSelectedPos],
        options = dentalViewModel.patientStateList.value,
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-patient-state"),
        menuModifier = Modifier.background(DefaultPrimaryColors.backgroundColor(GenesisTheme)).fillMaxWidth(),
        onSelect = {
            dentalViewModel.patientStateError = false
            dentalViewModel.patientStateSelectedPos = dentalViewModel.patientStateList.value.indexOf(it)
            // The first entry is the placeholder, so choosing it is an error
            if (dentalViewModel.patientStateSelectedPos == 0) {
                // onSelect recomputes the position with indexOf on the chosen text, clears the
                // error, then sets it again when the placeholder at index 0 was chosen, and stores
                // the text in patientState in both cases.
                dentalViewModel.patientStateError = true
            }
            dentalViewModel.patientState = it
        }
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DentalThreeDepPatientZipCode(dentalViewModel: DentalViewModel) {
    GenesisParagraphText(
        text = stringResource(R.string.forms_library_zip_code),
        Modifier.fillMaxWidth().padding(top = 16.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-patient-zipcode-label"),
        style = GenesisParagraphTextStyle.X_SMALL,
    )
    // Computed from the text at composition time and read later by the focus listener; for example
    // "123" trims to 3 characters, which is under 5, so it counts as incomplete.
    val isIncompleteZipCode = dentalViewModel.patientZipCode.trim().isEmpty() || dentalViewModel.patientZipCode.trim().length < 5
    // A single space is refused in both branches; up to 5 characters matching numberPattern are
    // stored and clear the error, and anything else is stored only when checkInput returns 0.
    GenesisTextInput(
        value = dentalViewModel.patientZipCode,
        onValueChange = {
            if (!it.equals(" ", true) && (it.length <= 5 && dentalViewModel.numberPattern.matches(it))){
                dentalViewModel.patientZipCode = it
                dentalViewModel.patientZipCodeError = false
            } else {
                if (!it.equals(" ", true) && InputCheckHelper.checkInput(it) == 0) {
                    dentalViewModel.patientZipCode = it
                }
            }
        },
        Modifier.fillMaxWidth().padding(top = 8.dp)
            .onFocusChanged {
                // On blur after the first focus, an incomplete zip raises the error; the
                // NumberPassword keyboard below offers digits, and VisualTransformation.None shows
                // the text without any transformation.
                if (!it.isFocused && dentalViewModel.isPatientZipCodeFocusedOnce && isIncompleteZipCode) {
                    dentalViewModel.patientZipCodeError = true
                } else if (it.isFocused) {
                    dentalViewModel.isPatientZipCodeFocusedOnce = true
                }
            }
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-patient-zipcode"),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Next),
        visualTransformation = VisualTransformation.None
    )
}
