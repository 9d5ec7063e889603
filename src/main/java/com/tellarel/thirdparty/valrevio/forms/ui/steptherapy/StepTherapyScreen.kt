/*
 * Renders a multi-step Compose form for a step therapy exception request, driven by state held on
 * one StepTherapyViewModel. StepTherapyMainScreen reads uiState to pick one of four step screens:
 * member details, prescriber details, requested drug, and success. Over the step it shows the
 * close confirmation dialog, the API error dialog and a progress spinner, each controlled by a
 * view model flag. Inputs write straight back into view model fields. A validation error is raised
 * when a field loses focus after having been focused once, and is cleared later by the input
 * handler. The two phone fields store raw characters and leave the masked display to
 * PhoneVisualTransformation.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.steptherapy

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import appbar.topBarBackgroundColor
import com.tellarel.thirdparty.capability.highmark.forms.R
import com.tellarel.thirdparty.valrevio.forms.FormsLibrary
import com.tellarel.thirdparty.valrevio.forms.utils.APIErrorDialog
import com.tellarel.thirdparty.valrevio.forms.utils.FormCloseConfirmationDialog
import com.tellarel.thirdparty.valrevio.forms.utils.PhoneVisualTransformation
import headings.successHeadingColor
import inputcheck.InputCheckHelper
import java.time.LocalDate
import java.time.format.DateTimeFormatter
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
import selects.selectMenuBackgroundColor
import surfaces.instructionsBackgroundColor

/**
 * Hosts the whole form: a Scaffold whose body stacks the current step, extra constraint content,
 * the dialogs and the spinner in one Box, so later children draw above earlier ones. uiState
 * values 1 to 4 select a step; any other value composes no step but still composes the rest.
 * onCloseButtonClick is called from the confirmation dialog, from the API dialog when the status
 * is "SubmitFormSuccessful", and from the success step's button.
 */
@SuppressLint("MaterialDetector", "ClickableWithoutRole")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StepTherapyMainScreen(onCloseButtonClick: () -> Unit, stepTherapyViewModel: StepTherapyViewModel) {

    // topBar is recomposed from uiState, so the app bar with its close icon disappears once the
    // form reaches the success step (4) and returns if uiState drops below it.
    Scaffold(
        topBar = {
            if (stepTherapyViewModel.uiState != 4) {
                // The close icon's onClick is whatever ShowConfirmationDialogOnClick returns for
                // this view model; the title and icon content come from StepTherapyScreenLambdas.
                TopAppBar(
                    title = StepTherapyScreenLambdas.exceptionRequestHeading,
                    modifier = Modifier.background(GenesisTheme.topBarBackgroundColor()),
                    navigationIcon = {
                        IconButton(
                            onClick = ShowConfirmationDialogOnClick(stepTherapyViewModel),
                            content = StepTherapyScreenLambdas.closeIcon
                        )
                    },
                    actions = { },
                )
            }
        },
    ) { padding ->

        Box(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
        ) {

            // The step screens call no constrainAs, so each is placed at this layout's top-start
            // corner; scrolling is handled inside each step, not here.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // Shows the form step that matches the current ui state
                when (stepTherapyViewModel.uiState) {
                    // Steps 1 and 4 register no BackHandler in this file, unlike steps 2 and 3,
                    // which step uiState back by one.
                    1 -> StepTherapyFormScreen1(stepTherapyViewModel)
                    2 -> StepTherapyFormScreen2(stepTherapyViewModel)
                    3 -> StepTherapyFormScreen3(stepTherapyViewModel)
                    // The success step receives only the close callback, not the view model, so it
                    // cannot change form state.
                    4 -> StepTherapyFormScreen4(onCloseButtonClick)
                }
                // Composed after the step so it shares the same ConstraintLayoutScope, passed as
                // this, and draws above the step where they overlap.
                StepTherapyConstraintContent(this, stepTherapyViewModel)
            }

            // Dismissing only hides the dialog; confirming calls onCloseButtonClick and leaves
            // showConfirmationDialog set.
            if (stepTherapyViewModel.showConfirmationDialog) {
                FormCloseConfirmationDialog(
                    onDismissRequest = {
                        stepTherapyViewModel.showConfirmationDialog = false

                    },
                    onConfirmation = {
                        onCloseButtonClick()

                    })
            }


            // The same dialog reports failures and a successful submit, and apiErrorStatus decides
            // what dismissing it does. For example, status "SubmitFormSuccessful" dismisses and
            // then closes the form, while any other status only dismisses and keeps the user on
            // the current step.
            if (stepTherapyViewModel.showAPIErrorDialog) {
                APIErrorDialog(onDismissRequest = {

                    if (stepTherapyViewModel.apiErrorStatus == "SubmitFormSuccessful") {
                        // dismissAPIErrorDialog runs first, so the view model's dialog state is
                        // reset before the caller is told to close.
                        stepTherapyViewModel.dismissAPIErrorDialog()
                        onCloseButtonClick()
                    } else
                        stepTherapyViewModel.dismissAPIErrorDialog()


                })
            }
            // As the Box's last child, the spinner is drawn on top of the step, centred, whenever
            // showProgress holds true.
            if (stepTherapyViewModel.showProgress.value) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }


        }

    }


}


