/*
 * Renders the member-information fields of the second dental form screen as standalone
 * composables, each pairing a small label with an input bound directly to mutable properties on a
 * shared DentalViewModel. Typing flows through onValueChange, which filters the new text and
 * writes the value and its error flag back to the view model; recomposition then shows the stored
 * value. Most text fields also track whether they have ever been focused, so their focus-loss
 * checks apply only after the user has entered the field, not on first display. All form state
 * lives in the view model; none of these composables remembers state of its own.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental.two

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

import com.tellarel.thirdparty.capability.highmark.forms.R
import com.tellarel.thirdparty.valrevio.forms.ui.dental.DentalViewModel
import com.tellarel.thirdparty.valrevio.forms.utils.DateTransformation
import com.tellarel.thirdparty.valrevio.forms.utils.DateValidator

import inputcheck.InputCheckHelper

import life.league.genesis.core.component.input.radio.GenesisRadioButton
import life.league.genesis.core.component.input.select.GenesisSelectInput
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

import colors.DefaultPrimaryColors

/**
 * Shows the first address line. Edits of up to 50 characters are stored and clear
 * pHIMemberAddressLine1Error; longer text is stored only when InputCheckHelper.checkString returns
 * 0, and then the error flag keeps its previous value.
 */
@Composable
fun DentalScreenTwoAddressLineOne(
    dentalViewModel: DentalViewModel
){
    val addressLine1Label = stringResource(R.string.forms_library_Member_Address_line_1)
    GenesisParagraphText(
        text = addressLine1Label,
        style = GenesisParagraphTextStyle.X_SMALL,
        modifier = Modifier
            .padding(
                top = 24.dp
            )
            .semantics {
                // Exposes the test tag as the Android view resource id so UiAutomator-style tests
                // can find this node; every tagged element in this file does the same, and tests
                // match the tag strings exactly.
                testTagsAsResourceId = true
            }
            .testTag("dental-member-address-line-one-label")
    )
    GenesisTextInput(
        value = dentalViewModel.pHIMemberAddressLine1,
        onValueChange = {
            if (it.length <= 50)
            {
                // Any accepted edit, including clearing the field to empty, resets the error;
                // blankness is judged only when focus leaves the field.
                dentalViewModel.pHIMemberAddressLine1 = it
                dentalViewModel.pHIMemberAddressLine1Error = false
            } else {
                if(InputCheckHelper.checkString(it) == 0)
                {
                    dentalViewModel.pHIMemberAddressLine1 = it
                }

            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 8.dp
            )
            .onFocusChanged {
                // onFocusChanged also fires when the field is first attached, reporting unfocused;
                // the FocusedOnce flag, set on the first real focus, keeps that initial event from
                // flagging an untouched field. Trimming means a value of only spaces, such as "
                // ", counts as blank and sets the error.
                if(!it.isFocused && dentalViewModel.ispHIMemberAddressLine1FocusedOnce && dentalViewModel.pHIMemberAddressLine1.trim().length == 0){
                    dentalViewModel.pHIMemberAddressLine1Error = true
                } else if(it.isFocused){
                    dentalViewModel.ispHIMemberAddressLine1FocusedOnce = true
                }
            }
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag("dental-member-address-line-one"),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next
        )
    )
}


/**
 * Shows the optional second address line with the same 50-character filter as line one, writing
 * pHIMemberAddressLine2 and clearing its error on each edit that passes the length check.
 */
@Composable
fun DentalScreenTwoAddressLineTwo(
    dentalViewModel: DentalViewModel,
){
    val addressLine2Label = stringResource(R.string.forms_library_Member_Address_line_2_optional)
    GenesisParagraphText(
        text = addressLine2Label,
        style = GenesisParagraphTextStyle.X_SMALL,
        modifier = Modifier
            .padding(
                top = 24.dp
            )
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag("dental-member-address-line-two-label")
    )
    GenesisTextInput(
        value = dentalViewModel.pHIMemberAddressLine2,
        onValueChange = {
            if (it.length <= 50)
            {
                dentalViewModel.pHIMemberAddressLine2 = it
                dentalViewModel.pHIMemberAddressLine2Error = false
            } else {
                if(InputCheckHelper.checkString(it) == 0)
                {
                    dentalViewModel.pHIMemberAddressLine2 = it
                }

            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 8.dp
            )
            .onFocusChanged {
                // Leaving this field empty after focusing it sets the error to false rather than
                // true, in line with the optional label; the check uses the untrimmed length, so a
                // value of spaces is not treated as empty here.
                if(!it.isFocused && dentalViewModel.ispHIMemberAddressLine2FocusedOnce && dentalViewModel.pHIMemberAddressLine2.length == 0){
                    dentalViewModel.pHIMemberAddressLine2Error = false
                } else if(it.isFocused){
                    dentalViewModel.ispHIMemberAddressLine2FocusedOnce = true
                }
            }
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag("dental-member-address-line-two"),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next
        )
    )
}

