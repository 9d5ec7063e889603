/*
 * Renders the home, mobile and work phone inputs of the contact-information screen and keeps each
 * phone's text, display string, focus flag and error in the shared ciPageSate of CIViewModel. Each
 * *TextInput composable draws a label, the matching *Field, and a validation message that appears
 * only while that phone's errorType holds its own error value. Edits go through the matching
 * *OnValueChange function, which filters, caps and stores the text, and clears the error once ten
 * characters are held. Losing focus after the field has gained it raises the error if one to nine
 * characters remain. The same structure repeats for each phone type, each with its own state slice
 * and error value.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.ui.main

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.tellarel.thirdparty.capability.highmark.contact_information.R
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.config.CILibraryColors
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils.PhoneVisualTransformation
import inputcheck.InputCheckHelper
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Editable home phone input. mask and placeholder go to both PhoneVisualTransformation and
 * homePhoneNumberFieldOnValueChange, so a different mask also changes the stored length cap. The
 * ten-character checks in the focus and value-change code stay fixed at 10.
 */
@Composable
fun HomePhoneNumberField(
    mask: String = "(000) 000-0000",
    placeholder: Char = '0',
    ciViewModel: CIViewModel
) {
    // Shows homePhoneFormat, the copy written by the value-change handler; for home it always
    // equals homePhone.
    val homePhone = ciViewModel.ciPageSate.value.homePhoneState.homePhoneFormat
    val modifier = Modifier
        .fillMaxWidth()
        .padding(top = 8.dp)
        .onFocusChanged {
            // An error is raised only when focus is lost after the field has gained it once.
            // Nothing here resets isFocused, so every later blur is checked. Example: leaving with
            // "41555" (5 characters) sets HOME_PH_ERROR, while leaving it empty or with 10
            // characters keeps the current errorType.
            if (!it.isFocused && ciViewModel.ciPageSate.value.homePhoneState.isFocused) {
                if (ciViewModel.ciPageSate.value.homePhoneState.homePhone.isNotEmpty() && ciViewModel.ciPageSate.value.homePhoneState.homePhone.length < 10) {
                    ciViewModel.ciPageSate.value = ciViewModel.ciPageSate.value.copy(
                        homePhoneState = ciViewModel.ciPageSate.value.homePhoneState.copy(
                            errorType = ErrorType.HOME_PH_ERROR
                        )
                    )
                }
            } else if (it.isFocused) {
                // Marks the field as touched, which arms the blur check above for later focus
                // losses.
                ciViewModel.ciPageSate.value = ciViewModel.ciPageSate.value.copy(
                    homePhoneState = ciViewModel.ciPageSate.value.homePhoneState.copy(isFocused = true)
                )
                // Refocusing an empty home field clears a stale error. For home this runs only on
                // focus gain; the mobile and work fields run the same check on every focus event.
                if (ciViewModel.ciPageSate.value.homePhoneState.homePhone.isEmpty()) {
                    ciViewModel.ciPageSate.value = ciViewModel.ciPageSate.value.copy(
                        homePhoneState = ciViewModel.ciPageSate.value.homePhoneState.copy(errorType = ErrorType.NONE)
                    )
                }
            }
        }
        .semantics { testTagsAsResourceId = true }
        .testTag(tag = "contact-information-home-phone")
    // Mask formatting is applied only to what is displayed; state keeps the unformatted text.
    val visualTransformation = PhoneVisualTransformation(mask, placeholder)

    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Phone,
        imeAction = ImeAction.Next
    )
    GenesisTextInput(
        value = homePhone,
        onValueChange = { homePhoneNumberFieldOnValueChange(mask, placeholder, ciViewModel, it) },
        modifier = modifier,
        keyboardOptions = keyboardOptions,
        visualTransformation = visualTransformation
    )
}