/**
 * Step 1 is a scrolling column with numbered instructions, then the member's name, id, date of
 * birth and phone. Name, id and date of birth are read-only. The phone can be changed by choosing
 * a listed number or by typing one into the free entry field that opens for other choices.
 */
@Composable
fun StepTherapyFormScreen1(stepTherapyViewModel: StepTherapyViewModel) {

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {

        // One scroll state is shared by the column's verticalScroll and the phone selector, which
        // uses it to scroll back to the top.
        val scrollState = rememberScrollState()
        // Scope tied to this composable; needed because animateScrollTo suspends while onSelect is
        // a plain callback.
        val scope = rememberCoroutineScope()

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 12.dp, end = 12.dp)
                .verticalScroll(scrollState), // Enable scrolling here
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {


            // Instruction panel: the 64 dp top padding comes before background in the modifier
            // chain, so the coloured area starts below that gap rather than filling it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 64.dp)
                    .background(GenesisTheme.instructionsBackgroundColor()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {


                GenesisHeadingText(
                    text = stringResource(id = R.string.forms_library_form_instructions),
                    style = GenesisHeadingTextStyle.LARGE,
                    modifier = Modifier
                        .padding(12.dp).semantics {  }.testTag("step-therapy-form-instructions")
                )

                // Builds a two-row numbered list in which each description starts at the end edge
                // of its number marker.
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 12.dp, bottom = 12.dp),
                ) {

                    // pointOne has no constraints, so it lands at the top-start of this layout and
                    // anchors the rest.
                    val (pointOne, pointTwo, pointOneDesc, pointTwoDesc) = createRefs()

                    GenesisParagraphText(
                        modifier = Modifier
                            .wrapContentSize()
                            .constrainAs(pointOne) {}
                            .padding(start = 14.dp).semantics {  }.testTag("step-therapy-point-one"),
                        text = "1.",
                        style = GenesisParagraphTextStyle.BASE
                    )

                    GenesisParagraphText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .constrainAs(pointOneDesc) {
                                // Linking start and top to pointOne puts the first line of the
                                // description level with the "1." marker.
                                start.linkTo(pointOne.end)
                                top.linkTo(pointOne.top)
                            }
                            .padding(start = 4.dp, end = 12.dp, bottom = 2.dp)
                            .semantics {  }.testTag("step-therapy-complete-all-the-required-field"),
                        text = stringResource(id = R.string.forms_library_Complete_all_the_required_fields_to_submit),
                        style = GenesisParagraphTextStyle.BASE
                    )


                    GenesisParagraphText(
                        modifier = Modifier
                            .wrapContentSize()
                            .constrainAs(pointTwo) {
                                // The second marker is linked only vertically, so it stays at the
                                // start edge and sits below the whole first description, however
                                // tall that text is.
                                top.linkTo(pointOneDesc.bottom)
                            }
                            .padding(start = 14.dp)
                            .semantics { }.testTag("step-therapy-point-two"),
                        text = "2.",
                        style = GenesisParagraphTextStyle.BASE
                    )

                    GenesisParagraphText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .constrainAs(pointTwoDesc) {
                                // Both pointTwo and its description hang from pointOneDesc's
                                // bottom, so they begin on the same line; this description uses a
                                // 17 dp start padding where the first uses 4 dp.
                                start.linkTo(pointTwo.end)
                                top.linkTo(pointOneDesc.bottom)
                            }
                            .padding(start = 17.dp, end = 12.dp, bottom = 2.dp)
                            .semantics { }
                            .testTag("step-therapy-all-are-required-unless-its-optional"),
                        text = stringResource(id = R.string.forms_library_all_fields_are_required_unless_listed_as_optional),
                        style = GenesisParagraphTextStyle.BASE
                    )
                }


            }

            GenesisHeadingText(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .semantics {  }.testTag("step-therapy-step-one-member-information"),
                text = stringResource(id = R.string.forms_library_step_1_member_information),
                style = GenesisHeadingTextStyle.LARGE
            )

            GenesisParagraphText(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .semantics {  }.testTag("step-therapy-member-name-label"),
                text = stringResource(id = R.string.forms_library_member_name),
                style = GenesisParagraphTextStyle.X_SMALL,
            )

            // A single name is shown in a disabled text field, while two or more switch to a
            // selector. Both branches read nameList by index, so it must hold at least one entry
            // and nameSelectedPos must index into it.
            if (stepTherapyViewModel.nameList.value.size == 1) {
                GenesisTextInput(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp).semantics {  }.testTag("step-therapy-member-name"),
                    value = stepTherapyViewModel.nameList.value[0],
                    onValueChange = {

                        stepTherapyViewModel.memberId = it
                        stepTherapyViewModel.selectDob(it)

                    },
                    enabled = false,
                )

            } else {
                // Choosing a name records its position with indexOf, which returns the first
                // match, so duplicate names map to the earlier entry; selectDob is then called
                // with the chosen name.
                GenesisSelectInput(
                    value = stepTherapyViewModel.nameList.value[stepTherapyViewModel.nameSelectedPos],
                    options = stepTherapyViewModel.nameList.value,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp).semantics { },
                    Modifier
                        .background(GenesisTheme.selectMenuBackgroundColor())
                        .fillMaxWidth(),
                    onSelect = {
                        stepTherapyViewModel.nameSelectedPos =
                            stepTherapyViewModel.nameList.value.indexOf(it)

                        stepTherapyViewModel.memberName = it
                        stepTherapyViewModel.selectDob(it)

                    },
                )
            }

            GenesisParagraphText(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .semantics {  }.testTag("step-therapy-member-id-label"),
                text = stringResource(id = R.string.forms_library_member_id),
                style = GenesisParagraphTextStyle.X_SMALL,
            )
            // memberId is shown in a disabled field, so typing never reaches its change handler.
            GenesisTextInput(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp).semantics {  }.testTag("step-therapy-member-id"),
                value = stepTherapyViewModel.memberId,
                onValueChange = {
                    stepTherapyViewModel.memberId = it
                },
                enabled = false,
            )

            GenesisParagraphText(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .semantics {  }.testTag("step-therapy-member-dob-label"),
                text = stringResource(id = R.string.forms_library_date_of_birth_mm_dd_yyyy),
                style = GenesisParagraphTextStyle.X_SMALL,
            )


            // Shows dateOfBirth converted for display and leaves the stored value untouched; an
            // empty value shows an empty field.
            GenesisTextInput(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp).semantics {  }.testTag("step-therapy-member-dob"),
                value = if (stepTherapyViewModel.dateOfBirth.isEmpty()) {
                    ""
                } else {
                    // dateOfBirth must be in yyyy-MM-dd form; otherwise LocalDate.parse throws
                    // DateTimeParseException during composition.
                    val utilDate = LocalDate.parse(
                        stepTherapyViewModel.dateOfBirth,
                        DateTimeFormatter.ofPattern("yyyy-MM-dd")
                    )
                    // Reformats for the MM/dd/yyyy label; for example "1985-03-07" becomes
                    // "03/07/1985".
                    utilDate.format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))
                },
                onValueChange = {
                    stepTherapyViewModel.dateOfBirth = it
                },
                enabled = false,
            )

            GenesisParagraphText(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .semantics { }
                    .testTag("step-therapy-member-phone-number-label")
                ,
                text = stringResource(id = R.string.forms_library_phone_number),
                style = GenesisParagraphTextStyle.X_SMALL,
            )
            //Making select input type field as there can be multiple member phone number
            GenesisSelectInput(
                value = stepTherapyViewModel.phoneList.value[stepTherapyViewModel.phoneSelectedPos],
                options = stepTherapyViewModel.phoneList.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp).semantics {  }.testTag("step-therapy-member-phone-number"),
                Modifier
                    .background(GenesisTheme.selectMenuBackgroundColor())
                    .fillMaxWidth(),
                onSelect = {
                    stepTherapyViewModel.phoneSelectedPos =
                        stepTherapyViewModel.phoneList.value.indexOf(it)
                    if (it.contains(":")) {
                        // phoneList2 is read at the position found in phoneList, so the two lists
                        // must stay in the same order. For example, choosing phoneList[1] stores
                        // phoneList2[1] in memberPhone, not the text shown in the selector.
                        stepTherapyViewModel.memberPhone =
                            stepTherapyViewModel.phoneList2.value[stepTherapyViewModel.phoneSelectedPos]
                        // Hiding the free entry field and clearing the error together keeps an
                        // earlier invalid-number message from staying under a listed number.
                        stepTherapyViewModel.otherPhone.value = false
                        stepTherapyViewModel.memberPhoneNumberError.value = false
                    } else {
                        // Any other choice opens the free entry phone field
                        stepTherapyViewModel.otherPhone.value = true
                        stepTherapyViewModel.memberPhoneNumberError.value = false
                        // Clearing memberPhone makes the free entry field start empty; if the user
                        // focuses it and leaves without typing, the blur check reports error type
                        // 1.
                        stepTherapyViewModel.memberPhone = ""
                        scope.launch {
                            // Animates the column back to scroll position 0; launched on scope
                            // because animateScrollTo is a suspend function.
                            scrollState.animateScrollTo(0)
                        }
                    }

                },
            )

            // otherPhone alone decides whether the label and PhoneField are composed at all.
            if (stepTherapyViewModel.otherPhone.value) {
                GenesisParagraphText(
                    modifier = Modifier
                        .padding(top = 14.dp).semantics {  }.testTag("step-therapy-member-other-phone-number"),
                    text = stringResource(id = R.string.forms_library_other_phone_number),
                    style = GenesisParagraphTextStyle.X_SMALL,
                )
                PhoneField(stepTherapyViewModel = stepTherapyViewModel)
            }

            // memberPhoneNumberError is shared by the selector and the free entry field.
            // isPhoneErrorType only picks the text: 1 shows the empty-number message, and any
            // other value shows the second message.
            if (stepTherapyViewModel.memberPhoneNumberError.value) {
                GenesisParagraphText(
                    modifier = Modifier
                        .padding(top = 8.dp, bottom = 24.dp).semantics {  }.testTag("step-therapy-valid-phone-number"),
                    text = if (stepTherapyViewModel.isPhoneErrorType == 1) {
                        stringResource(id = R.string.forms_library_phone_number_error)
                    } else {
                        stringResource(id = R.string.forms_library_phone_number_error2)
                    },
                    style = GenesisParagraphTextStyle.SMALL,
                    textStyle = TextStyle(
                        color = FormsLibrary.colors.textError
                    )
                )
            }

        }


    }


}

