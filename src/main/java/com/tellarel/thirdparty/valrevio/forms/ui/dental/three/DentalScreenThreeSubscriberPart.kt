/*
 * Builds the patient section of the third dental form screen as separate composables, each showing
 * a label and one input bound to fields of a shared DentalViewModel. Every input reads its value
 * from the view model and writes edits straight back to it, so the view model holds all state and
 * these composables keep none of their own. Required text fields check input on each change and
 * raise their error flag only after the field has been focused once and then left with a bad
 * value. Choosing a relationship, or the first entry of the patient name list, clears the address,
 * state, zip and gender fields, so those should be filled after both selections.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import app.datetime.formatDateTime

import com.tellarel.thirdparty.capability.highmark.forms.R as FormsLibraryRes
import com.tellarel.thirdparty.valrevio.forms.ui.dental.DentalViewModel

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import life.league.genesis.core.component.input.radio.GenesisRadioButton
import life.league.genesis.core.component.input.select.GenesisSelectInput
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

import colors.getDefaultPrimaryColorWithState

import inputcheck.InputCheckHelper

/**
 * Required first address line. Its error flag is raised on blur, not while typing, and is cleared
 * by an accepted edit of 50 characters or fewer.
 */
@Composable
fun DentalScreenThreeAddressLineOne(dentalViewModel: DentalViewModel) {
    GenesisParagraphText(
        text = stringResource(id = FormsLibraryRes.string.forms_library_patient_address_line_1),
        style = GenesisParagraphTextStyle.X_SMALL,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-patient-address-line-one-label")
    )
    GenesisTextInput(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .onFocusChanged {
                // An error needs a prior focus. The first focus only sets
                // isPatientAddressLine1FocusedOnce, so losing focus before ever gaining it leaves
                // the error alone. Leaving the field empty after that sets it.
                if (!it.isFocused && dentalViewModel.isPatientAddressLine1FocusedOnce && dentalViewModel.patientAddressLine1.isEmpty()) {
                    dentalViewModel.patientAddressLine1Error = true
                } else if (it.isFocused) {
                    dentalViewModel.isPatientAddressLine1FocusedOnce = true
                }
            }
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-patient-address-line-one"),
        value = dentalViewModel.patientAddressLine1,
        onValueChange = {
            if (it.length <= 50) {
                // Text of 50 characters or fewer is stored and clears the error.
                dentalViewModel.patientAddressLine1 = it
                dentalViewModel.patientAddressLine1Error = false
            } else {
                // Longer text is stored only when InputCheckHelper.checkInput returns 0, and in
                // that path the error flag keeps its current value.
                val regex = InputCheckHelper.checkInput(it)
                if (regex == 0) {
                    dentalViewModel.patientAddressLine1 = it
                }
            }
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next
        )
    )
}

/**
 * Optional second address line. It has no focus handling and no error flag, and it keeps the same
 * 50-character rule as line one.
 */
@Composable
fun DentalScreenThreeAddressLineTwo(dentalViewModel: DentalViewModel) {
    GenesisParagraphText(
        text = stringResource(id = FormsLibraryRes.string.forms_library_patient_address_line_2),
        style = GenesisParagraphTextStyle.X_SMALL,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-patient-address-line-two-label")
    )
    GenesisTextInput(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-patient-address-line-two"),
        value = dentalViewModel.patientAddressLine2,
        onValueChange = {
            if (it.length <= 50) {
                dentalViewModel.patientAddressLine2 = it
            } else {
                // Over 50 characters, the text is stored only if checkInput returns 0.
                val regex = InputCheckHelper.checkInput(it)
                if (regex == 0) {
                    dentalViewModel.patientAddressLine2 = it
                }
            }
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next
        )
    )
}

/**
 * Required city field, checked against the view model's charPattern.
 */
