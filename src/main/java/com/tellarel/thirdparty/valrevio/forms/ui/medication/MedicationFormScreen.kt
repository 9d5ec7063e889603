/*
 * Draws a four-step medication request form in Jetpack Compose and keeps the form's values,
 * positions and error flags in one shared MedicationFormViewModel that every step reads and
 * writes. MedicationMainScreen picks the step from uiState: 1 for member details, 2 for prescriber
 * details, 3 for medication details and 4 for the success page. It hides the top bar on step 4 and
 * composes the step bar over whichever step is shown. Most text inputs filter each change with a
 * length cap and a view-model pattern before storing it, and raise their error flag only when left
 * blank or short after being focused once. The three phone inputs store bare digits cut to the
 * number of slots in a mask and pass that mask to PhoneVisualTransformation, while back presses on
 * steps 2 and 3 lower uiState by one and rebuild the "N of 3" label.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.medication

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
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
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.datetime.backgroundPrimaryColor
import app.datetime.formatDateTime
import com.tellarel.thirdparty.capability.highmark.forms.R
import com.tellarel.thirdparty.valrevio.forms.FormsLibrary
import com.tellarel.thirdparty.valrevio.forms.utils.PhoneVisualTransformation
import kotlinx.coroutines.launch
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.input.select.GenesisSelectInput
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme
import colors.DefaultPrimaryColors
import pillbutton.ThemeColors
import themecolors.backgroundColor
import inputcheck.InputCheckHelper
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Step one shows an instruction card, then the member's name, ID, birth date and phone choice. The
 * ID and birth date inputs are disabled, so their onValueChange write-backs are not reached by
 * typing. A Box wraps the scrolling column so the progress spinner can be centred over the form
 * while showProgress is true.
 */