/**
 * Free-entry member phone input. It keeps memberPhone and memberPhoneFormat equal after every
 * accepted edit, and memberPhoneFormat is the value bound to the field. PhoneVisualTransformation
 * gets the same placeholder and placeholderChar. The default placeholder holds ten '0' characters,
 * which sets the length limit applied on input.
 */
@Composable
fun PhoneField(
    placeholder: String = "(000) 000-0000",
    placeholderChar: Char = '0',
    stepTherapyViewModel: StepTherapyViewModel
) {
    GenesisTextInput(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            // Track when focus changes
            .onFocusChanged { fc ->
                if (!fc.isFocused && stepTherapyViewModel.isMemberPhoneFocusedOnce) {
                    // Validation runs only on blur and only after the field has been focused once.
                    // Compose reports focus state when the field first appears, and without
                    // isMemberPhoneFocusedOnce that first unfocused report would raise an error
                    // before the user typed.
                    when {
                        // Empty input gives error type 1, for example focusing the field and
                        // leaving it blank.
                        stepTherapyViewModel.memberPhone.isEmpty() -> {
                            stepTherapyViewModel.isPhoneErrorType = 1
                            stepTherapyViewModel.memberPhoneNumberError.value = true
                        }
                        // Fewer than ten characters give error type 2, for example "555123" (6). A
                        // value of ten or more matches neither branch, so an existing error is
                        // left unchanged here.
                        stepTherapyViewModel.memberPhone.length < 10 -> {
                            stepTherapyViewModel.isPhoneErrorType = 2
                            stepTherapyViewModel.memberPhoneNumberError.value = true
                        }
                    }
                } else if (fc.isFocused) {
                    // Set on the first focus and never reset in this file, so every later blur is
                    // validated.
                    stepTherapyViewModel.isMemberPhoneFocusedOnce = true
                }
            }
            .semantics {  }.testTag("step-therapy-phone-number-format"),
        value = stepTherapyViewModel.memberPhoneFormat,
        onValueChange = { input ->
            // Allow only valid phone number input
            if (input != " " && stepTherapyViewModel.numberPattern.matches(input)) {

                // memberPhone and the shown value both keep only the first charCount characters.
                // For example, "55512345678" is stored and shown as "5551234567".
                // Count the number of placeholder characters
                val charCount = placeholder.count { it == placeholderChar }
                // With the defaults charCount is 10, the number of '0' marks in "(000) 000-0000".
                stepTherapyViewModel.memberPhone = input.take(charCount)

                // Update format that can be seen on screen
                stepTherapyViewModel.memberPhoneFormat = input.take(charCount)
                // Only a complete ten-character number clears the error; a shorter edit leaves any
                // error message showing.
                if (stepTherapyViewModel.memberPhone.length == 10) {
                    stepTherapyViewModel.memberPhoneNumberError.value = false
                }
            } else if (input != " " && InputCheckHelper.check(input) == 0) {

                // Input that fails numberPattern is still stored when InputCheckHelper.check
                // returns 0, and this branch stores it whole, without the charCount cut. Any other
                // input is dropped, so the field keeps its previous value.
                stepTherapyViewModel.memberPhone = input
                stepTherapyViewModel.memberPhoneFormat = input
            }

        },
        visualTransformation = PhoneVisualTransformation(placeholder, placeholderChar),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Phone,
        ),
    )


}