@Composable
fun DentalScreenThreeCity(dentalViewModel: DentalViewModel) {
    GenesisParagraphText(
        text = stringResource(id = FormsLibraryRes.string.forms_library_city),
        style = GenesisParagraphTextStyle.X_SMALL,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-patient-city-label")
    )
    GenesisTextInput(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .onFocusChanged {
                // As with address line one, leaving an empty city after the first focus sets
                // patientCityError.
                if (!it.isFocused && dentalViewModel.isPatientCityFocusedOnce && dentalViewModel.patientCity.isEmpty()) {
                    dentalViewModel.patientCityError = true
                } else if (it.isFocused) {
                    dentalViewModel.isPatientCityFocusedOnce = true
                }
            }
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-patient-city"),
        value = dentalViewModel.patientCity,
        onValueChange = {
            if (dentalViewModel.charPattern.matches(it) && !it.contains("^")) {
                // Text that matches charPattern and holds no "^" is stored only up to 50
                // characters. A 51-character match is dropped, yet the error is still cleared just
                // below.
                if (it.length <= 50) {
                    dentalViewModel.patientCity = it
                }
                dentalViewModel.patientCityError = false
            } else {
                // Text that fails the pattern or contains "^" is stored only when checkInput
                // returns 0, with no length limit in this path.
                val regex = InputCheckHelper.checkInput(it)
                if (regex == 0) {
                    dentalViewModel.patientCity = it
                }
            }
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next
        )
    )
}

/**
 * Read-only date of birth, shown in MM/dd/yyyy form.
 */
@Composable
fun DentalScreenThreeDOB(dentalViewModel: DentalViewModel) {
    GenesisParagraphText(
        text = stringResource(id = FormsLibraryRes.string.forms_library_date_of_birth_mm_dd_yyyy),
        style = GenesisParagraphTextStyle.X_SMALL,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-patient-dob-label")
    )
    // The stored date is yyyy-MM-dd; it is shown as MM/dd/yyyy.
    val formatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")
    // Example: a stored "1985-07-04" is parsed and passed to formatDateTime with two zero
    // arguments and the MM/dd/yyyy formatter. An empty value shows an empty field. Any other text
    // not in yyyy-MM-dd makes LocalDate.parse throw DateTimeParseException during composition.
    val formattedDate =
        if (dentalViewModel.patientDateOfBirth.isEmpty()) "" else formatDateTime(
            0,
            0,
            LocalDate.parse(
                dentalViewModel.patientDateOfBirth,
                DateTimeFormatter.ofPattern("yyyy-MM-dd")
            ),
            formatter
        )
    // enabled = false keeps the user from typing here. If onValueChange runs, it stores the text
    // as given, without converting it back to yyyy-MM-dd, and it clears patientDOBError only for
    // non-empty text.
    GenesisTextInput(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-patient-dob"),
        value = formattedDate,
        onValueChange = {
            dentalViewModel.patientDateOfBirth = it
            if (dentalViewModel.patientDateOfBirth.isNotEmpty()) {
                dentalViewModel.patientDOBError = false
            }
        },
        enabled = false,
    )
}

/**
 * Gender as two radio buttons backed by two separate booleans. The -3 dp offset on the first
 * button and the 16 dp start padding on the second only adjust spacing.
 */