@Composable
fun HomePhoneNumberTextInput (ciViewModel : CIViewModel){

    // The label, the field and the error text all carry the same test tag, so a lookup by that tag
    // matches several nodes.
    GenesisParagraphText(
        text = stringResource(R.string.ci_library_home_phone_number),
        style = GenesisParagraphTextStyle.X_SMALL,
        modifier = Modifier
            .padding(top = 21.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag(tag = "contact-information-home-phone"),
        textStyle = TextStyle(
            fontWeight = FontWeight.W500,
            color = GenesisTheme.colors.interactive.actionSubdued
        )
    )
    HomePhoneNumberField(ciViewModel=ciViewModel)
    // HOME_PH_ERROR is set on blur and cleared by reaching ten characters, by emptying the field,
    // or by refocusing it while it is empty.
    if (ciViewModel.ciPageSate.value.homePhoneState.errorType == ErrorType.HOME_PH_ERROR) {
        GenesisParagraphText(
            text = stringResource(R.string.ci_library_enter_a_valid_phone_number),
            style = GenesisParagraphTextStyle.SMALL,
            modifier = Modifier
                .padding(top = 8.dp)
                .semantics { testTagsAsResourceId = true }
                .testTag(tag = "contact-information-home-phone"),
            textStyle = TextStyle(
                color = Color(CILibraryColors.textError.toULong())
            )
        )
    }
}


/**
 * Same as the home field, but bound to mobilePhoneState and MOBILE_PH_ERROR.
 */
@Composable
fun MobilePhoneNumberField(
    mask: String = "(000) 000-0000",
    placeholder: Char = '0',
    ciViewModel: CIViewModel
) {
    val mobilePhone = ciViewModel.ciPageSate.value.mobilePhoneState.mobilePhoneFormat
    val modifier = Modifier
        .fillMaxWidth()
        .padding(top = 8.dp)
        .onFocusChanged {
            // Raises MOBILE_PH_ERROR when focus is lost after the field was focused, if one to
            // nine characters are held.
            if (!it.isFocused && ciViewModel.ciPageSate.value.mobilePhoneState.isFocused) {
                if (ciViewModel.ciPageSate.value.mobilePhoneState.mobilePhone.isNotEmpty() && ciViewModel.ciPageSate.value.mobilePhoneState.mobilePhone.length < 10) {
                    ciViewModel.ciPageSate.value = ciViewModel.ciPageSate.value.copy(
                        mobilePhoneState = ciViewModel.ciPageSate.value.mobilePhoneState.copy(
                            errorType = ErrorType.MOBILE_PH_ERROR
                        )
                    )
                }
            } else if (it.isFocused) {
                ciViewModel.ciPageSate.value = ciViewModel.ciPageSate.value.copy(
                    mobilePhoneState = ciViewModel.ciPageSate.value.mobilePhoneState.copy(isFocused = true)
                )
            }
            // This runs after either branch, on both focus gain and loss. Whenever the stored
            // mobile number is empty, the error is cleared, so blurring an empty field never
            // leaves the message showing.
            if (ciViewModel.ciPageSate.value.mobilePhoneState.mobilePhone.isEmpty()) {
                ciViewModel.ciPageSate.value = ciViewModel.ciPageSate.value.copy(
                    mobilePhoneState = ciViewModel.ciPageSate.value.mobilePhoneState.copy(errorType = ErrorType.NONE)
                )
            }
        }
        .semantics { testTagsAsResourceId = true }
        .testTag(tag = "contact-information-mobile-phone")
    // The display transformation uses the same mask and placeholder that the value-change handler
    // uses for its cap.
    val visualTransformation = PhoneVisualTransformation(mask, placeholder)

    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Phone,
        imeAction = ImeAction.Next
    )
    GenesisTextInput(
        value = mobilePhone,
        onValueChange = {
            mobilePhoneNumberFieldOnValueChange(mask, placeholder, ciViewModel, it)
        },
        modifier = modifier,
        keyboardOptions = keyboardOptions,
        visualTransformation = visualTransformation
    )
}
/**
 * Label, mobile field, and a message shown only while errorType is MOBILE_PH_ERROR.
 */