/**
 * Step 2 collects the prescriber's name and phone, and each is checked on blur once it has been
 * focused. While this step is composed, system back returns to step 1.
 */
@Composable
fun StepTherapyFormScreen2(stepTherapyViewModel: StepTherapyViewModel) {

    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 12.dp, end = 12.dp, top = 64.dp)
            .verticalScroll(scrollState), // Enable scrolling here
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        GenesisHeadingText(
            modifier = Modifier
                .padding(top = 8.dp).semantics {  }.testTag("step-therapy-step=two-prescriber-info"),
            text = stringResource(id = R.string.forms_library_step_2_prescriber_information),
            style = GenesisHeadingTextStyle.MEDIUM
        )

        GenesisParagraphText(
            modifier = Modifier
                .padding(top = 12.dp).semantics {  }.testTag("step-therapy-enter-your-doctor-info"),
            text = stringResource(id = R.string.forms_library_enter_your_doctors_information_below),
            style = GenesisParagraphTextStyle.BASE
        )
        GenesisParagraphText(
            modifier = Modifier
                .padding(top = 24.dp).semantics {  }.testTag("step-therapy-prescriber-name-label"),
            text = stringResource(id = R.string.forms_library_prescriber_name),
            style = GenesisParagraphTextStyle.X_SMALL,
        )

        GenesisTextInput(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .onFocusChanged { fc ->
                    if (!fc.isFocused && stepTherapyViewModel.isDoctorNameFocusedOnce) {
                        // trim() makes space-only names count as empty, so "   " raises
                        // doctorNameError on blur. Only this check sets the error; an accepted
                        // edit clears it.
                        when {
                            stepTherapyViewModel.doctorName.trim().isEmpty() -> {
                                stepTherapyViewModel.doctorNameError = true
                            }
                        }
                    } else if (fc.isFocused) {
                        // Marks the field as visited, so later blurs run the empty-name check.
                        stepTherapyViewModel.isDoctorNameFocusedOnce = true
                    }
                }
                .semantics {  }.testTag("step-therapy-prescriber-name"),
            value = stepTherapyViewModel.doctorName,
            onValueChange = {

                when {
                    (it.length <= 50 && stepTherapyViewModel.nameValidationPattern.matches(it)) -> {
                        // Accepted edits are at most 50 characters and match
                        // nameValidationPattern. They also clear the error, so typing a valid name
                        // after a blur error hides the message at once.
                        stepTherapyViewModel.doctorName = it
                        stepTherapyViewModel.doctorNameError = false
                    }
                    // Input that fails the first test is stored when InputCheckHelper.check
                    // returns 0, and doctorNameError is left as it was. Any other edit is
                    // discarded and the field keeps its old text.
                    InputCheckHelper.check(it) == 0 -> {
                        stepTherapyViewModel.doctorName = it
                    }
                }
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            )
        )

        if (stepTherapyViewModel.doctorNameError) {
            GenesisParagraphText(
                modifier = Modifier
                    .padding(top = 8.dp).semantics {  }.testTag("step-therapy-prescriber-name-required"),
                text = stringResource(id = R.string.forms_library_prescriber_name_error2),
                style = GenesisParagraphTextStyle.SMALL,
                textStyle = TextStyle(
                    color = FormsLibrary.colors.textError
                )
            )
        }

        GenesisParagraphText(
            modifier = Modifier
                .padding(top = 24.dp).semantics {  }.testTag("step-therapy-prescriber-phone-number-label"),
            text = stringResource(id = R.string.forms_library_phone_number),
            style = GenesisParagraphTextStyle.X_SMALL,
        )

        // PhoneField2 writes only the doctor phone fields and flags, so the member phone entered
        // in step 1 is unaffected.
        PhoneField2(stepTherapyViewModel = stepTherapyViewModel)

        // isDoctorPhoneErrorType picks the message: 1 shows the prescriber-specific empty-number
        // message, and any other value shows the short-number message also used for the member
        // phone.
        if (stepTherapyViewModel.doctorPhoneError) {
            GenesisParagraphText(
                modifier = Modifier
                    .padding(top = 8.dp).semantics {  }.testTag("step-therapy-valid-phone-number"),
                text = if (stepTherapyViewModel.isDoctorPhoneErrorType == 1) {
                    stringResource(id = R.string.forms_library_prescriber_phone_error)
                } else {
                    stringResource(id = R.string.forms_library_phone_number_error2)
                },
                style = GenesisParagraphTextStyle.SMALL,
                textStyle = TextStyle(
                    color = FormsLibrary.colors.textError
                )
            )

        }

    }

    //Android device back action
    BackHandler {
        // Steps back one screen and rebuilds the "n of 3" label from the new value; for example
        // uiState 2 becomes 1 and textLabel becomes "1 of 3".
        stepTherapyViewModel.uiState--
        stepTherapyViewModel.textLabel = "${stepTherapyViewModel.uiState} of 3"
    }

}