@Composable
fun MedicationFormScreen1(medicationFormViewModel: MedicationFormViewModel) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The scroll state is held here rather than inline in verticalScroll because the phone
        // selector's handler below must scroll this same state to the bottom.
        val scrollState = rememberScrollState()
        // animateScrollTo is a suspend function and onSelect is a plain callback, so the scroll is
        // launched in this composition-bound scope, which is cancelled when the step leaves
        // composition.
        val coroutineScope = rememberCoroutineScope()

        // All of step one scrolls as a single column with 12dp side padding, using the scrollState
        // remembered above.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 12.dp, end = 12.dp)
                .verticalScroll(scrollState)
        ) {

            // The instruction card gets 64dp of top padding and the theme background colour, which
            // set it apart from the fields that follow.
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 64.dp)
                    .background(
                        color = GenesisTheme.backgroundColor(),
                    )
            ) {
                GenesisHeadingText(
                    stringResource(
                        R.string.forms_library_form_instructions
                    ),
                    GenesisHeadingTextStyle.LARGE,
                    Modifier
                        .padding(12.dp)
                        .semantics { testTagsAsResourceId = true }
                        .testTag("medication-form-instructions"),
                )

                // ConstraintLayout puts each step number to the left of its sentence, so a
                // sentence that wraps onto several lines stays indented past its number instead of
                // flowing under it.
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 12.dp, bottom = 12.dp)
                ) {
                    // There are six references, one for each text: three number labels and three
                    // sentences. Within a step, the number and its sentence link their tops to the
                    // same anchor, so the two start on the same line.
                    val (stepOneNumber, stepTwoNumber, stepThreeNumber, completeFields, enterFullName, allFieldsRequired) = createRefs()

                    // Number 1 is pinned to the parent's top-left corner, and the first sentence
                    // begins at its end edge.
                    GenesisParagraphText(
                        "1.",
                        modifier = Modifier
                            .wrapContentSize()
                            .constrainAs(stepOneNumber) {
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                            }
                            .padding(start = 14.dp)
                            .semantics { testTagsAsResourceId = true },
                        style = GenesisParagraphTextStyle.BASE,
                    )

                    // This sentence has only horizontal links, so it sits at the top edge of the
                    // layout, level with number 1. Its bottom is the anchor that the whole of step
                    // 2 hangs from.
                    GenesisParagraphText(
                        "Complete all required fields to submit.",
                        modifier = Modifier
                            .fillMaxWidth()
                            .constrainAs(completeFields) {
                                start.linkTo(stepOneNumber.end)
                                end.linkTo(parent.end)
                            }
                            .padding(start = 4.dp, end = 12.dp, bottom = 2.dp)
                            .semantics { testTagsAsResourceId = true }
                            .testTag("medication-complete-all-required-fields-to-submit"),
                        style = GenesisParagraphTextStyle.BASE,
                    )

                    // Number 2 and the address sentence both link their tops to
                    // completeFields.bottom, so a longer first sentence pushes step 2 down instead
                    // of overlapping it.
                    GenesisParagraphText(
                        "2.",
                        modifier = Modifier
                            .constrainAs(stepTwoNumber) {
                                top.linkTo(completeFields.bottom)
                                start.linkTo(parent.start)
                            }
                            .padding(start = 14.dp)
                            .semantics { testTagsAsResourceId = true },
                        style = GenesisParagraphTextStyle.BASE,
                    )

                    GenesisParagraphText(
                        "Enter full name and address (including city, state, and zip code) when a name and address field is required.",
                        modifier = Modifier
                            .constrainAs(enterFullName) {
                                top.linkTo(completeFields.bottom)
                                start.linkTo(stepTwoNumber.end)
                                end.linkTo(parent.end)
                            }
                            .padding(start = 18.dp, end = 12.dp, bottom = 2.dp)
                            .semantics { testTagsAsResourceId = true },
                        style = GenesisParagraphTextStyle.BASE,
                    )

                    // Step 3 hangs from enterFullName.bottom for the same reason: the address
                    // sentence is the longest and wraps the most.
                    GenesisParagraphText(
                        "3.",
                        modifier = Modifier
                            .constrainAs(stepThreeNumber) {
                                top.linkTo(enterFullName.bottom)
                                start.linkTo(parent.start)
                            }
                            .padding(start = 14.dp)
                            .semantics { testTagsAsResourceId = true },
                        style = GenesisParagraphTextStyle.BASE,
                    )

                    // Nothing links to the bottom of this last sentence, so the layout's 12dp
                    // bottom padding is what separates the card from the heading below.
                    GenesisParagraphText(
                        "All fields are required unless marked optional.",
                        modifier = Modifier
                            .constrainAs(allFieldsRequired) {
                                top.linkTo(enterFullName.bottom)
                                start.linkTo(stepThreeNumber.end)
                                end.linkTo(parent.end)
                            }
                            .fillMaxWidth()
                            .padding(start = 18.dp, end = 12.dp)
                            .semantics { testTagsAsResourceId = true }
                            .testTag("medication-complete-all-field-required-unless-optional"),
                        style = GenesisParagraphTextStyle.BASE,
                    )
                }
            }

            // From here on, labels and inputs sit directly in the scrolling column, outside the
            // instruction card.
            GenesisHeadingText(
                stringResource(R.string.forms_library_step1_member_information),
                GenesisHeadingTextStyle.LARGE,
                Modifier
                    .padding(top = 24.dp)
                    .semantics { testTagsAsResourceId = true }
                    .testTag("medication-step-one-member-information"),
            )
            // Each field label is an X_SMALL paragraph with 24dp of top padding, and the input
            // under it gets 8dp. The same spacing is used for every field on all three steps.
            GenesisParagraphText(
                stringResource(R.string.forms_library_member_name),
                Modifier
                    .padding(top = 24.dp)
                    .semantics { testTagsAsResourceId = true }
                    .testTag("medication-member-name-label"),
                GenesisParagraphTextStyle.X_SMALL
            )

            // Both branches index into nameList, so nameList must hold at least one entry. With
            // exactly one name there is nothing to choose, so a disabled text input shows
            // nameList[0]. With two or more names, a select input is shown instead.
            if (medicationFormViewModel.nameList.value.size == 1) {
                // Because this input is disabled, typing never reaches the onValueChange that sets
                // memberName and calls selectDob.
                GenesisTextInput(
                    value = medicationFormViewModel.nameList.value[0],
                    onValueChange = {
                        medicationFormViewModel.memberName = it
                        medicationFormViewModel.selectDob(it)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .semantics { testTagsAsResourceId = true }
                        .testTag("medication-member-name"),
                    enabled = false,
                )
            } else {
                // The shown value is read at nameSelectedPos, so that position must stay inside
                // nameList. onSelect turns the chosen label back into a position with indexOf.
                // With duplicate names, indexOf returns the first match, so picking the second of
                // two equal names stores position 0. The name is then written to memberName and
                // passed to selectDob.
                GenesisSelectInput(
                    value = medicationFormViewModel.nameList.value[medicationFormViewModel.nameSelectedPos],
                    options = medicationFormViewModel.nameList.value,
                    onSelect = {
                        medicationFormViewModel.nameSelectedPos = 
                            medicationFormViewModel.nameList.value.indexOf(
                                it
                            )
                        
                        medicationFormViewModel.memberName = it
                        medicationFormViewModel.selectDob(it)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .semantics { testTagsAsResourceId = true },
                    menuModifier = Modifier
                        .background(color = DefaultPrimaryColors.primary(GenesisTheme))
                        .fillMaxWidth()
                )
            }

            GenesisParagraphText(
                stringResource(R.string.forms_library_member_id),
                Modifier
                    .padding(top = 24.dp)
                    .semantics { testTagsAsResourceId = true }
                    .testTag("medication-member-id-label"),
                GenesisParagraphTextStyle.X_SMALL
            )
            // This is a disabled display of memberId, so the onValueChange write-back is not
            // reached by typing.
            GenesisTextInput(
                medicationFormViewModel.memberId,
                onValueChange = {
                    medicationFormViewModel.memberId = it
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .semantics { testTagsAsResourceId = true }
                    .testTag("medication-member-id"),
                enabled = false,
            )
            GenesisParagraphText(
                stringResource(R.string.forms_library_date_of_birth_mm_dd_yyyy),
                Modifier
                    .padding(top = 24.dp)
                    .semantics { testTagsAsResourceId = true }
                    .testTag("medication-member-dob-label"),
                GenesisParagraphTextStyle.X_SMALL
            )
            // dateOfBirth is held as yyyy-MM-dd and handed on with an MM/dd/yyyy formatter. An
            // empty string shows as empty and skips parsing. Any other value must parse as
            // yyyy-MM-dd, or LocalDate.parse throws DateTimeParseException during composition.
            // Example: "1985-03-07" parses to the LocalDate 1985-03-07, which goes to
            // formatDateTime together with the MM/dd/yyyy formatter.
            GenesisTextInput(
                value = if (medicationFormViewModel.dateOfBirth.isEmpty()) "" else run {
                    val format = DateTimeFormatter.ofPattern("MM/dd/yyyy")
                    formatDateTime(
                        0,
                        0,
                        LocalDate.parse(
                            medicationFormViewModel.dateOfBirth,
                            DateTimeFormatter.ofPattern("yyyy-MM-dd")
                        ),
                        format
                    )
                },
                onValueChange = {
                    medicationFormViewModel.dateOfBirth = it
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .semantics { testTagsAsResourceId = true }
                    .testTag("medication-member-dob"),
                enabled = false,
            )
            GenesisParagraphText(
                stringResource(R.string.forms_library_phone_number),
                Modifier
                    .padding(top = 24.dp)
                    .semantics { testTagsAsResourceId = true }
                    .testTag("medication-phone-number-label"),
                GenesisParagraphTextStyle.X_SMALL
            )

            // phoneList holds the labels shown in the menu, and phoneList2 is read at the same
            // position to get the number to store, so the two lists must stay index-aligned.
            // phoneSelectedPos must be a valid index into phoneList for the shown value to
            // resolve.
            GenesisSelectInput(
                value = medicationFormViewModel.phoneList.value[medicationFormViewModel.phoneSelectedPos],
                options = medicationFormViewModel.phoneList.value,
                onSelect = {
                    medicationFormViewModel.phoneSelectedPos = 
                        medicationFormViewModel.phoneList.value.indexOf(
                            it
                        )
                    
                    // Entries with a ":" are saved numbers; anything else asks for another number
                    if (it.contains(":")) {
                        // A saved entry copies the number from phoneList2 at the chosen position
                        // into phoneNumber, hides the free-entry input and clears any shown phone
                        // error.
                        medicationFormViewModel.phoneNumber =
                            medicationFormViewModel.phoneList2.value[medicationFormViewModel.phoneSelectedPos]
                        medicationFormViewModel.otherPhone.value = false
                        medicationFormViewModel.memberPhoneNumberError.value = false
                    } else {
                        // The other entry shows PhoneField, clears phoneNumber so that an earlier
                        // saved number does not linger, and clears the error. It then scrolls to
                        // scrollState.maxValue so the new input at the end of the column comes
                        // into view.
                        medicationFormViewModel.otherPhone.value = true
                        medicationFormViewModel.memberPhoneNumberError.value = false
                        medicationFormViewModel.phoneNumber = ""
                        coroutineScope.launch {
                            scrollState.animateScrollTo(scrollState.maxValue)
                        }
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .semantics { testTagsAsResourceId = true }
                    .testTag("medication-phone-number"),
                menuModifier = Modifier
                    .background(color = DefaultPrimaryColors.primary(GenesisTheme))
                    .fillMaxWidth()
            )
            // The label and PhoneField are added and removed together, only while otherPhone is
            // true.
            if (medicationFormViewModel.otherPhone.value) {
                GenesisParagraphText(
                    stringResource(R.string.forms_library_other_phone_number),
                    Modifier
                        .padding(top = 14.dp)
                        .semantics { testTagsAsResourceId = true }
                        .testTag("medication-member-other-phone-number"),
                    GenesisParagraphTextStyle.X_SMALL
                )

                PhoneField(medicationFormViewModel = medicationFormViewModel)

            }

            // This step only ever clears memberPhoneNumberError, through the selector and
            // PhoneField; here the flag is only read. When isPhoneErrorType is 1 the first message
            // is shown, and any other value shows phone_number_error2.
            if (medicationFormViewModel.memberPhoneNumberError.value) {
                GenesisParagraphText(
                    if (medicationFormViewModel.isPhoneErrorType == 1) {
                        stringResource(R.string.forms_library_phone_number_error)
                    } else {
                        stringResource(R.string.forms_library_phone_number_error2)
                    },
                    Modifier
                        .padding(top = 8.dp, bottom = 24.dp)
                        .semantics { testTagsAsResourceId = true }
                        .testTag("medication-valid-phone-number-error"),
                    GenesisParagraphTextStyle.SMALL,
                    textStyle = TextStyle(color = FormsLibrary.colors.textError)
                )
            }
        }

        // The spinner is composed after the Column inside the Box, so while showProgress is true
        // it sits centred on top of the form.
        if (medicationFormViewModel.showProgress.value) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center),
            )
        }
    }
}