/**
 * Shows the city input. Text must match charPattern and contain no "^" to take the first branch;
 * anything else falls back to the InputCheckHelper.checkString test.
 */
@Composable
fun DentalScreenTwoCity(
    dentalViewModel: DentalViewModel,
){
    val cityLabel = stringResource(R.string.forms_library_city)
    GenesisParagraphText(
        text = cityLabel,
        style = GenesisParagraphTextStyle.X_SMALL,
        modifier = Modifier
            .padding(
                top = 24.dp
            )
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag("dental-member-city-label")
    )
    GenesisTextInput(
        value = dentalViewModel.pHICity,
        onValueChange = {
            if(dentalViewModel.charPattern.matches(it) && !it.contains("^")){
                // Within the pattern branch, text longer than 50 characters is dropped and the
                // field keeps its previous value, yet the error is still cleared below. Example:
                // pasting 51 matching letters leaves pHICity unchanged and pHICityError false.
                if(it.length <= 50){
                    dentalViewModel.pHICity = it
                }
                dentalViewModel.pHICityError = false
            }
            else{
                if(InputCheckHelper.checkString(it) == 0)
                {
                    dentalViewModel.pHICity = it
                }
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 8.dp
            )
            .onFocusChanged {
                // Unlike address line one, the blank check uses the untrimmed length, so a city of
                // "  " does not raise pHICityError on focus loss.
                if(!it.isFocused && dentalViewModel.ispHICityFocusedOnce && dentalViewModel.pHICity.length == 0){
                    dentalViewModel.pHICityError = true
                } else if(it.isFocused){
                    dentalViewModel.ispHICityFocusedOnce = true
                }
            }
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag("dental-member-city"),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next
        )
    )
}

/**
 * Shows the date of birth input. The text written to pHIDateOfBirth is the raw input, up to 8
 * characters matching numberPattern on the main path; DateTransformation changes only how it is
 * displayed.
 */
@Composable
fun DentalScreenTwoDOB(
    dentalViewModel: DentalViewModel,
){
    val datOfBirthLabel = stringResource(R.string.forms_library_date_of_birth_mm_dd_yyyy)
    GenesisParagraphText(
        text = datOfBirthLabel,
        style = GenesisParagraphTextStyle.X_SMALL,
        modifier = Modifier
            .padding(
                top = 24.dp
            )
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag("dental-member-dob-label")
    )
    // Computed during composition from the current value, so each recomposition rebuilds the
    // onFocusChanged lambda with a fresh result; true when the value is empty or
    // DateValidator.isValid rejects the trimmed value.
    val dobError = dentalViewModel.pHIDateOfBirth.length == 0
            || !DateValidator.isValid(dentalViewModel.pHIDateOfBirth.trim())
    GenesisTextInput(
        value = dentalViewModel.pHIDateOfBirth,
        onValueChange = {
            if(!it.equals(" ", true) && it.length <= 8 && dentalViewModel.numberPattern.matches(it)){
                // The condition above rejects a value that is exactly one space, such as a space
                // typed into an empty field, and the fallback branch applies the same check; only
                // this main path clears the error.
                dentalViewModel.pHIDateOfBirth = it
                dentalViewModel.pHIDateOfBirthError = false
            } else{
                if(!it.equals(" ", true) && InputCheckHelper.checkString(it) == 0)
                {
                    dentalViewModel.pHIDateOfBirth = it
                }
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 8.dp
            )
            .onFocusChanged{
                // Raises the error on leaving the field after it has been focused, using dobError
                // from the latest composition; whether the characters form a valid date is judged
                // only here, not while typing.
                if(!it.isFocused && dentalViewModel.isPHIDOBFocusedOnce && dobError){
                    dentalViewModel.pHIDateOfBirthError = true
                } else if(it.isFocused){
                    dentalViewModel.isPHIDOBFocusedOnce = true
                }
            }
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag("dental-member-dob"),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next
        ),
        visualTransformation = DateTransformation()
    )
}