/**
 * Prescriber counterpart of PhoneField, with the same limits and blur rules. It writes
 * doctorPhone, doctorPhoneFormat, doctorPhoneError and isDoctorPhoneErrorType, and tracks first
 * focus with isDoctorPhoneFocusedOnce.
 */
@Composable
fun PhoneField2(
    placeholder: String = "(000) 000-0000",
    placeholderChar: Char = '0',
    stepTherapyViewModel: StepTherapyViewModel
) {
    GenesisTextInput(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            // Track when focus changes
            .onFocusChanged { fc ->
                if (!fc.isFocused && stepTherapyViewModel.isDoctorPhoneFocusedOnce) {
                    // Empty gives type 1 and fewer than ten characters gives type 2; for example
                    // "212" sets type 2 and shows the short-number message.
                    when {
                        stepTherapyViewModel.doctorPhone.isEmpty() -> {
                            stepTherapyViewModel.isDoctorPhoneErrorType = 1
                            stepTherapyViewModel.doctorPhoneError = true
                        }
                        stepTherapyViewModel.doctorPhone.length < 10 -> {
                            stepTherapyViewModel.isDoctorPhoneErrorType = 2
                            stepTherapyViewModel.doctorPhoneError = true
                        }
                    }
                } else if (fc.isFocused) {
                    stepTherapyViewModel.isDoctorPhoneFocusedOnce = true
                }
            }
            .semantics {  },
        value = stepTherapyViewModel.doctorPhoneFormat,
        onValueChange = { input ->
            // Allow only valid phone number input
            if (input != " " &&stepTherapyViewModel.numberPattern.matches(input)) {

                // doctorPhone and doctorPhoneFormat both hold at most 10 characters.
                // Count the number of placeholder characters
                val charCount = placeholder.count { it == placeholderChar }
                // With the default placeholder charCount is 10, so typing "21255501234" keeps
                // "2125550123".
                stepTherapyViewModel.doctorPhone = input.take(charCount)

                // Update format that can be seen on screen
                stepTherapyViewModel.doctorPhoneFormat = input.take(charCount)
                // Reaching exactly ten characters hides the error; nothing else in this handler
                // clears it.
                if (stepTherapyViewModel.doctorPhone.length == 10) {
                    stepTherapyViewModel.doctorPhoneError = false
                }
            } else if (input != " " && InputCheckHelper.check(input) == 0) {

                // Fallback as in PhoneField: input is stored whole when InputCheckHelper.check
                // returns 0, and otherwise the edit is dropped.
                stepTherapyViewModel.doctorPhone = input
                stepTherapyViewModel.doctorPhoneFormat = input
            }

        },
        visualTransformation = PhoneVisualTransformation(placeholder, placeholderChar),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Phone,
        ),
    )
}