@Composable
fun DentalScreenThreeGender(dentalViewModel: DentalViewModel) {
    GenesisParagraphText(
        text = stringResource(id = FormsLibraryRes.string.forms_library_gender),
        style = GenesisParagraphTextStyle.X_SMALL,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-patient-gender")
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Each click flips its own flag and clears the other, so at most one is true. Clicking a
        // selected button leaves both false. The click still sets
        // isPatientPolicyHolderGenderSelectedOnce and clears patientGenderError, even when the
        // result is neither.
        GenesisRadioButton(
            labelText = stringResource(id = FormsLibraryRes.string.forms_library_male),
            modifier = Modifier
                .absoluteOffset(x = (-3).dp)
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
        GenesisRadioButton(
            labelText = stringResource(id = FormsLibraryRes.string.forms_library_female),
            modifier = Modifier
                .padding(start = 16.dp)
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
 * Patient name picker. Its options come from getPatientNameList for the current
 * patientRelationship, so they change with the relationship.
 */
@Composable
fun DentalScreenThreePatientName(dentalViewModel: DentalViewModel) {
    GenesisParagraphText(
        text = stringResource(id = FormsLibraryRes.string.forms_library_patient_name_last_first_mi_suffix),
        style = GenesisParagraphTextStyle.X_SMALL,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-patient-name")
    )
    // In onSelect, the name is stored before it is passed to getPatientDateOfBirth. Its position
    // comes from indexOf on the list, so a value not found gives -1, which is not treated as
    // position 0.
    GenesisSelectInput(
        value = dentalViewModel.patientName,
        options = dentalViewModel.getPatientNameList(dentalViewModel.patientRelationship),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .semantics { testTagsAsResourceId = true },
        onSelect = {
            dentalViewModel.patientNameError = false

            dentalViewModel.patientNameSelectedPos = dentalViewModel
                .getPatientNameList(dentalViewModel.patientRelationship).indexOf(it)

            dentalViewModel.patientName = it

            dentalViewModel.getPatientDateOfBirth(dentalViewModel.patientName)

            if (dentalViewModel.patientNameSelectedPos == 0) {
                // Position 0 counts as no valid name. The error is raised, and every address,
                // state, zip and gender field and its focused-once flag is reset, so those fields
                // cannot show blur errors until focused again. Date of birth and the error flags
                // of those fields are not touched here.
                dentalViewModel.patientNameError = true
                dentalViewModel.patientAddressLine1 = ""
                dentalViewModel.isPatientAddressLine1FocusedOnce = false
                dentalViewModel.patientAddressLine2 = ""
                dentalViewModel.patientCity = ""
                dentalViewModel.isPatientCityFocusedOnce = false
                dentalViewModel.patientState = ""
                dentalViewModel.patientZipCode = ""
                dentalViewModel.isPatientZipCodeFocusedOnce = false
                dentalViewModel.patientStateSelectedPos = 0
                dentalViewModel.patientGenderMale = false
                dentalViewModel.patientGenderFemale = false
                dentalViewModel.isPatientPolicyHolderGenderSelectedOnce = false
            }
        },
    )
}

/**
 * Relationship picker. Every selection resets the patient fields, even when the same relationship
 * is picked again.
 */
@Composable
fun DentalScreenThreePatientRelationship(dentalViewModel: DentalViewModel) {
    GenesisSelectInput(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-patient-relationship-to-policy-holder"),
        value = dentalViewModel.patientRelationship,
        onSelect = {

            dentalViewModel.patientRelationshipError = false

            dentalViewModel.dentalPatientRelationShipSelectedRelation = dentalViewModel
                .patientRelationshipList.indexOf(it)

            if (dentalViewModel.dentalPatientRelationShipSelectedRelation == 0) {
                // Position 0 flags the relationship error, but the rest of the handler still runs
                // and stores the choice.
                dentalViewModel.patientRelationshipError = true
            }

            dentalViewModel.patientRelationship = it

            dentalViewModel.patientName = dentalViewModel.getPatientNameList(
                dentalViewModel.patientRelationship
            )[0]

            dentalViewModel.patientAddressLine1 = ""
            dentalViewModel.isPatientAddressLine1FocusedOnce = false
            dentalViewModel.patientAddressLine2 = ""
            dentalViewModel.patientCity = ""
            dentalViewModel.isPatientCityFocusedOnce = false
            dentalViewModel.patientState = ""
            dentalViewModel.patientZipCode = ""
            dentalViewModel.isPatientZipCodeFocusedOnce = false
            dentalViewModel.patientStateSelectedPos = 0
            dentalViewModel.patientGenderMale = false
            dentalViewModel.patientGenderFemale = false
            dentalViewModel.isPatientPolicyHolderGenderSelectedOnce = false
            dentalViewModel.patientNameSelectedPos = dentalViewModel.getPatientNameList(
                dentalViewModel.patientRelationship
            ).indexOf(dentalViewModel.patientName)
            if (dentalViewModel.patientNameSelectedPos == 0) {
                // The name was just set to entry [0] of the list for the new relationship, so
                // indexOf returns 0 whenever getPatientNameList returns the same list in both
                // calls. The name error is then raised after each relationship change until a name
                // is picked. An empty list makes the earlier [0] throw.
                dentalViewModel.patientNameError = true
            }
            dentalViewModel.getPatientDateOfBirth(dentalViewModel.patientName)
        },
        options = dentalViewModel.patientRelationshipList
    )
}

/**
 * State picker, backed by an index into patientStateList plus the chosen text in patientState.
 */
@Composable
fun DentalScreenThreeState(dentalViewModel: DentalViewModel) {
    GenesisParagraphText(
        text = stringResource(id = FormsLibraryRes.string.forms_library_state),
        style = GenesisParagraphTextStyle.X_SMALL,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-patient-state-label")
    )

    // The shown value is the list entry at patientStateSelectedPos, so that position must stay
    // within the list's range. The resets elsewhere set it to 0, which shows the first entry.
    // Options come from the same list that indexOf searches, so a chosen option maps back to its
    // own position.
    GenesisSelectInput(
        value = dentalViewModel.patientStateList.value[dentalViewModel.patientStateSelectedPos],
        options = dentalViewModel.patientStateList.value,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-patient-state"),
        menuModifier = Modifier
            .background(GenesisTheme.getDefaultPrimaryColorWithState())
            .fillMaxWidth(),
        onSelect = {
            dentalViewModel.patientStateError = false
            dentalViewModel.patientStateSelectedPos = dentalViewModel.patientStateList.value.indexOf(it)
            if (dentalViewModel.patientStateSelectedPos == 0) {
                // Choosing the first entry, at position 0, raises the state error while still
                // storing its text in patientState.
                dentalViewModel.patientStateError = true
            }
            dentalViewModel.patientState = it
        },
    )
}

/**
 * Zip code, limited to five characters that match numberPattern.
 */
@Composable
fun DentalScreenThreeZipCode(dentalViewModel: DentalViewModel) {
    GenesisParagraphText(
        text = stringResource(id = FormsLibraryRes.string.forms_library_zip_code),
        style = GenesisParagraphTextStyle.X_SMALL,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-patient-zipcode-label")
    )
    // This is computed from the stored value at composition, so the focus handler uses the value
    // from the last recomposition. Example: "123" trims to length 3, which is less than 5, so
    // leaving the field after a first focus sets patientZipCodeError; "12345" does not.
    val zipCodeError = dentalViewModel.patientZipCode.trim().isEmpty() || dentalViewModel.patientZipCode.trim().length < 5
    // The NumberPassword keyboard type brings up a numeric keypad, and VisualTransformation.None
    // keeps the digits visible instead of masked.
    GenesisTextInput(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .onFocusChanged {
                // Same blur rule as the other required fields, but it tests zipCodeError instead
                // of emptiness, so short values count as errors too.
                if (!it.isFocused && dentalViewModel.isPatientZipCodeFocusedOnce && zipCodeError) {
                    dentalViewModel.patientZipCodeError = true
                } else if (it.isFocused) {
                    dentalViewModel.isPatientZipCodeFocusedOnce = true
                }
            }
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-patient-zipcode"),
        value = dentalViewModel.patientZipCode,
        onValueChange = {
            if (!it.equals(" ", ignoreCase = true) && it.length <= 5 && dentalViewModel.numberPattern.matches(it)) {
                // Input is accepted when it is not a lone space, has at most five characters and
                // matches numberPattern. Such input clears the error.
                dentalViewModel.patientZipCode = it
                dentalViewModel.patientZipCodeError = false
            } else {
                // A lone space is dropped outright. Other rejected text is stored only when
                // checkInput returns 0, and that path can exceed five characters.
                if (!it.equals(" ", ignoreCase = true)) {
                    val regex = InputCheckHelper.checkInput(it)
                    if (regex == 0) {
                        dentalViewModel.patientZipCode = it
                    }
                }
            }
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword,
            imeAction = ImeAction.Next
        ),
        visualTransformation = VisualTransformation.None
    )
}