/**
 * Shows the gender choice as two radio buttons whose selection lives in two separate booleans,
 * isPHIGenderMale and isPHIGenderFemale.
 */
@Composable
fun DentalScreenTwoGender(
    dentalViewModel: DentalViewModel,
){
    val genderLabel = stringResource(R.string.forms_library_gender)
    GenesisParagraphText(
        text = genderLabel,
        style = GenesisParagraphTextStyle.X_SMALL,
        modifier = Modifier
            .padding(
                top = 12.dp
            )
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag("dental-member-gender")
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 12.dp,
                bottom = 0.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The male button is shifted 3dp left with absoluteOffset, which moves only where it is
        // drawn, not the space the Row gives it.
        val male = stringResource(R.string.forms_library_male)
        // Each click toggles its own flag and clears the other, so at most one is on but both may
        // be off: tapping Male while it is selected leaves both false. The click still records
        // isPHIGenderSelectedOnce and clears pHIMemberGenderError even when it deselects.
        GenesisRadioButton(
            labelText = male,
            selected = dentalViewModel.isPHIGenderMale,
            enabled = true,
            onClick = {
                dentalViewModel.isPHIGenderSelectedOnce = true
                dentalViewModel.isPHIGenderMale = !dentalViewModel.isPHIGenderMale
                dentalViewModel.isPHIGenderFemale = false
                dentalViewModel.pHIMemberGenderError  = false
            },
            modifier = Modifier
                .absoluteOffset(x = (-3).dp, y = 0.dp)
                .semantics {
                    testTagsAsResourceId = true
                }
                .testTag("dental-member-gender-male")
        )
        val female = stringResource(R.string.forms_library_female)
        GenesisRadioButton(
            labelText = female,
            selected = dentalViewModel.isPHIGenderFemale,
            enabled = true,
            onClick = {
                dentalViewModel.isPHIGenderSelectedOnce = true
                dentalViewModel.isPHIGenderFemale = !dentalViewModel.isPHIGenderFemale
                dentalViewModel.isPHIGenderMale = false
                dentalViewModel.pHIMemberGenderError  = false
            },
            modifier = Modifier
                .semantics {
                    testTagsAsResourceId = true
                }
                .testTag("dental-member-gender-female")
        )
    }
}


/**
 * Shows the member ID read-only; enabled = false stops the user from editing it, so the displayed
 * pHIMemberId is not changed through this field.
 */
@Composable
fun DentalScreenTwoMemberId(
    dentalViewModel: DentalViewModel,
){
    val memberIdLabel = stringResource(R.string.forms_library_member_id)
    GenesisParagraphText(
        text = memberIdLabel,
        style = GenesisParagraphTextStyle.X_SMALL,
        modifier = Modifier
            .padding(
                top = 24.dp
            )
            .semantics {
                // The label carries the tag dental-member-id while the input below carries
                // dental-member-id-label; tests select by these exact strings, so renaming either
                // breaks them.
                testTagsAsResourceId = true
            }
            .testTag("dental-member-id")
    )
    GenesisTextInput(
        value = dentalViewModel.pHIMemberId,
        onValueChange = {
            dentalViewModel.pHIMemberId = it
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 8.dp
            )
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag("dental-member-id-label"),
        enabled = false
    )
}

/**
 * Shows the member name input. An edit is stored and clears pHIMemberNameError only when it is at
 * most 50 characters and matches nameValidationPattern; otherwise it is stored only when
 * InputCheckHelper.checkString returns 0, with the error flag untouched.
 */
@Composable
fun DentalScreenTwoMemberName(
    dentalViewModel: DentalViewModel,
){
    val memberNameLabel = stringResource(R.string.forms_library_Member_Name_Last_First_MI_Suffix)
    GenesisParagraphText(
        text = memberNameLabel,
        style = GenesisParagraphTextStyle.X_SMALL,
        modifier = Modifier
            .padding(
                top = 24.dp
            )
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag("dental-member-name-suffix")
    )
    GenesisTextInput(
        value = dentalViewModel.pHIMemberName,
        onValueChange = { memberName ->
            if (memberName.length <= 50 && dentalViewModel.nameValidationPattern.matches(memberName)) {
                dentalViewModel.pHIMemberName = memberName
                dentalViewModel.pHIMemberNameError = false
            } else {
                if(InputCheckHelper.checkString(memberName) == 0)
                {
                    dentalViewModel.pHIMemberName = memberName
                }
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 8.dp
            )
            .onFocusChanged{
                // As for address line one, the trimmed value decides blankness, so a name of only
                // spaces raises pHIMemberNameError once the field loses focus after its first
                // focus.
                if(!it.isFocused && dentalViewModel.isPHIMemberNameFocusedOnce && dentalViewModel.pHIMemberName.trim().length == 0){
                    dentalViewModel.pHIMemberNameError = true
                } else if(it.isFocused){
                    dentalViewModel.isPHIMemberNameFocusedOnce = true
                }
            }
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag("dental-phi-member-name"),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next
        )
    )
}