/**
 * Step 3 holds the required drug name and the optional strength, quantity and explanation fields.
 * Each handler first tests a length limit and pattern, then falls back to InputCheckHelper. Only
 * the drug name has an error flag and focus tracking.
 */
@Composable
fun StepTherapyFormScreen3(stepTherapyViewModel: StepTherapyViewModel) {

    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 12.dp, end = 12.dp, top = 64.dp)
            .verticalScroll(scrollState), // Enable scrolling here
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        GenesisHeadingText(
            modifier = Modifier
                .padding(top = 12.dp).semantics {  }.testTag("step-therapy-step-three-requested-drug"),
            text = stringResource(id = R.string.forms_library_step_3_requested_drug),
            style = GenesisHeadingTextStyle.LARGE
        )

        GenesisParagraphText(
            modifier = Modifier
                .padding(top = 24.dp).semantics {  }.testTag("step-therapy-drug-name-label"),
            text = stringResource(id = R.string.forms_library_drug_name),
            style = GenesisParagraphTextStyle.X_SMALL,
        )

        GenesisTextInput(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .onFocusChanged { fc ->
                    if (!fc.isFocused && stepTherapyViewModel.isDrugNameFocusedOnce) {
                        when {
                            // Blank or space-only drug names raise drugNameError on blur, once the
                            // field has been focused.
                            stepTherapyViewModel.drugName.trim().isEmpty() -> {
                                stepTherapyViewModel.drugNameError = true
                            }
                        }
                    } else if (fc.isFocused) {
                        stepTherapyViewModel.isDrugNameFocusedOnce = true
                    }
                }
                .semantics {  }.testTag("step-therapy-drug-name"),
            value = stepTherapyViewModel.drugName,
            onValueChange = {
                when {
                    (it.length <= 100 && stepTherapyViewModel.alphaNumericPattern.matches(it)) -> {
                        // Up to 100 characters matching alphaNumericPattern are accepted, and
                        // accepting them clears the error.
                        stepTherapyViewModel.drugName = it
                        stepTherapyViewModel.drugNameError = false
                    }
                    // Stored without touching drugNameError when InputCheckHelper.check returns 0;
                    // other edits are dropped.
                    InputCheckHelper.check(it) == 0 -> {
                        stepTherapyViewModel.drugName = it
                    }
                }

            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
        )
        if (stepTherapyViewModel.drugNameError) {
            GenesisParagraphText(
                modifier = Modifier
                    .padding(top = 8.dp).semantics {  }.testTag("step-therapy-drug-name-required"),
                text = stringResource(id = R.string.forms_library_drug_name_is_required),
                style = GenesisParagraphTextStyle.SMALL,
                textStyle = TextStyle(
                    color = FormsLibrary.colors.textError
                )
            )
        }

        GenesisParagraphText(
            modifier = Modifier
                .padding(top = 24.dp).semantics {  }.testTag("step-therapy-drug-strength-label"),
            text = stringResource(id = R.string.forms_library_strength_optional),
            style = GenesisParagraphTextStyle.X_SMALL,
        )
        // Optional field, so it has no focus tracking or error flag; accepted input is at most 25
        // characters matching alphaNumericPattern.
        GenesisTextInput(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp).semantics {  }.testTag("step-therapy-drug-strength"),
            value = stepTherapyViewModel.strength,
            onValueChange = {
                when {
                    (it.length <= 25 && stepTherapyViewModel.alphaNumericPattern.matches(it)) -> {
                        stepTherapyViewModel.strength = it
                    }
                    InputCheckHelper.check(it) == 0 -> {
                        stepTherapyViewModel.strength = it
                    }
                }
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            )
        )

        GenesisParagraphText(
            modifier = Modifier
                .padding(top = 24.dp).semantics {  }.testTag("step-therapy-drug-quantity-label"),
            text = stringResource(id = R.string.forms_library_quantity_optional),
            style = GenesisParagraphTextStyle.X_SMALL,
        )
        // Limited to 5 characters matching numberPattern, the same pattern the phone fields use.
        // The NumberPassword keyboard type asks for a numeric keypad, while
        // VisualTransformation.None keeps the characters visible.
        GenesisTextInput(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp).semantics {  }.testTag("step-therapy-drug-quantity"),
            value = stepTherapyViewModel.quantity,
            onValueChange = {
                when {
                    (it.length <= 5 && stepTherapyViewModel.numberPattern.matches(it)) -> {
                        stepTherapyViewModel.quantity = it
                    }
                    InputCheckHelper.check(it) == 0 -> {
                        stepTherapyViewModel.quantity = it
                    }
                }

            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Next
            ),
            visualTransformation = VisualTransformation.None,
        )

        GenesisParagraphText(
            modifier = Modifier
                .padding(top = 24.dp).semantics {  }.testTag("step-therapy-explain-your-request-label"),
            text = stringResource(id = R.string.forms_library_explain_your_request_optional),
            style = GenesisParagraphTextStyle.X_SMALL,
        )

        // Multi-line box of fixed 120 dp height showing up to 6 lines. Accepted text is at most
        // 250 characters, and ImeAction.Done marks it as the last field of the step.
        GenesisTextInput(
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp)
                .padding(top = 8.dp).semantics {  }.testTag("step-therapy-explain-your-request"),
            value = stepTherapyViewModel.explanation,
            onValueChange = {
                when {
                    (it.length <= 250 && stepTherapyViewModel.alphaNumericPattern.matches(it)) -> {
                        stepTherapyViewModel.explanation = it
                    }
                    InputCheckHelper.check(it) == 0 -> {
                        stepTherapyViewModel.explanation = it
                    }
                }

            },
            singleLine = false,
            maxLines = 6,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            )
        )

        // Counts the stored explanation's length against 250 and is aligned to the column's end
        // edge; for example 42 characters show "42/250".
        GenesisParagraphText(
            modifier = Modifier
                .padding(top = 4.dp)
                .align(Alignment.End)
                .semantics {  },
            text = "${stepTherapyViewModel.explanation.length}/250",
            style = GenesisParagraphTextStyle.SMALL,
            textStyle = TextStyle(
                fontStyle = FontStyle.Italic
            )
        )
    }


    // Same back behaviour as step 2: from step 3, uiState becomes 2 and textLabel becomes "2 of
    // 3".
    BackHandler {
        stepTherapyViewModel.uiState--
        stepTherapyViewModel.textLabel = "${stepTherapyViewModel.uiState} of 3"
    }
}

