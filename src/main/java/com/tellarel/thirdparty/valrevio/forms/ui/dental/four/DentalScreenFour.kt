/*
 * Renders step four of a dental form, which asks about other insurance coverage, and reads and
 * writes its state straight on DentalViewModel. DentalScreenFour lays out a scrolling column: a
 * header, three checkboxes (dental, medical, N/A) and an optional error line. While dental or
 * medical is checked, it adds a primary-insurance Yes/No question and, for Yes, a follow-up note.
 * The handlers also set tabSize and textLabel, which hold the step count. Checking N/A or choosing
 * No sets 6 steps and clears the policy-holder and company fields, while Yes, or checking dental
 * or medical while N/A is on, sets 8. The back handler steps uiState down by one and announces the
 * new position.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental.four

import progress.StepProgressAnnouncer
import format.MessageFormatter
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.tellarel.thirdparty.capability.highmark.forms.R
import com.tellarel.thirdparty.valrevio.forms.FormsLibrary
import com.tellarel.thirdparty.valrevio.forms.ui.dental.DentalViewModel
import life.league.genesis.core.component.input.checkbox.GenesisCheckbox
import life.league.genesis.core.component.input.radio.GenesisRadioButton
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle

/**
 * Builds the whole step from the view model's flags, so every branch below is re-evaluated
 * whenever any of those observed fields changes.
 */
@Composable
fun DentalScreenFour(dentalViewModel: DentalViewModel) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(
                start = 12.dp, end = 12.dp,
                top = 32.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        ScreenFourHeader()

        ScreenFourOtherCoverageOptionDental(dentalViewModel = dentalViewModel)

        ScreenFourOtherCoverageOptionMedical(dentalViewModel = dentalViewModel)

        ScreenFourOtherCoverageOptionNA(dentalViewModel = dentalViewModel)

        // otherInsuranceError is raised outside this file; here it is only cleared, by the dental
        // and medical handlers and by checking N/A.
        if (dentalViewModel.otherInsuranceError) {
            ScreenFourSelectionReqError()
        }

        // The primary-insurance question only appears while at least one of dental or medical is
        // checked. Checking N/A sets both to false, which hides the question and its error.
        if (dentalViewModel.medicalCheck || dentalViewModel.dentalCheck) {

            ScreenFourPrimaryPatientQuestion()

            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                ScreenFourPrimaryPatientYes(dentalViewModel)
                ScreenFourPrimaryPatientNo(dentalViewModel)

            }

            // This runs during composition and raises insurancePrimaryError when an answer was
            // given once but neither radio is selected now. For example, tapping Yes sets Yes and
            // isPrimaryInsuranceSelectedOnce to true, and tapping Yes again toggles it back to
            // false. With No also false, the next composition sets the error.
            if (dentalViewModel.isPrimaryInsuranceSelectedOnce && (dentalViewModel.dentalCheck || dentalViewModel.medicalCheck) && (!dentalViewModel.insurancePrimaryYes && !dentalViewModel.insurancePrimaryNo)) {
                dentalViewModel.insurancePrimaryError = true
            }

            // Both radio handlers reset insurancePrimaryError to false, so this message disappears
            // as soon as either option is tapped.
            if (dentalViewModel.insurancePrimaryError) {
                ScreenFourSelectionReqError()
            }

            // The attachment note is tied to Yes only; choosing No hides it and also wipes the
            // fields it refers to.
            if (dentalViewModel.insurancePrimaryYes) {
                ScreenFourAnnotatedStringText()
            }
        }
    }

    // Back moves one step earlier by decrementing uiState, with no lower bound checked here. It
    // then passes the new uiState, the " of " separator, tabSize and the view model to the
    // announcer. From step 4 with tabSize 8, that is 3, " of ", 8.
    BackHandler {
        dentalViewModel.uiState -= 1
        StepProgressAnnouncer.announce(
            dentalViewModel.uiState,
            " of ",
            dentalViewModel.tabSize,
            dentalViewModel
        )
    }
}

/**
 * Joins three string resources into one paragraph, with the middle part, the dental label, set in
 * bold.
 */
@Composable
fun ScreenFourAnnotatedStringText() {
    val annotatedString = buildAnnotatedString {
        append(stringResource(R.string.forms_library_if_you_have_marked_both_dental_medical_please_fill_out_the_details))
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            // Kotlin's lowercase() applies invariant-locale rules, so the bolded label is
            // lowercased the same way whatever the device locale is.
            append(stringResource(R.string.forms_library_dental).lowercase())
        }
        append(stringResource(R.string.forms_library_insurance_only_please_attach_any_other_insurance_policy))
    }

    GenesisParagraphText(
        text = annotatedString,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .semantics {
                // This paragraph turns on test tags as resource ids, but it sets no testTag of its
                // own.
                testTagsAsResourceId = true
            },
        style = GenesisParagraphTextStyle.BASE
    )
}

/**
 * Shows the step title, an explanatory body and the coverage question, all as static text with
 * test tags for UI automation.
 */
