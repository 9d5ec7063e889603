/*
 * Renders the ZIP code part of the contact information form in Compose: a title, a text input and
 * an error line beneath it, all reading and writing the zip code state inside the view model's
 * page state. Edits go through zipCodeOnValueChange. Focus changes go through the onFocusChanged
 * block, which raises a ZIP code error when the field loses focus after having been focused and
 * holds fewer than five trimmed characters. The error composable then picks its message from the
 * trimmed length. Every state update replaces the page state with a copy, so the change reaches
 * Compose as a new value.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.ui.main

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.tellarel.thirdparty.capability.highmark.contact_information.R
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.config.CILibraryColors
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils.ErrorType

import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle

import inputcheck.InputCheckHelper

@Composable
fun ZipCodeTextInputTitle() {
    // Shows the field label in the library's disable color at X_SMALL size.
    GenesisParagraphText(
        text = stringResource(
            id = R.string.ci_library_zip_code
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 15.dp)
            .semantics(
                properties = ZipCodeTitleTagSemantics
            )
            .testTag("contact-information-zipcode"),
        style = GenesisParagraphTextStyle.X_SMALL ,
        textStyle = TextStyle(
            color = Color(CILibraryColors.disableColor.toULong()),
            fontWeight = FontWeight.W500
        )
    )
}

@Composable
fun ZipCodeTextInput(ciViewModel: CIViewModel) {

    ZipCodeTextInputTitle()

    // NumberPassword brings up a numeric keypad, and VisualTransformation.None keeps the digits
    // visible rather than masked.
    GenesisTextInput(value = ciViewModel.ciPageSate.value.zipCodeState.zipCode, onValueChange = {
        zipCodeOnValueChange(ciViewModel, it)
    }, modifier = Modifier
        .fillMaxWidth()
        .padding(top = 8.dp)
        .onFocusChanged {
            // Validates only on a blur that follows recorded focus, for example leaving the field
            // holding "123" sets ZIP_CODE_ERROR. Nothing here sets the stored isFocused back to
            // false, so once set, every later blur is checked again.
            if (
                checkZipCodeFocus(it, ciViewModel) &&
                (ciViewModel.ciPageSate.value.zipCodeState.zipCode.trim().isEmpty()
                        || ciViewModel.ciPageSate.value.zipCodeState.zipCode.trim().length < 5)
            ) {
                ciViewModel.ciPageSate.value = ciViewModel.ciPageSate.value.copy(
                    zipCodeState = ciViewModel.ciPageSate.value.zipCodeState.copy(
                        errorType = ErrorType.ZIP_CODE_ERROR
                    )
                )
            } else if (it.isFocused) {
                ciViewModel.ciPageSate.value = ciViewModel.ciPageSate.value.copy(
                    zipCodeState = ciViewModel.ciPageSate.value.zipCodeState.copy(
                        isFocused = true
                    )
                )
            }
        }.semantics(
            properties = ZipCodeInputTagSemantics
        )
        .testTag("contact-information-zipcode"),
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Next,
            keyboardType = KeyboardType.NumberPassword
        ),
        visualTransformation = VisualTransformation.None
    )

    // Placed after the input so the message, when shown, appears directly under the field.
    ZipCodeTextInputError(ciViewModel)
}

@Composable
fun ZipCodeTextInputError(
    ciViewModel: CIViewModel,
) {
    // Picks the message by trimmed length: "12" gets the valid 5-digit message, while an empty or
    // blank value gets the required-field message.
    if (ciViewModel.ciPageSate.value.zipCodeState.errorType ==
        ErrorType.ZIP_CODE_ERROR
    ) {
        GenesisParagraphText(
            text =
            if (ciViewModel.ciPageSate.value.zipCodeState.zipCode.trim().length > 0
                && ciViewModel.ciPageSate.value.zipCodeState.zipCode.trim().length < 5
            ) stringResource(
                id = R.string.ci_library_enter_a_valid_5_digit_ZIP_code
            )
            else stringResource(
                id = R.string.ci_library_this_field_is_required
            ),
            modifier = Modifier
                .padding(top = 8.dp)
                .semantics(
                    properties = ZipCodeErrorTagSemantics
                )
                .testTag("contact-information-zipcode"),
            style = GenesisParagraphTextStyle.SMALL,
            textStyle = TextStyle(color = Color(CILibraryColors.textError.toULong()))
        )
    }
}

/**
 * Is true only when the field is now unfocused but the state says it was focused, so an unfocused
 * callback before any focus raises no error.
 */
fun checkZipCodeFocus(it: FocusState, ciViewModel: CIViewModel): Boolean =
    !it.isFocused && ciViewModel.ciPageSate.value.zipCodeState.isFocused

fun zipCodeOnValueChange(ciViewModel: CIViewModel, it: String) {
    // Accepts input of at most five characters that matches the view model's number pattern,
    // stores it and clears the error. For example, "1234" passes, while "123456" fails the length
    // check. A lone space is turned down by both branches.
    if (!it.equals(" ", ignoreCase = true) && it.length <= 5 && ciViewModel.numberPattern.matches(it)) {
        ciViewModel.ciPageSate.value = ciViewModel.ciPageSate.value.copy(
            zipCodeState = ciViewModel.ciPageSate.value.zipCodeState.copy(
                zipCode = it,
                errorType = ErrorType.NONE
            )
        )
        ciViewModel.isDetailsSaved = false
    } else if (!it.equals(" ", ignoreCase = true) && InputCheckHelper.check(it) == 0) {
        ciViewModel.ciPageSate.value = ciViewModel.ciPageSate.value.copy(
            zipCodeState = ciViewModel.ciPageSate.value.zipCodeState.copy(
                zipCode = it
            )
        )
        ciViewModel.isDetailsSaved = true
    }
}
