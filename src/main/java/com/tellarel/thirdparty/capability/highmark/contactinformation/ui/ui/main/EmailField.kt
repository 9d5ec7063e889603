/*
 * Renders the email part of the contact form as a label, a text input and an error line, all
 * reading and writing the email slice of the view model's ciPageSate. Edits go through
 * onValueChange into a copied page state. Validation runs only when the field loses focus after it
 * has been focused. checkEmailFocus compares the new focus with the stored isFocused flag, so that
 * flag must be set when focus is gained for blur validation to fire. EmailTextInputError then
 * picks its message from the stored errorType and the current text.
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
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.tellarel.thirdparty.capability.highmark.contact_information.R
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.config.CILibraryColors
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils.ErrorType
import inputcheck.InputCheckHelper
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun EmailTextInput(ciViewModel: CIViewModel) {

    EmailTextInputTitle(ciViewModel = ciViewModel)
    // Read again from state on each recomposition, so a dropped edit leaves the shown text
    // unchanged.
    val value = ciViewModel.ciPageSate.value.emailState.email

    // Edits of up to 50 characters replace the email and clear any shown error. Longer input is
    // stored only when InputCheckHelper.check returns 0, and is otherwise dropped.
    // isEmailFieldValueChanged is set before the length check, so it also reflects dropped edits.
    GenesisTextInput(
        value = value,
        onValueChange = {
            ciViewModel.isEmailFieldValueChanged = ciViewModel.emailFromApi != it
            if (it.length <= 50) {
                ciViewModel.ciPageSate.value = ciViewModel.ciPageSate.value.copy(
                    emailState = ciViewModel.ciPageSate.value.emailState.copy(email = it, errorType = ErrorType.NONE)
                )
                ciViewModel.isDetailsSaved = false
            } else if (InputCheckHelper.check(it) == 0) {
                // Unlike the short-input branch, errorType is kept here, so an error that is
                // already shown stays visible.
                ciViewModel.ciPageSate.value = ciViewModel.ciPageSate.value.copy(
                    emailState = ciViewModel.ciPageSate.value.emailState.copy(email = it)
                )
                ciViewModel.isDetailsSaved = false
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .onFocusChanged { focusState ->
                if (checkEmailFocus(focusState, ciViewModel)
                    && (
                        ciViewModel.ciPageSate.value.emailState.email.trim().isEmpty() ||
                            !android.util.Patterns.EMAIL_ADDRESS.matcher(
                                ciViewModel.ciPageSate.value.emailState.email,
                            ).matches()
                        )
                ) {
                    // Blur validation treats whitespace-only text such as "   " as empty because
                    // of the trim. Text like "name@" fails the pattern. Either case sets
                    // EMAIL_ERROR. This branch leaves isFocused as it was.
                    ciViewModel.ciPageSate.value = ciViewModel.ciPageSate.value.copy(
                        emailState = ciViewModel.ciPageSate.value.emailState.copy(errorType = ErrorType.EMAIL_ERROR)
                    )
                } else if (focusState.isFocused) {
                    // Focus gain records isFocused = true. A later blur with valid text matches
                    // neither branch, so the flag is not cleared.
                    ciViewModel.ciPageSate.value = ciViewModel.ciPageSate.value.copy(
                        emailState = ciViewModel.ciPageSate.value.emailState.copy(isFocused = true)
                    )
                }
            }
            .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
            .testTag("contact-information-email"),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
        enabled = ciViewModel.ciPageSate.value.userType.isContactPointsEnabled()
    )
    // Placed after the input so the message appears below it.
    EmailTextInputError(ciViewModel = ciViewModel)
}

/**
 * Shows nothing unless errorType is EMAIL_ERROR. The message is chosen from the current text, not
 * from the text at the moment the error was set.
 */
@Composable
fun EmailTextInputError(ciViewModel: CIViewModel) {
    if (ciViewModel.ciPageSate.value.emailState.errorType == ErrorType.EMAIL_ERROR) {
        // Non-empty text that fails the pattern gets the invalid-address message, and empty text
        // gets the required message. This check does not trim, so whitespace-only text gets the
        // invalid-address message.
        val errorText = if (
            ciViewModel.ciPageSate.value.emailState.email.isNotEmpty() &&
            !android.util.Patterns.EMAIL_ADDRESS.matcher(ciViewModel.ciPageSate.value.emailState.email).matches()
        ) {
            stringResource(R.string.ci_library_enter_a_valid_email_address)
        } else {
            stringResource(R.string.ci_library_your_email_address_is_required)
        }

        GenesisParagraphText(
            text = errorText,
            style = GenesisParagraphTextStyle.SMALL,
            modifier = Modifier
                .padding(top = 8.dp)
                .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
                .testTag("contact-information-email"),
            textStyle = TextStyle(color = Color(CILibraryColors.textError.toULong()))
        )
    }
}

/**
 * The label colour falls back to disableColor under the same isContactPointsEnabled check that
 * sets the input's enabled flag.
 */
@Composable
fun EmailTextInputTitle(ciViewModel: CIViewModel) {
    GenesisParagraphText(
        text = stringResource(R.string.ci_library_personal_email),
        style = GenesisParagraphTextStyle.X_SMALL,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 15.dp)
            .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
            .testTag("contact-information-email"),
        textStyle = TextStyle(
            fontWeight = FontWeight.W500,
            color = if (ciViewModel.ciPageSate.value.userType.isContactPointsEnabled()) GenesisTheme.colors.interactive.actionSubdued else Color(CILibraryColors.disableColor.toULong())
        )
    )
}

/**
 * This is true only on a blur that follows a recorded focus: the new state is unfocused while the
 * stored isFocused is still true. The unfocused event a never-focused field receives returns
 * false, so an untouched field shows no error.
 */
fun checkEmailFocus(it: FocusState, ciViewModel: CIViewModel): Boolean {
    return it.isFocused.not() &&
        ciViewModel.ciPageSate.value.emailState.isFocused
}