@Composable
fun ScreenFourHeader() {
    GenesisHeadingText(
        text = stringResource(R.string.forms_library_step_4_other_coverage),
        style = GenesisHeadingTextStyle.X_LARGE,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-other-coverage")
    )

    // The body string resource is passed through MessageFormatter with a newline as its only
    // argument before it is displayed.
    val otherCoverageBodyText = MessageFormatter.format(
        stringResource(R.string.forms_library_other_coverage_body_text),
        "\n"
    )

    GenesisParagraphText(
        text = otherCoverageBodyText,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag("dental-patient-has-other-coverage-through-spouse"),
        style = GenesisParagraphTextStyle.BASE
    )

    GenesisParagraphText(
        text = stringResource(R.string.forms_library_do_you_have_any_other_insurance_coverage),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag("dental-do-you-have-other-insurance-question"),
        style = GenesisParagraphTextStyle.BASE
    )
}

/**
 * The dental checkbox's handler ignores the callback value and flips dentalCheck itself, so the
 * shown state always comes from the view model.
 */
@Composable
fun ScreenFourOtherCoverageOptionDental(dentalViewModel: DentalViewModel) {
    GenesisCheckbox(
        checked = dentalViewModel.dentalCheck,
        label = stringResource(R.string.forms_library_dental),
        modifier = Modifier
            .padding(top = 12.dp)
            .absoluteOffset(x = -(8.dp), 0.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-tag-checkbox"),
        onCheckedChange = {
            dentalViewModel.otherInsuranceError = false
            if (dentalViewModel.naCheck) {
                // Checking dental while N/A is on drops N/A and restores the longer flow: tabSize
                // 8 and the label "4 of 8". Fields cleared earlier by N/A stay empty.
                dentalViewModel.naCheck = false
                dentalViewModel.tabSize = 8
                dentalViewModel.textLabel = "4 of " + dentalViewModel.tabSize
            }
            dentalViewModel.dentalCheck = !dentalViewModel.dentalCheck
        }
    )
}

/**
 * Mirrors the dental checkbox exactly, using medicalCheck in place of dentalCheck.
 */
@Composable
fun ScreenFourOtherCoverageOptionMedical(dentalViewModel: DentalViewModel) {
    GenesisCheckbox(
        checked = dentalViewModel.medicalCheck,
        label = stringResource(R.string.forms_library_medical),
        modifier = Modifier
            .padding(top = 12.dp)
            .absoluteOffset(x = -(8.dp), 0.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-medical-checkbox"),
        onCheckedChange = {
            dentalViewModel.otherInsuranceError = false
            if (dentalViewModel.naCheck) {
                // As with dental, leaving N/A through this box switches back to 8 steps, shown as
                // "4 of 8".
                dentalViewModel.naCheck = false
                dentalViewModel.tabSize = 8
                dentalViewModel.textLabel = "4 of " + dentalViewModel.tabSize
            }
            dentalViewModel.medicalCheck = !dentalViewModel.medicalCheck
        }
    )
}

/**
 * Unlike the other two boxes, N/A branches on the callback value. Only the checking direction
 * resets state; unchecking just flips naCheck and leaves tabSize at 6.
 */
@Composable
fun ScreenFourOtherCoverageOptionNA(dentalViewModel: DentalViewModel) {
    GenesisCheckbox(
        checked = dentalViewModel.naCheck,
        label = stringResource(R.string.forms_library_n_a),
        modifier = Modifier
            .padding(top = 12.dp)
            .absoluteOffset(x = -(8.dp), 0.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-na-checkbox"),
        onCheckedChange = {
            if (it) {
                // Checking N/A shortens the flow to 6 steps, so the label becomes "4 of 6".
                dentalViewModel.tabSize = 6
                dentalViewModel.textLabel = "4 of " + dentalViewModel.tabSize
                dentalViewModel.otherInsuranceError = false
                dentalViewModel.isPrimaryInsuranceSelectedOnce = false
                dentalViewModel.dentalCheck = false
                dentalViewModel.medicalCheck = false
                dentalViewModel.insurancePrimaryYes = false
                dentalViewModel.insurancePrimaryNo = false
                // From here on, the fields reset are the same ones the No handler clears:
                // policy-holder details, company details and their error and focus flags.
                dentalViewModel.policyHolderName = ""
                dentalViewModel.policyHolderDOB = ""
                dentalViewModel.policyHolderGenderMale = false
                dentalViewModel.policyHolderGenderFemale = false
                dentalViewModel.policyHolderSubscriberID = ""
                dentalViewModel.policyHolderGroupName = ""
                dentalViewModel.policyHolderRelationshipSelectedPos = 0
                dentalViewModel.step4NameOfOtherCompany = ""
                dentalViewModel.step4CompanyAddressLine1 = ""
                dentalViewModel.step4CompanyAddressLine2 = ""
                dentalViewModel.step4CompanyCity = ""
                dentalViewModel.step4StateSelectedPosition = 0
                dentalViewModel.step4CompanyZip = ""
                // Attachments are replaced with a new empty SnapshotStateList instead of being
                // cleared in place.
                dentalViewModel.step4Attachments = SnapshotStateList()
                dentalViewModel.policyHolderNameError = false
                dentalViewModel.policyHolderDOBError = false
                dentalViewModel.policyHolderGenderError = false
                dentalViewModel.policyHolderSubscriberIDError = false
                dentalViewModel.policyHolderRelationShipError = false
                // The focused-once flags go back to false along with the error flags, so these
                // fields start out untouched if the user later returns to them.
                dentalViewModel.isPolicyHolderNameFocusedOnce = false
                dentalViewModel.isPolicyHolderDOBFocusedOnce = false
                dentalViewModel.isPolicyHolderGenderSelectedFocusedOnce = false
                dentalViewModel.isPolicyHolderSubscriberIDFocusedOnce = false
                dentalViewModel.step4NameOfOtherCompanyError = false
                dentalViewModel.attachmentsStep4Error = false
                dentalViewModel.step4NameOfOtherCompanyError = false
            }
            dentalViewModel.naCheck = !dentalViewModel.naCheck
        }
    )
}

@Composable
fun ScreenFourPrimaryPatientNo(dentalViewModel: DentalViewModel) {
    GenesisRadioButton(
        label = stringResource(R.string.forms_library_no),
        modifier = Modifier
            .padding(start = 16.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-radio-button-no"),
        selected = dentalViewModel.insurancePrimaryNo,
        onClick = {
            dentalViewModel.isPrimaryInsuranceSelectedOnce = true

            dentalViewModel.tabSize = 6
            dentalViewModel.textLabel = "4 of " + dentalViewModel.tabSize

            dentalViewModel.insurancePrimaryNo = !dentalViewModel.insurancePrimaryNo
            dentalViewModel.insurancePrimaryYes = false
            dentalViewModel.insurancePrimaryError = false

            dentalViewModel.policyHolderName = ""
            dentalViewModel.policyHolderDOB = ""
            dentalViewModel.policyHolderGenderMale = false
            dentalViewModel.policyHolderGenderFemale = false
            dentalViewModel.policyHolderSubscriberID = ""
            dentalViewModel.policyHolderGroupName = ""
            dentalViewModel.policyHolderRelationshipSelectedPos = 0
            dentalViewModel.step4NameOfOtherCompany = ""
            dentalViewModel.step4CompanyAddressLine1 = ""
            dentalViewModel.step4CompanyAddressLine2 = ""
            dentalViewModel.step4CompanyCity = ""
            dentalViewModel.step4StateSelectedPosition = 0
            dentalViewModel.step4CompanyZip = ""
            dentalViewModel.step4Attachments = SnapshotStateList()
            dentalViewModel.policyHolderNameError = false
            dentalViewModel.policyHolderDOBError = false
            dentalViewModel.policyHolderGenderError = false
            dentalViewModel.policyHolderSubscriberIDError = false
            dentalViewModel.policyHolderRelationShipError = false
            dentalViewModel.isPolicyHolderNameFocusedOnce = false
            dentalViewModel.isPolicyHolderDOBFocusedOnce = false
            dentalViewModel.isPolicyHolderGenderSelectedFocusedOnce = false
            dentalViewModel.isPolicyHolderSubscriberIDFocusedOnce = false
            dentalViewModel.step4NameOfOtherCompanyError = false
            dentalViewModel.attachmentsStep4Error = false
            dentalViewModel.step4NameOfOtherCompanyError = false
        }
    )
}

/**
 * Static question text shown above the Yes/No pair, only while dental or medical is checked.
 */
@Composable
fun ScreenFourPrimaryPatientQuestion() {
    GenesisParagraphText(
        text = stringResource(R.string.forms_library_is_this_insurance_primary_for_the_patient),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-is-this-primary-insurance-question"),
        style = GenesisParagraphTextStyle.BASE
    )
}

/**
 * Choosing Yes restores 8 steps ("4 of 8") and clears nothing. Like No, it toggles its own flag,
 * so a second tap leaves both options unselected.
 */
@Composable
fun ScreenFourPrimaryPatientYes(dentalViewModel: DentalViewModel) {
    GenesisRadioButton(
        label = stringResource(R.string.forms_library_yes),
        modifier = Modifier
            .absoluteOffset(x = -(3.dp), 0.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-radio-button-yes"),
        selected = dentalViewModel.insurancePrimaryYes,
        onClick = {
            dentalViewModel.isPrimaryInsuranceSelectedOnce = true

            dentalViewModel.tabSize = 8
            dentalViewModel.textLabel = "4 of " + dentalViewModel.tabSize

            dentalViewModel.insurancePrimaryYes = !dentalViewModel.insurancePrimaryYes
            dentalViewModel.insurancePrimaryNo = false
            dentalViewModel.insurancePrimaryError = false
        }
    )
}

/**
 * This one composable renders both the other-insurance error and the primary-insurance error. When
 * both show, the two copies carry the same test tag.
 */
@Composable
fun ScreenFourSelectionReqError() {
    GenesisParagraphText(
        text = stringResource(R.string.forms_library_common_selection_error),
        modifier = Modifier
            .padding(top = 8.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-this-field-required"),
        style = GenesisParagraphTextStyle.SMALL,
        textStyle = TextStyle(
            color = FormsLibrary.colors.textError
        )
    )
}