/**
 * Shows the state selector, backed by pHIMemberStateList and the index pHIMemberStateSelectedPos.
 */
@Composable
fun DentalScreenTwoState(
    dentalViewModel: DentalViewModel,
){
    val stateLabel = stringResource(R.string.forms_library_state)
    GenesisParagraphText(
        text = stateLabel,
        style = GenesisParagraphTextStyle.X_SMALL,
        modifier = Modifier
            .padding(
                top = 24.dp
            )
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag("dental-member-state-label")
    )

    // The shown value is read by index, so pHIMemberStateSelectedPos must stay a valid index of
    // pHIMemberStateList. onSelect maps the chosen string back with indexOf, which returns the
    // first match if the list holds duplicates; position 0 counts as no choice, so picking the
    // first entry sets pHIStateError and any other entry clears it. Both the index and the string
    // pHIMemberState are updated.
    GenesisSelectInput(
        value = dentalViewModel.pHIMemberStateList[dentalViewModel.pHIMemberStateSelectedPos],
        options = dentalViewModel.pHIMemberStateList,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 8.dp
            )
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag("dental-member-state"),
        menuModifier = Modifier
            .background(DefaultPrimaryColors.primaryBackground(GenesisTheme))
            .padding(
                start = 20.dp,
                end = 20.dp
            )
            .fillMaxWidth(),
        onSelect = {
            dentalViewModel.pHIStateError = false
            dentalViewModel.pHIMemberStateSelectedPos = dentalViewModel.pHIMemberStateList.indexOf(it)
            if(dentalViewModel.pHIMemberStateSelectedPos == 0)
                dentalViewModel.pHIStateError = true
            dentalViewModel.pHIMemberState = it
        }
    )
}

/**
 * Shows the ZIP code input, limited on the main path to 5 characters matching numberPattern;
 * longer or non-matching text goes to the InputCheckHelper.checkString fallback.
 */
@Composable
fun DentalScreenTwoZipCode(
    dentalViewModel: DentalViewModel,
){
    val zipCodeLabel = stringResource(R.string.forms_library_zip_code)
    GenesisParagraphText(
        text = zipCodeLabel,
        style = GenesisParagraphTextStyle.X_SMALL,
        modifier = Modifier
            .padding(
                top = 24.dp
            )
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag("dental-member-zipcode-label")
    )

    // Recomputed on each composition; true whenever the trimmed value has fewer than 5 characters,
    // so "1234" or an empty field raises the error on focus loss while "12345" does not.
    val zipCodeError = dentalViewModel.pHIZipCode.trim().length == 0
            || dentalViewModel.pHIZipCode.trim().length < 5
    // KeyboardType.NumberPassword asks for a numeric keypad, and VisualTransformation.None
    // displays the text exactly as typed.
    GenesisTextInput(
        value = dentalViewModel.pHIZipCode,
        onValueChange = {
            if(!it.equals(" ", true) && it.length <= 5 && dentalViewModel.numberPattern.matches(it)) {
                dentalViewModel.pHIZipCode = it
                dentalViewModel.pHIZipCodeError = false
            } else {
                // Same single-space rule as the date field: a value of exactly " " is rejected in
                // both branches, and this fallback stores the text without clearing
                // pHIZipCodeError.
                if(!it.equals(" ", true) && InputCheckHelper.checkString(it) == 0)
                {
                    dentalViewModel.pHIZipCode = it
                }
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 8.dp
            )
            .onFocusChanged{
                if(!it.isFocused && dentalViewModel.isPHIZipCodeFocusedOnce && zipCodeError){
                    dentalViewModel.pHIZipCodeError = true
                } else if(it.isFocused){
                    dentalViewModel.isPHIZipCodeFocusedOnce = true
                }
            }
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag("dental-member-zipcode"),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword,
            imeAction = ImeAction.Next
        ),
        visualTransformation = VisualTransformation.None
    )
}