@Composable
fun MobilePhoneNumberTextInput (ciViewModel : CIViewModel){
    GenesisParagraphText(
        text = stringResource(R.string.ci_library_mobile_phone_number),
        style = GenesisParagraphTextStyle.X_SMALL,
        modifier = Modifier
            .padding(top = 21.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag(tag = "contact-information-mobile-phone"),
        textStyle = TextStyle(
            fontWeight = FontWeight.W500,
            color = GenesisTheme.colors.interactive.actionSubdued
        )
    )
    MobilePhoneNumberField(ciViewModel=ciViewModel)
    if (ciViewModel.ciPageSate.value.mobilePhoneState.errorType == ErrorType.MOBILE_PH_ERROR) {
        GenesisParagraphText(
            text = stringResource(R.string.ci_library_enter_a_valid_phone_number),
            style = GenesisParagraphTextStyle.SMALL,
            modifier = Modifier
                .padding(top = 8.dp)
                .semantics { testTagsAsResourceId = true }
                .testTag(tag = "contact-information-mobile-phone"),
            textStyle = TextStyle(
                color = Color(CILibraryColors.textError.toULong())
            )
        )
    }
}

/**
 * Same as the home field, but bound to workPhoneState and WORK_PH_ERROR.
 */
@Composable
fun WorkPhoneNumberField(
    mask: String = "(000) 000-0000",
    placeholder: Char = '0',
    ciViewModel: CIViewModel
) {
    val workPhone = ciViewModel.ciPageSate.value.workPhoneState.workPhoneFormat
    val modifier = Modifier
        .fillMaxWidth()
        .padding(top = 8.dp)
        .onFocusChanged {
            // Raises WORK_PH_ERROR on a blur after the first focus if the stored text has one to
            // nine characters.
            if (!it.isFocused && ciViewModel.ciPageSate.value.workPhoneState.isFocused) {
                if (ciViewModel.ciPageSate.value.workPhoneState.workPhone.isNotEmpty() && ciViewModel.ciPageSate.value.workPhoneState.workPhone.length < 10) {
                    ciViewModel.ciPageSate.value = ciViewModel.ciPageSate.value.copy(
                        workPhoneState = ciViewModel.ciPageSate.value.workPhoneState.copy(
                            errorType = ErrorType.WORK_PH_ERROR
                        )
                    )
                }
            } else if (it.isFocused) {
                ciViewModel.ciPageSate.value = ciViewModel.ciPageSate.value.copy(
                    workPhoneState = ciViewModel.ciPageSate.value.workPhoneState.copy(isFocused = true)
                )
            }
            // Runs on every focus event, gain or loss, and clears any error while the work number
            // is empty.
            if (ciViewModel.ciPageSate.value.workPhoneState.workPhone.isEmpty()) {
                ciViewModel.ciPageSate.value = ciViewModel.ciPageSate.value.copy(
                    workPhoneState = ciViewModel.ciPageSate.value.workPhoneState.copy(errorType = ErrorType.NONE)
                )
            }
        }
        .semantics { testTagsAsResourceId = true }
        .testTag(tag = "contact-information-work-phone")
    val visualTransformation = PhoneVisualTransformation(mask, placeholder)

    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Phone,
        imeAction = ImeAction.Next
    )
    GenesisTextInput(
        value = workPhone,
        onValueChange = {
            workPhoneNumberFieldOnValueChange(mask, placeholder, ciViewModel, it)
        },
        modifier = modifier,
        keyboardOptions = keyboardOptions,
        visualTransformation = visualTransformation
    )
}

/**
 * Label, work field, and a message shown only while errorType is WORK_PH_ERROR.
 */