/**
 * Success step with a centred icon, a heading and one close button. uiState 4 hides the top bar,
 * so this button is the only close control this file draws on the step.
 */
@Composable
fun StepTherapyFormScreen4(onCloseButtonClick: () -> Unit) {

    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 120.dp)
            .verticalScroll(scrollState), // Enable scrolling here
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        GenesisIcon(
            icon = GenesisTheme.icons.status.successStatusFilled,
            null,
            modifier = Modifier
                .size(50.dp)
                .align(Alignment.CenterHorizontally)
                .semantics {  },
            tint = GenesisTheme.colors.success.icon
        )

        // The heading uses the theme's success heading colour at weight 700, with centred text and
        // 36 dp side padding.
        GenesisHeadingText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 36.dp, top = 12.dp, end = 36.dp)
                .semantics {  }.testTag("step-therapy-form-successful-submission"),
            text = stringResource(id = R.string.forms_library_online_form_success_submitted_text),
            style = GenesisHeadingTextStyle.X_LARGE,
            textStyle = TextStyle(
                color = GenesisTheme.successHeadingColor(),
                fontWeight = FontWeight(700),
                textAlign = TextAlign.Center
            )
        )

        // Calls onCloseButtonClick directly, without going through showConfirmationDialog.
        GenesisButton(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 48.dp).semantics {  }.testTag("step-therapy-close-button"),
            text = stringResource(id = R.string.forms_library_close),
            style = GenesisButtonStyle.PRIMARY,
            onClick = { onCloseButtonClick() }
        )
    }

}
