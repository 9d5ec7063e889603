/*
 * Renders a scrolling form page where the user enters a Medicare number, and writes every accepted
 * edit back into the view model. Each recomposition reads the page state from the view model's
 * state flow, then chooses the subtitle, the heading and the input's error styling from it. Edits
 * are filtered in onValueChange before being stored, so the field only ever holds text that passed
 * the filter. Pressing Done asks the view model to validate the page and then dismisses the
 * keyboard, and any error the page shows comes back only through the same state.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.medicarenumber

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.theme.ThemeColorHelper

import com.tellarel.thirdparty.capability.highmark.cob.R
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.MedicareViewModel
import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType

import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

import pillbutton.DefaultTertiaryColors

/**
 * Takes the view model rather than plain values because the page both reads its state flow and
 * assigns new state to it directly.
 */
@Composable
fun MedicareNumberPage(medicareViewModel: MedicareViewModel)
{
    // The vertical scroll keeps the input and its error text reachable when the screen is short or
    // the keyboard covers part of the page.
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        Arrangement.Top,
        Alignment.Start
    ) {
        // The state is collected only while the lifecycle is at least STARTED, and each new
        // emission recomposes the whole column.
        val medicareNumberPageState by medicareViewModel.medicareNumberPageState.collectAsStateWithLifecycle()
        // A logged-in user sees a localized resource string, while anyone else sees a label built
        // from the stored names, e.g. firstName "Ann" and lastName "Lee" give "ANN LEE'S
        // MEDICARE".
        val pageSubtitle =
            if (medicareNumberPageState.isLoggedInUser) {
                stringResource(R.string.cob_library_medicare_your_medicare_caps)
            } else {
                medicareNumberPageState.firstName.uppercase() +
                        " " +
                        medicareNumberPageState.lastName.uppercase() +
                        "'S MEDICARE"
            }

        // The align call comes from the Column scope, so only this badge is centered while the
        // other children stay aligned to the start edge.
        Box(
            Modifier
                .padding(
                    top =
                    GenesisTheme.spacing.twoAndHalf,
                )
                .background(
                    color = ThemeColorHelper.getSecondaryBackgroundColor(GenesisTheme),
                    shape = GenesisTheme.shapes.small,
                )
                .align(Alignment.CenterHorizontally),
            Alignment.TopStart,
        ) {
            GenesisParagraphText(
                text = pageSubtitle,
                modifier = Modifier
                    .padding(
                        start = GenesisTheme.spacing.half,
                        top = GenesisTheme.spacing.quarter,
                        end = GenesisTheme.spacing.half,
                        bottom = GenesisTheme.spacing.quarter,
                    ),
                style = GenesisParagraphTextStyle.X_SMALL_SUBTLE,
                textStyle = TextStyle(
                    fontWeight = FontWeight.W700,
                    letterSpacing = 0.6.sp
                )
            )
        }

        // The non-logged-in heading uses only the first name, e.g. "Ann" gives "Tell us more about
        // Ann's Medicare coverage.", and unlike the resource string it is not localized.
        val pageHeading =
            if (medicareNumberPageState.isLoggedInUser) {
                stringResource(R.string.cob_library_medicare_tell_us_more_about_your_medicare_coverage)
            } else {
                "Tell us more about ${medicareNumberPageState.firstName}'s Medicare coverage."
            }

        GenesisHeadingText(
            text = pageHeading,
            style = GenesisHeadingTextStyle.LARGE,
            modifier = Modifier
                .padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    top =
                    GenesisTheme.spacing.one,
                    end =
                    GenesisTheme.spacing.twoAndHalf
                ),
            textStyle = TextStyle(
                fontSize = 22.sp,
                letterSpacing = 0.25.sp
            )
        )

        GenesisParagraphText(
            text = stringResource(R.string.cob_library_medicare_all_fields_are_required),
            modifier = Modifier
                .padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.one,
                    end = GenesisTheme.spacing.twoAndHalf,
                    bottom = GenesisTheme.spacing.one
                ),
            style = GenesisParagraphTextStyle.BASE,
            textStyle = TextStyle(
                fontSize = 16.sp,
            )
        )

        GenesisParagraphText(
            text = stringResource(R.string.cob_library_medicare_medicare_number_do_not_include_spaces_or_hyphens),
            modifier = Modifier
                .padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.one,
                    end =
                    GenesisTheme.spacing.twoAndHalf,
                ),
            style = GenesisParagraphTextStyle.BASE,
            textStyle = TextStyle(
                fontSize = 14.sp,
                letterSpacing = 0.8.sp
            )
        )

        // The focus manager is read here, during composition, because the onDone lambda runs later
        // and cannot read composition locals itself.
        val focusManager = LocalFocusManager.current
        // Any error type other than NONE turns the input to the error status, but only
        // REQUIRED_FIELD and MEDICARE_NUMBER_ERROR_MESSAGE also show a message below, so any other
        // error type gets the error styling with no text.
        val genesisInputStatus =
            if (medicareNumberPageState.medicareNumberField.errorType == ErrorType.NONE) {
                GenesisInputStatus.NEUTRAL
            } else {
                GenesisInputStatus.ERROR
            }

        // matches() must cover the whole string, and "+" needs at least one character, so the
        // empty case is allowed separately in the check below. The character classes accept only
        // ASCII letters and digits.
        val medicarePattern = Regex(pattern = "[a-zA-Z0-9]+")

        // On Done, validation is requested first and then focus is cleared. The call's return
        // value is ignored here, so any error has to reach the page through
        // medicareNumberPageState.
        GenesisTextInput(
            placeholder = stringResource(R.string.cob_library_medicare_medicare_number_placeholder),
            value = medicareNumberPageState.medicareNumberField.medicareNumber,
            onValueChange = { updatedText ->
                // Accept only alphanumeric input of at most 17 characters
                if (updatedText.length <= 17 && (medicarePattern.matches(updatedText) || updatedText.isEmpty())) {
                    // A rejected edit, such as "1EG4-TE5" with a hyphen or an 18-character string,
                    // skips this assignment entirely, so the field keeps its previous text and the
                    // typed character seems to do nothing.
                    val updatedPageState = medicareNumberPageState.copy(medicareNumberField = MedicareNumberField(updatedText))
                    // Assigning the flow's value directly is what makes the collection above emit
                    // and recompose the page with the new text.
                    medicareViewModel.medicareNumberPageState.value = updatedPageState
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.half,
                    end = GenesisTheme.spacing.twoAndHalf
                )
                .onFocusChanged { },
            status = genesisInputStatus,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    medicareViewModel.isMedicareNumberPageValid()
                    focusManager.clearFocus()
                }
            )
        )

        // The required-field message is drawn only for this exact error type, directly under the
        // input.
        if (medicareNumberPageState.medicareNumberField.errorType == ErrorType.REQUIRED_FIELD) {
            GenesisParagraphText(
                text = stringResource(R.string.cob_library_medicare_required_field),
                modifier = Modifier
                    .padding(
                        start = GenesisTheme.spacing.twoAndHalf,
                        top = GenesisTheme.spacing.half,
                        end =
                        GenesisTheme.spacing.twoAndHalf
                    ),
                style = GenesisParagraphTextStyle.SMALL,
                textStyle = TextStyle(
                    color = DefaultTertiaryColors.errorTextColor(GenesisTheme),
                    fontSize = 14.sp
                )
            )
        }

        // The error type for a number that is present but invalid gets its own message, and
        // because error types are compared one by one, at most one of these two messages appears
        // at a time.
        if (medicareNumberPageState.medicareNumberField.errorType == ErrorType.MEDICARE_NUMBER_ERROR_MESSAGE) {
            GenesisParagraphText(
                text = stringResource(R.string.cob_library_medicare_medicare_number_error_message),
                modifier = Modifier
                    .padding(
                        start = GenesisTheme.spacing.twoAndHalf,
                        top = GenesisTheme.spacing.half,
                        end =
                        GenesisTheme.spacing.twoAndHalf
                    ),
                style = GenesisParagraphTextStyle.SMALL,
                textStyle = TextStyle(
                    color = DefaultTertiaryColors.errorTextColor(GenesisTheme),
                    fontSize = 14.sp
                )
            )
        }
    }
}