@Composable
fun WorkPhoneNumberTextInput (ciViewModel: CIViewModel){
    GenesisParagraphText(
        text = stringResource(R.string.ci_library_work_phone_number),
        style = GenesisParagraphTextStyle.X_SMALL,
        modifier = Modifier
            .padding(top = 21.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag(tag = "contact-information-work-phone"),
        textStyle = TextStyle(
            fontWeight = FontWeight.W500,
            color = GenesisTheme.colors.interactive.actionSubdued
        )
    )
    WorkPhoneNumberField(ciViewModel=ciViewModel)
    if (ciViewModel.ciPageSate.value.workPhoneState.errorType == ErrorType.WORK_PH_ERROR) {
        GenesisParagraphText(
            text = stringResource(R.string.ci_library_enter_a_valid_phone_number),
            style = GenesisParagraphTextStyle.SMALL,
            modifier = Modifier
                .padding(top = 8.dp)
                .semantics { testTagsAsResourceId = true }
                .testTag(tag = "contact-information-work-phone"),
            textStyle = TextStyle(
                color = Color(CILibraryColors.textError.toULong())
            )
        )
    }
}

/**
 * Handles each edit of the home field. Text that passes numberPattern is stored capped to the
 * mask's placeholder count. Otherwise, text for which InputCheckHelper.checkInput returns 0 is
 * stored uncapped. Text that passes neither check leaves homePhoneState unchanged.
 */
fun homePhoneNumberFieldOnValueChange(
    mask: String = "(000) 000-0000",
    placeholder: Char = '0',
    ciViewModel: CIViewModel,
    it: String
) {
    // With ignoreCase set, equals rejects only the exact one-space string; longer text that
    // contains spaces still reaches both checks.
    if (it.equals(" ", true).not() && ciViewModel.numberPattern.matches(it)) {
        // The stored and display text are capped at the mask's placeholder count. The default
        // "(000) 000-0000" holds ten '0's, so both keep only the first ten characters.
        val capped = it.take(mask.count { c -> c == placeholder })
        // The raw and display values get the same capped text.
        ciViewModel.ciPageSate.value = ciViewModel.ciPageSate.value.copy(
            homePhoneState = ciViewModel.ciPageSate.value.homePhoneState.copy(
                homePhone = capped,
                homePhoneFormat = capped
            )
        )
        // Reads the state written just above. Example: pasting 11 matching characters stores the
        // first 10 and clears the error in the same call. Fewer than 10 characters leave errorType
        // as it was until the next blur.
        if (ciViewModel.ciPageSate.value.homePhoneState.homePhone.length == 10){
            ciViewModel.ciPageSate.value = ciViewModel.ciPageSate.value.copy(
                homePhoneState = ciViewModel.ciPageSate.value.homePhoneState.copy(errorType = ErrorType.NONE)
            )
        }
    } else if (it.equals(" ", true).not() && InputCheckHelper.checkInput(
            it
        ) == 0
    ) {
        // This path applies no length cap, so the stored text can be longer than ten characters.
        ciViewModel.ciPageSate.value = ciViewModel.ciPageSate.value.copy(
            homePhoneState = ciViewModel.ciPageSate.value.homePhoneState.copy(
                homePhone = it,
                homePhoneFormat = it
            )
        )
    }
    // Deleting down to empty clears the error, whichever branch ran.
    if(ciViewModel.ciPageSate.value.homePhoneState.homePhone.isEmpty()){
        ciViewModel.ciPageSate.value = ciViewModel.ciPageSate.value.copy(
            homePhoneState = ciViewModel.ciPageSate.value.homePhoneState.copy(errorType = ErrorType.NONE)
        )
    }
    // isDetailsSaved follows only this edit's text, regardless of the other phone fields. Any
    // non-empty text sets it false, and empty text sets it true.
    if(it.isNotEmpty()){
        ciViewModel.isDetailsSaved = false
    }else ciViewModel.isDetailsSaved = true

}
/**
 * Mobile counterpart of homePhoneNumberFieldOnValueChange, writing to mobilePhoneState.
 */
fun mobilePhoneNumberFieldOnValueChange(
    mask: String = "(000) 000-0000",
    placeholder: Char = '0',
    ciViewModel: CIViewModel,
    it: String
) {
    // The first path caps both stored values and can clear the error once ten characters are held.
    if (it.equals(" ", true).not() && ciViewModel.numberPattern.matches(it) ) {
        // With the default mask this count is 10, so "41555512345" becomes "4155551234".
        val capped = it.take(mask.count { c -> c == placeholder })
        ciViewModel.ciPageSate.value = ciViewModel.ciPageSate.value.copy(
            mobilePhoneState = ciViewModel.ciPageSate.value.mobilePhoneState.copy(
                mobilePhone = capped,
                mobilePhoneFormat = capped
            )
        )
        // Checks the value just stored, so reaching ten characters clears MOBILE_PH_ERROR while
        // the user is still typing.
        if (ciViewModel.ciPageSate.value.mobilePhoneState.mobilePhone.length == 10){
            ciViewModel.ciPageSate.value = ciViewModel.ciPageSate.value.copy(
                mobilePhoneState = ciViewModel.ciPageSate.value.mobilePhoneState.copy(errorType = ErrorType.NONE)
            )
        }
    } else if (it.equals(" ", true).not() && InputCheckHelper.checkInput(
            it
        ) == 0
    ) {
        // Unlike in the home and work handlers, this path caps only mobilePhoneFormat, and
        // mobilePhone keeps the full text. Inside the count lambda, it is the mask character, not
        // the input.
        ciViewModel.ciPageSate.value = ciViewModel.ciPageSate.value.copy(
            mobilePhoneState = ciViewModel.ciPageSate.value.mobilePhoneState.copy(
                mobilePhone = it,
                mobilePhoneFormat = it.take(mask.count { it == placeholder })
            )
        )
    }
    // An empty stored mobile number always ends with errorType NONE.
    if(ciViewModel.ciPageSate.value.mobilePhoneState.mobilePhone.isEmpty()){
        ciViewModel.ciPageSate.value = ciViewModel.ciPageSate.value.copy(
            mobilePhoneState = ciViewModel.ciPageSate.value.mobilePhoneState.copy(errorType = ErrorType.NONE)
        )
    }
    // Non-empty input marks the details unsaved, and empty input marks them saved.
    if(it.isNotEmpty()){
        ciViewModel.isDetailsSaved = false
    }else ciViewModel.isDetailsSaved = true
}
/**
 * Work counterpart of homePhoneNumberFieldOnValueChange, writing to workPhoneState and clearing
 * WORK_PH_ERROR.
 */
fun workPhoneNumberFieldOnValueChange(
    mask: String = "(000) 000-0000",
    placeholder: Char = '0',
    ciViewModel: CIViewModel,
    it: String
) {
    if (it.equals(" ", true).not() && ciViewModel.numberPattern.matches(it)) {
        // Keeps at most the mask's placeholder count, which is 10 for the default mask.
        val capped = it.take(mask.count { c -> c == placeholder })
        ciViewModel.ciPageSate.value = ciViewModel.ciPageSate.value.copy(
            workPhoneState = ciViewModel.ciPageSate.value.workPhoneState.copy(
                workPhone = capped,
                workPhoneFormat = capped
            )
        )
        // Reaching exactly ten stored characters clears the error without waiting for a blur.
        if (ciViewModel.ciPageSate.value.workPhoneState.workPhone.length == 10){
            ciViewModel.ciPageSate.value = ciViewModel.ciPageSate.value.copy(
                workPhoneState = ciViewModel.ciPageSate.value.workPhoneState.copy(errorType = ErrorType.NONE)
            )
        }
    } else if (it.equals(" ", true).not() && InputCheckHelper.checkInput(
            it
        ) == 0
    ) {
        // Text accepted only by InputCheckHelper is stored uncapped in both workPhone and
        // workPhoneFormat.
        ciViewModel.ciPageSate.value = ciViewModel.ciPageSate.value.copy(
            workPhoneState = ciViewModel.ciPageSate.value.workPhoneState.copy(
                workPhone = it,
                workPhoneFormat = it
            )
        )
    }
    // Clearing the field removes any work phone error.
    if(ciViewModel.ciPageSate.value.workPhoneState.workPhone.isEmpty()){
        ciViewModel.ciPageSate.value = ciViewModel.ciPageSate.value.copy(
            workPhoneState = ciViewModel.ciPageSate.value.workPhoneState.copy(errorType = ErrorType.NONE)
        )
    }
    // As in the other handlers, this flag depends only on whether this edit's text is empty.
    if(it.isNotEmpty()){
        ciViewModel.isDetailsSaved = false
    }else ciViewModel.isDetailsSaved = true
}