/**
 * Step two covers the prescriber's name, address, state, ZIP, phone and optional fax, each bound
 * to a view-model field. Text inputs filter on every change and set their error flag on focus
 * loss, and each error message under an input shows while its flag is true. The scroll state is
 * remembered inline because nothing on this step scrolls it from code.
 */
@Composable
fun MedicationFormScreen2(medicationFormViewModel: MedicationFormViewModel) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 12.dp, top = 32.dp, end = 12.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // The 32dp top padding here adds to the column's own 32dp top padding.
        GenesisHeadingText(
            stringResource(R.string.forms_library_step2_prescriber_information),
            GenesisHeadingTextStyle.MEDIUM,
            Modifier
                .padding(top = 32.dp)
                .semantics { testTagsAsResourceId = true }
                .testTag("medication-step-two-prescriber-information"),
        )
        GenesisParagraphText(
            stringResource(R.string.forms_library_enter_your_doctors_information_below),
            Modifier
                .padding(top = 12.dp)
                .semantics { testTagsAsResourceId = true }
                .testTag("medication-doctors-information"),
            GenesisParagraphTextStyle.BASE
        )
        GenesisParagraphText(
            stringResource(R.string.forms_library_full_name_first_last),
            Modifier
                .padding(top = 24.dp)
                .semantics { testTagsAsResourceId = true }
                .testTag("medication-doctors-full-name-label"),
            GenesisParagraphTextStyle.X_SMALL
        )
        // A change is accepted when it has at most 50 characters and matches
        // nameValidationPattern, and accepting it also clears doctorNameError. Any other text is
        // stored only when InputCheckHelper.check returns 0, and in that case the error flag is
        // left as it was.
        GenesisTextInput(
            medicationFormViewModel.doctorName,
            onValueChange = {
                if (it.length <= 50 && medicationFormViewModel.nameValidationPattern.matches(it)) {
                    medicationFormViewModel.doctorName = it
                    medicationFormViewModel.doctorNameError = false
                } else {
                    if (InputCheckHelper.check(it) == 0) {
                        medicationFormViewModel.doctorName = it
                    }
                }
            },
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .onFocusChanged { focusState ->
                    if (!focusState.isFocused && medicationFormViewModel.isDoctorNameFocusedOnce) {
                        // onFocusChanged also fires on first composition with an unfocused state.
                        // isDoctorNameFocusedOnce stops that callback, and any other before the
                        // user first taps the field, from raising an error. Only leaving a blank
                        // name raises it: "  " trims to empty and sets doctorNameError, while "A"
                        // does not.
                        if (medicationFormViewModel.doctorName.trim().isEmpty()) {
                            medicationFormViewModel.doctorNameError = true
                        }
                    } else if (focusState.isFocused) {
                        // The first focus arms the blank check for every later focus loss. The
                        // flag lives on the view model, so it outlasts recomposition of this
                        // screen.
                        medicationFormViewModel.isDoctorNameFocusedOnce = true
                    }
                }
                .semantics { testTagsAsResourceId = true }
                .testTag("medication-doctors-full-name"),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
        )
        // The message stays until a change accepted by the first branch of onValueChange clears
        // doctorNameError.
        if (medicationFormViewModel.doctorNameError) {
            GenesisParagraphText(
                stringResource(R.string.forms_library_prescriber_name_error),
                Modifier
                    .padding(top = 8.dp)
                    .semantics { testTagsAsResourceId = true }
                    .testTag("medication-doctors-full-name-required"),
                GenesisParagraphTextStyle.SMALL,
                textStyle = TextStyle(color = FormsLibrary.colors.textError)
            )
        }

        GenesisParagraphText(
            stringResource(R.string.forms_library_address_line_1),
            Modifier
                .padding(top = 24.dp)
                .semantics { testTagsAsResourceId = true }
                .testTag("medication-address-line-one-label"),
            GenesisParagraphTextStyle.X_SMALL
        )
        GenesisTextInput(
            medicationFormViewModel.addressLine1,
            onValueChange = {
                if (it.length <= 50) {
                    medicationFormViewModel.addressLine1 = it
                    medicationFormViewModel.addressLine1Error = false
                } else {
                    if (InputCheckHelper.check(it) == 0) {
                        medicationFormViewModel.addressLine1 = it
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .onFocusChanged { focusState ->
                    if (!focusState.isFocused && medicationFormViewModel.isAddressLine1FocusedOnce) {
                        // This uses the same once-focused rule as the name: leaving the field
                        // blank after it has been focused sets addressLine1Error.
                        if (medicationFormViewModel.addressLine1.trim().isEmpty()) {
                            medicationFormViewModel.addressLine1Error = true
                        }
                    } else if (focusState.isFocused) {
                        medicationFormViewModel.isAddressLine1FocusedOnce = true
                    }
                }
                .semantics { testTagsAsResourceId = true }
                .testTag("medication-address-line-one"),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
        )
        if (medicationFormViewModel.addressLine1Error) {
            GenesisParagraphText(
                stringResource(R.string.forms_library_common_field_error),
                Modifier
                    .padding(top = 8.dp)
                    .semantics { testTagsAsResourceId = true }
                    .testTag("medication-address-line-one-required"),
                GenesisParagraphTextStyle.SMALL,
                textStyle = TextStyle(color = FormsLibrary.colors.textError)
            )
        }

        GenesisParagraphText(
            stringResource(R.string.forms_library_address_line_2),
            Modifier
                .padding(top = 24.dp)
                .semantics { testTagsAsResourceId = true }
                .testTag("medication-address-line-two-label"),
            GenesisParagraphTextStyle.X_SMALL
        )
        GenesisTextInput(
            medicationFormViewModel.addressLine2,
            onValueChange = {
                if (it.length <= 50) {
                    medicationFormViewModel.addressLine2 = it
                } else {
                    if (InputCheckHelper.check(it) == 0) {
                        medicationFormViewModel.addressLine2 = it
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .semantics { testTagsAsResourceId = true }
                .testTag("medication-address-line-two"),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
        )
        GenesisParagraphText(
            stringResource(R.string.forms_library_city),
            Modifier
                .padding(top = 24.dp)
                .semantics { testTagsAsResourceId = true }
                .testTag("medication-city-label"),
            GenesisParagraphTextStyle.X_SMALL
        )
        // City text must match charPattern and contain no '^'. A matching change of up to 50
        // characters is stored. A matching change over 50 is not stored but still clears
        // cityError, so the field keeps its earlier value. Text that does not match is stored only
        // when InputCheckHelper.check returns 0.
        GenesisTextInput(
            medicationFormViewModel.city,
            onValueChange = {
                if (medicationFormViewModel.charPattern.matches(it) && !it.contains("^")) {
                    if (it.length <= 50) {
                        medicationFormViewModel.city = it
                    }
                    medicationFormViewModel.cityError = false
                } else {
                    if (InputCheckHelper.check(it) == 0) {
                        medicationFormViewModel.city = it
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .onFocusChanged { focusState ->
                    if (!focusState.isFocused && medicationFormViewModel.isCityFocusedOnce) {
                        // Leaving the city blank after it has been focused once sets cityError.
                        if (medicationFormViewModel.city.trim().isEmpty()) {
                            medicationFormViewModel.cityError = true
                        }
                    } else if (focusState.isFocused) {
                        medicationFormViewModel.isCityFocusedOnce = true
                    }
                }
                .semantics { testTagsAsResourceId = true }
                .testTag("medication-city"),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
        )
        if (medicationFormViewModel.cityError) {
            GenesisParagraphText(
                stringResource(R.string.forms_library_common_field_error),
                Modifier
                    .padding(top = 8.dp)
                    .semantics { testTagsAsResourceId = true }
                    .testTag("medication-city-required"),
                GenesisParagraphTextStyle.SMALL,
                textStyle = TextStyle(color = FormsLibrary.colors.textError)
            )
        }
        GenesisParagraphText(
            stringResource(R.string.forms_library_state),
            Modifier
                .padding(top = 24.dp)
                .semantics { testTagsAsResourceId = true }
                .testTag("medication-state-label"),
            GenesisParagraphTextStyle.X_SMALL
        )
        // stateSelectedPos must index stateList for the shown value. onSelect first clears
        // stateError and then raises it again for position 0, so the flag ends up true only when
        // the first entry is picked. The chosen label is written to state in every case, position
        // 0 included.
        GenesisSelectInput(
            value = medicationFormViewModel.stateList.value[medicationFormViewModel.stateSelectedPos],
            options = medicationFormViewModel.stateList.value,
            onSelect = {
                medicationFormViewModel.stateError = false
                medicationFormViewModel.stateSelectedPos = 
                    medicationFormViewModel.stateList.value.indexOf(
                        it
                    )
                
                // The first entry is the empty choice
                if (medicationFormViewModel.stateSelectedPos == 0) {
                    medicationFormViewModel.stateError = true
                }
                medicationFormViewModel.state = it
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .semantics { testTagsAsResourceId = true }
                .testTag("medication-state"),
            menuModifier = Modifier
                .background(color = DefaultPrimaryColors.primary(GenesisTheme))
                .fillMaxWidth()
        )
        if (medicationFormViewModel.stateError) {
            GenesisParagraphText(
                stringResource(R.string.forms_library_common_field_error),
                Modifier
                    .padding(top = 8.dp)
                    .semantics { testTagsAsResourceId = true }
                    .testTag("medication-field-required"),
                GenesisParagraphTextStyle.SMALL,
                textStyle = TextStyle(color = FormsLibrary.colors.textError)
            )
        }

        GenesisParagraphText(
            stringResource(R.string.forms_library_zip_code),
            Modifier
                .padding(top = 24.dp)
                .semantics { testTagsAsResourceId = true }
                .testTag("medication-zipcode-label"),
            GenesisParagraphTextStyle.X_SMALL
        )

        // The ZIP code takes up to five characters that match numberPattern. A lone space is
        // refused by both branches. Example: once the field holds "12345", typing a sixth
        // character makes "123456", which fails the length test, so the field keeps "12345" unless
        // InputCheckHelper.check returns 0.
        GenesisTextInput(
            medicationFormViewModel.zipCode,
            onValueChange = {
                if (!it.equals(" ", true) && it.length <= 5 && medicationFormViewModel.numberPattern.matches(
                        it
                    )
                ) {
                    medicationFormViewModel.zipCode = it
                    medicationFormViewModel.zipCodeError = false
                } else {
                    if (!it.equals(" ", true) && InputCheckHelper.check(it) == 0) {
                        medicationFormViewModel.zipCode = it
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .onFocusChanged { focusState ->
                    if (!focusState.isFocused && medicationFormViewModel.isZipCodeFocusedOnce) {
                        // After the first focus, leaving with a ZIP that trims to empty or to
                        // fewer than five characters sets zipCodeError. For example, "123" is
                        // flagged and "12345" is not.
                        if (medicationFormViewModel.zipCode.trim().isEmpty()
                            || medicationFormViewModel.zipCode.trim().length < 5
                        ) {
                            medicationFormViewModel.zipCodeError = true
                        }
                    } else if (focusState.isFocused) {
                        medicationFormViewModel.isZipCodeFocusedOnce = true
                    }
                }
                .semantics { testTagsAsResourceId = true }
                .testTag("medication-zipcode"),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Next
            ),
            visualTransformation = VisualTransformation.None
        )
        // This error clears only when a change passes the first branch of onValueChange.
        if (medicationFormViewModel.zipCodeError) {
            GenesisParagraphText(
                stringResource(R.string.forms_library_common_field_error),
                Modifier
                    .padding(top = 8.dp)
                    .semantics { testTagsAsResourceId = true }
                    .testTag("medication-field-required"),
                GenesisParagraphTextStyle.SMALL,
                textStyle = TextStyle(color = FormsLibrary.colors.textError)
            )
        }

        GenesisParagraphText(
            stringResource(R.string.forms_library_phone_number),
            Modifier
                .padding(top = 24.dp)
                .semantics { testTagsAsResourceId = true }
                .testTag("medication-phone-number-label"),
            GenesisParagraphTextStyle.X_SMALL
        )
        // PhoneFieldDoctor stores the digits and sets doctorPhoneError and isDoctorPhoneErrorType
        // on focus loss. This step only reads them to show the message.
        PhoneFieldDoctor(medicationFormViewModel = medicationFormViewModel)

        // Type 1, set when the number was left empty, shows prescriber_phone_error. Type 2, set
        // for one to nine digits, falls to phone_number_error2.
        if (medicationFormViewModel.doctorPhoneError) {
            GenesisParagraphText(
                if (medicationFormViewModel.isDoctorPhoneErrorType == 1) {
                    stringResource(R.string.forms_library_prescriber_phone_error)
                } else {
                    stringResource(R.string.forms_library_phone_number_error2)
                },
                Modifier
                    .padding(top = 8.dp)
                    .semantics { testTagsAsResourceId = true }
                    .testTag("medication-valid-phone-number-error"),
                GenesisParagraphTextStyle.SMALL,
                textStyle = TextStyle(color = FormsLibrary.colors.textError)
            )
        }

        // The fax is labelled optional, and its check is armed differently from the phone check;
        // see PhoneFieldFax.
        GenesisParagraphText(
            stringResource(R.string.forms_library_fax_number_optional),
            Modifier
                .padding(top = 24.dp)
                .semantics { testTagsAsResourceId = true }
                .testTag("medication-fax-number-label"),
            GenesisParagraphTextStyle.X_SMALL
        )
        PhoneFieldFax(medicationFormViewModel = medicationFormViewModel)
        if (medicationFormViewModel.doctorFaxError) {

            GenesisParagraphText(
                stringResource(R.string.forms_library_fax_number_error2),
                Modifier
                    .padding(top = 8.dp)
                    .semantics { testTagsAsResourceId = true }
                    .testTag("medication-valid-fax-number"),
                GenesisParagraphTextStyle.SMALL,
                textStyle = TextStyle(color = FormsLibrary.colors.textError)
            )
        }
    }


    // Back on step two moves to step one and rebuilds the label from the new value. For example,
    // uiState 2 becomes 1 and textLabel becomes "1 of 3". The label reads uiState after the
    // change, so the decrement must come first.
    BackHandler {
        medicationFormViewModel.uiState = medicationFormViewModel.uiState - 1
        medicationFormViewModel.textLabel = medicationFormViewModel.uiState.toString() + " of 3"
    }
}

/**
 * This is the free-entry member phone input, shown on step one once the other-number option is
 * picked. Each character of mask that equals digitCount is one digit slot, and the same mask and
 * digitCount go to PhoneVisualTransformation, so the stored text is bare digits. Every accepted
 * change writes the same text to phoneNumber and phoneNumberFormat, so the two stay equal.
 */
@Composable
fun PhoneField(
    mask: String = "(000) 000-0000",
    digitCount: Char = '0',
    medicationFormViewModel: MedicationFormViewModel
) {
    GenesisTextInput(
        medicationFormViewModel.phoneNumberFormat,
        onValueChange = {
            if (!it.equals(" ", true) && medicationFormViewModel.numberPattern.matches(it)) {
                // Only input that is not a single space and matches numberPattern gets here.
                // Number of digit placeholders in the mask
                var numberCount = 0
                // The default mask "(000) 000-0000" has ten '0' characters, so numberCount becomes
                // 10. Passing a different mask or digitCount changes the cap here and the display
                // together.
                for (i in mask.indices) {
                    if (mask[i] == digitCount) {
                        numberCount++
                    }
                }
                // Both the stored and the displayed value are cut to the slot count. Typing an
                // 11th digit keeps "1234567890" in phoneNumber and in the field.
                medicationFormViewModel.phoneNumber = it.take(numberCount)
                medicationFormViewModel.phoneNumberFormat = it.take(numberCount)
                // Reaching exactly ten stored digits clears the member phone error. With the
                // default mask, take(10) above makes ten the most the field can hold.
                if (medicationFormViewModel.phoneNumber.length == 10) {
                    medicationFormViewModel.memberPhoneNumberError.value = false
                }
            }
            else {
                // Text that fails numberPattern is still stored, without the slot cap, when
                // InputCheckHelper.check returns 0. The error flag is left as it was.
                if (!it.equals(" ", true) && InputCheckHelper.check(it) == 0) {
                    medicationFormViewModel.phoneNumber = it
                    medicationFormViewModel.phoneNumberFormat = it
                }
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("medication-phone-number-format"),
        visualTransformation = PhoneVisualTransformation(mask, digitCount),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Phone,
        ),
    )
}

/**
 * This is the prescriber phone input for step two. It is built like PhoneField but writes
 * doctorPhone and doctorPhoneFormat and runs its own focus-loss check, which decides which error
 * message step two shows.
 */
@Composable
fun PhoneFieldDoctor(
    mask: String = "(000) 000-0000",
    digitCount: Char = '0',
    medicationFormViewModel: MedicationFormViewModel
) {

    GenesisTextInput(
        medicationFormViewModel.doctorPhoneFormat,
        onValueChange = {
            if (!it.equals(" ", true) && medicationFormViewModel.numberPattern.matches(it)) {
                // Number of digit placeholders in the mask
                var numberCount = 0
                // The slot count works as in PhoneField, giving ten for the default mask.
                for (i in mask.indices) {
                    if (mask[i] == digitCount) {
                        numberCount++
                    }
                }
                // take(numberCount) caps both copies. An accepted thirteen-digit string such as
                // "5551234567890" becomes "5551234567", and once the stored value has exactly ten
                // digits, doctorPhoneError clears.
                medicationFormViewModel.doctorPhone = it.take(numberCount)
                medicationFormViewModel.doctorPhoneFormat = it.take(numberCount)
                if (medicationFormViewModel.doctorPhone.length == 10) {
                    medicationFormViewModel.doctorPhoneError = false
                }
            }
            else {
                // As in PhoneField, text that fails numberPattern is stored uncapped only when
                // InputCheckHelper.check returns 0, and the error is left as it was.
                if (!it.equals(" ", true) && InputCheckHelper.check(it) == 0) {
                    medicationFormViewModel.doctorPhone = it
                    medicationFormViewModel.doctorPhoneFormat = it
                }
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .onFocusChanged { focusState ->
                if (!focusState.isFocused && medicationFormViewModel.isdDoctorPhoneFocusedOnce) {
                    // After the first focus, leaving the field sorts the number into two cases.
                    // Empty sets error type 1, and one to nine digits sets type 2. Ten digits
                    // leave both the flag and the type unchanged. Example: "55512" has length 5,
                    // so it gives type 2.
                    if (medicationFormViewModel.doctorPhone.length == 0) {
                        medicationFormViewModel.isDoctorPhoneErrorType = 1
                        medicationFormViewModel.doctorPhoneError = true
                    } else if (medicationFormViewModel.doctorPhone.length < 10) {
                        medicationFormViewModel.isDoctorPhoneErrorType = 2
                        medicationFormViewModel.doctorPhoneError = true
                    }
                } else if (focusState.isFocused) {
                    // This is set on the first real focus. Until then, the initial unfocused
                    // callback from onFocusChanged cannot raise an error.
                    medicationFormViewModel.isdDoctorPhoneFocusedOnce = true
                }
            }
            .semantics { testTagsAsResourceId = true }
            .testTag("medication-doctor-phone-number"),
        visualTransformation = PhoneVisualTransformation(mask, digitCount),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Next
        ),
    )
}

/**
 * This is the optional fax input for step two. It uses the same digit cap and display mask as
 * PhoneField and writes doctorFax and doctorFaxFormat.
 */
@Composable
fun PhoneFieldFax(
    mask: String = "(000) 000-0000",
    digitCount: Char = '0',
    medicationFormViewModel: MedicationFormViewModel
) {

    GenesisTextInput(
        medicationFormViewModel.doctorFaxFormat,
        onValueChange = {
            if (!it.equals(" ", true) && medicationFormViewModel.numberPattern.matches(it)) {
                // Number of digit placeholders in the mask
                var numberCount = 0
                for (i in mask.indices) {
                    if (mask[i] == digitCount) {
                        numberCount++
                    }
                }
                // The cap is the same ten slots, and an accepted change that reaches exactly ten
                // digits clears doctorFaxError.
                medicationFormViewModel.doctorFax = it.take(numberCount)
                medicationFormViewModel.doctorFaxFormat = it.take(numberCount)
                if (medicationFormViewModel.doctorFax.length == 10) {
                    medicationFormViewModel.doctorFaxError = false
                }
            }
            else {
                // Unlike the two phone inputs, this fallback branch also clears doctorFaxError
                // when it stores the text.
                if (!it.equals(" ", true) && InputCheckHelper.check(it) == 0) {
                    medicationFormViewModel.doctorFax = it
                    medicationFormViewModel.doctorFaxFormat = it
                    medicationFormViewModel.doctorFaxError = false
                }
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .onFocusChanged { focusState ->
                if (!focusState.isFocused && medicationFormViewModel.isdDoctorFaxFocusedOnce) {
                    // Once the check is armed, leaving with fewer than ten digits sets
                    // doctorFaxError, and that includes a field that has been emptied. For
                    // example, "555123" is flagged.
                    if (medicationFormViewModel.doctorFax.length < 10) {
                        medicationFormViewModel.doctorFaxError = true
                    }
                } else if (focusState.isFocused && medicationFormViewModel.doctorFax.length > 0) {
                    // The check is armed only when the field gains focus while doctorFax already
                    // holds text. Typing does not change focus, so focusing an empty fax, entering
                    // "555" and leaving raises no error. The check applies only after the field is
                    // focused again with text in it.
                    medicationFormViewModel.isdDoctorFaxFocusedOnce = true
                }
            }
            .semantics { testTagsAsResourceId = true }
            .testTag("medication-phone-field-fax"),
        visualTransformation = PhoneVisualTransformation(mask, digitCount),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Phone,
        ),
    )
}

/**
 * Step three asks for the medication name and the diagnosis, both required. It shows a live
 * character counter under the diagnosis and the same centred progress overlay as step one.
 */
@Composable
fun MedicationFormScreen3(medicationFormViewModel: MedicationFormViewModel) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 12.dp, top = 32.dp, end = 12.dp)
                .verticalScroll(rememberScrollState())
        ) {
            GenesisHeadingText(
                stringResource(R.string.forms_library_step3_medication_information),
                GenesisHeadingTextStyle.LARGE,
                Modifier
                    .padding(top = 32.dp)
                    .semantics { testTagsAsResourceId = true }
                    .testTag("medication-step-three-info"),
            )
            GenesisParagraphText(
                stringResource(R.string.forms_library_medication_information_body_text),
                Modifier
                    .padding(top = 12.dp)
                    .semantics { testTagsAsResourceId = true },
                GenesisParagraphTextStyle.BASE
            )
            GenesisParagraphText(
                stringResource(R.string.forms_library_medication_name),
                Modifier
                    .padding(top = 24.dp)
                    .semantics { testTagsAsResourceId = true }
                    .testTag("medication-name-label"),
                GenesisParagraphTextStyle.X_SMALL
            )
            // Up to 50 characters that match alphaNumericPattern are stored and clear
            // medicationNameError. Unlike the plain Boolean flags on step two, that flag is read
            // and written through .value. Other text is stored only when InputCheckHelper.check
            // returns 0.
            GenesisTextInput(
                medicationFormViewModel.medicationName,
                onValueChange = {

                    if (it.length <= 50 && medicationFormViewModel.alphaNumericPattern.matches(it)) {
                        medicationFormViewModel.medicationName = it
                        medicationFormViewModel.medicationNameError.value = false
                    } else {
                        if (InputCheckHelper.check(it) == 0) {
                            medicationFormViewModel.medicationName = it
                        }
                    }
                },
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .onFocusChanged { focusState ->
                        if (!focusState.isFocused && medicationFormViewModel.isMedicationNameFocusedOnce) {
                            // Leaving the name blank after its first focus sets
                            // medicationNameError.
                            if (medicationFormViewModel.medicationName.trim().isEmpty()) {
                                medicationFormViewModel.medicationNameError.value = true
                            }
                        } else if (focusState.isFocused) {
                            medicationFormViewModel.isMedicationNameFocusedOnce = true
                        }
                    }
                    .semantics { testTagsAsResourceId = true }
                    .testTag("medication-name"),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
            )
            // The message shows until an accepted change clears medicationNameError.
            if (medicationFormViewModel.medicationNameError.value) {
                GenesisParagraphText(
                    stringResource(R.string.forms_library_prescriber_medication_name_error),
                    Modifier
                        .padding(top = 8.dp)
                        .semantics { testTagsAsResourceId = true }
                        .testTag("medication-name-required"),
                    GenesisParagraphTextStyle.SMALL,
                    textStyle = TextStyle(color = FormsLibrary.colors.textError)
                )
            }

            GenesisParagraphText(
                stringResource(R.string.forms_library_diagnosis_reason_for_medication),
                Modifier
                    .padding(top = 24.dp)
                    .semantics { testTagsAsResourceId = true }
                    .testTag("medication-reason-for-medication-label"),
                GenesisParagraphTextStyle.X_SMALL
            )
            // The diagnosis allows up to 550 characters that match alphaNumericPattern, and
            // accepted changes clear diagnoseError. A 120dp height with singleLine false and
            // maxLines 6 makes it a multi-line box.
            GenesisTextInput(
                medicationFormViewModel.diagnosis,
                onValueChange = {
                    if (it.length <= 550 && medicationFormViewModel.alphaNumericPattern.matches(it)) {
                        medicationFormViewModel.diagnosis = it
                        medicationFormViewModel.diagnoseError.value = false
                    } else {
                        if (InputCheckHelper.check(it) == 0) {
                            medicationFormViewModel.diagnosis = it
                        }
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp)
                    .padding(top = 8.dp)
                    .onFocusChanged { focusState ->
                        if (!focusState.isFocused && medicationFormViewModel.isDiagnoseFocusedOnce) {
                            // Leaving the diagnosis blank after it has been focused once sets
                            // diagnoseError.
                            if (medicationFormViewModel.diagnosis.trim().isEmpty()) {
                                medicationFormViewModel.diagnoseError.value = true
                            }
                        } else if (focusState.isFocused) {
                            medicationFormViewModel.isDiagnoseFocusedOnce = true
                        }
                    }
                    .semantics { testTagsAsResourceId = true }
                    .testTag("medication-reason-for-medication"),
                singleLine = false,
                maxLines = 6,
            )
            // The counter shows the stored diagnosis length against the 550 cap; for example, 120
            // stored characters show "120/550". It is end-aligned through the column's align, so
            // it sits under the right edge of the box.
            GenesisParagraphText(
                "${medicationFormViewModel.diagnosis.length}/550",
                Modifier
                    .padding(top = 4.dp)
                    .align(Alignment.End)
                    .semantics { testTagsAsResourceId = true },
                GenesisParagraphTextStyle.SMALL
            )

            if (medicationFormViewModel.diagnoseError.value) {
                GenesisParagraphText(
                    stringResource(R.string.forms_library_prescriber_diagnosis_error),
                    Modifier
                        .padding(top = 8.dp)
                        .semantics { testTagsAsResourceId = true }
                        .testTag("medication-reason-for-medication-required"),
                    GenesisParagraphTextStyle.SMALL,
                    textStyle = TextStyle(color = FormsLibrary.colors.textError)
                )
            }
        }

        // As on step one, the spinner is composed after the Column, so it draws centred over the
        // form while showProgress is true.
        if (medicationFormViewModel.showProgress.value) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center),
            )
        }
    }

    // From step three, back goes to step two: uiState 3 becomes 2 and textLabel becomes "2 of 3".
    BackHandler {
        medicationFormViewModel.uiState = medicationFormViewModel.uiState - 1
        medicationFormViewModel.textLabel = medicationFormViewModel.uiState.toString() + " of 3"
    }

}

/**
 * This is the final confirmation page, with a success icon, a centred heading and a Close button.
 * It takes no view model, and closing is left entirely to onCloseButtonClick.
 */
@Composable
fun MedicationFormScreen4(onCloseButtonClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 120.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // contentDescription is null, so the icon is skipped by accessibility services and the
        // heading below carries the message.
        GenesisIcon(
            icon = GenesisTheme.icons.status.successStatusFilled,
            contentDescription = null,
            modifier = Modifier
                .size(50.dp)
                .align(Alignment.CenterHorizontally)
                .semantics { testTagsAsResourceId = true },
            tint = GenesisTheme.colors.success.icon,
        )

        // The heading is bold (FontWeight 700) and centred, with 36dp side padding so longer text
        // wraps well inside the edges.
        GenesisHeadingText(
            stringResource(R.string.forms_library_online_form_success_submitted_text),
            GenesisHeadingTextStyle.X_LARGE,
            Modifier
                .fillMaxWidth()
                .padding(start = 36.dp, top = 12.dp, end = 36.dp)
                .semantics { testTagsAsResourceId = true }
                .testTag("medication-form-successful-submission"),
            textStyle =
            TextStyle(
                color = ThemeColors.textColor(GenesisTheme),
                fontWeight = FontWeight(700),
                textAlign = TextAlign.Center,
            ),
        )

        // The trailing lambda is the button's click handler, and it only forwards to
        // onCloseButtonClick.
        GenesisButton(
            stringResource(R.string.forms_library_close),
            GenesisButtonStyle.PRIMARY,
            Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 48.dp)
                .semantics { testTagsAsResourceId = true }
                .testTag("medication-close-button"),
        ) {
            onCloseButtonClick()
        }
    }
}

/**
 * This hosts the whole form: a Scaffold with a close action in its top bar and a body that
 * switches on uiState. A uiState outside 1 to 4 shows no step, but the step bar is still composed.
 * The ExperimentalMaterial3Api opt-in is needed for TopAppBar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MedicationMainScreen(onCloseButtonClick: () -> Unit, medicationFormViewModel: MedicationFormViewModel) {

    Scaffold(topBar = {
        // The success step has no top bar
        if (medicationFormViewModel.uiState != 4) {
            // The close icon only sets showConfirmationDialog to true instead of calling
            // onCloseButtonClick. The empty title and navigationIcon leave close as the bar's
            // single control.
            TopAppBar(
                title = {},
                modifier = Modifier
                    .background(
                        color = backgroundPrimaryColor(
                            GenesisTheme
                        ),
                    )
                    .semantics { testTagsAsResourceId = true },
                navigationIcon = {
                },
                actions = {
                    IconButton(
                        onClick = { medicationFormViewModel.showConfirmationDialog = true },
                        content = { GenesisIcon(GenesisTheme.tinyIcons.`interface`.close, contentDescription = null) }
                    )
                }
            )
        }
    }
    )
    {
        // padding(it) applies the Scaffold's inner padding, so a step starts below the top bar
        // when the bar is shown.
        Column(modifier = Modifier
            .padding(it)
            .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            // The step and the step bar share this ConstraintLayout. MedicationMainScreenContent
            // receives its scope as this and is composed after the step, so it draws on top of it.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // Steps 1 to 3 receive the shared view model, and step 4 needs only the close
                // callback.
                when (medicationFormViewModel.uiState) {
                    1 -> MedicationFormScreen1(medicationFormViewModel)
                    2 -> MedicationFormScreen2(medicationFormViewModel)
                    3 -> MedicationFormScreen3(medicationFormViewModel)
                    4 -> MedicationFormScreen4(onCloseButtonClick)
                }
                // The step bar (back, forward or Submit, the three bars and "N of 3")
                MedicationMainScreenContent(this, 0, {}, medicationFormViewModel)()
            }

        }
    }
}
