/*
 * Renders step three of the dental form. The user answers whether the policy holder is the patient
 * and, on No, fills in the patient's details. All state lives in the shared DentalViewModel: the
 * Yes/No radio handlers write flags into it, and the main composable reads them on each
 * recomposition to decide which error text and which sub-form to show. Choosing Yes wipes every
 * patient field and error, while choosing No only clears Yes. The sub-form depends on
 * PHIRelationship: "Subscriber" shows the subscriber fields, "Dependent" or "Spouse" shows the
 * dependent fields, and any other value shows neither.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental.three

import progress.StepProgressAnnouncer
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.tellarel.thirdparty.capability.highmark.forms.R
import com.tellarel.thirdparty.valrevio.forms.ui.dental.DentalViewModel
import life.league.genesis.core.component.input.radio.GenesisRadioButton
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle

/**
 * This function renders the third screen of Dental
 * Patient Information screen composables
 */
@Composable
fun DentalScreenThree(
    dentalViewModel: DentalViewModel
) {
    // Padding comes after verticalScroll, so it is applied to the scrolled content rather than to
    // the viewport.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(start = 12.dp, top = 32.dp, end = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DentalScreenThreeHeader()
        DentalScreenThreeIsPolicyHolderPatientQuestion()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            DentalScreenThreeIsPolicyHolderPatientYes(dentalViewModel)
            DentalScreenThreeIsPolicyHolderPatientNo(dentalViewModel)
        }
        // The policy-holder error is derived during composition rather than in the click handlers.
        // For example, tapping Yes gives yes=true, and tapping Yes again toggles it back to false
        // while no stays false. Because selectedOnce is now true, the next composition raises the
        // error. Only the handlers clear it again.
        if (dentalViewModel.isPolicyHolderPatientSelectedOnce) {
            if (!dentalViewModel.patientPolicyHolderYes && !dentalViewModel.patientPolicyHolderNo) {
                dentalViewModel.patientPolicyHolderError = true
            }
        }
        if (dentalViewModel.patientPolicyHolderError) {
            DentalScreenThreeSelectionReqError()
        }
        // Only a No answer leads to further fields, so answering Yes ends this step's questions.
        if (dentalViewModel.patientPolicyHolderNo) {
            // These are exact, case-sensitive string matches, so an empty or unexpected
            // relationship value renders no sub-form even when No is selected.
            if (dentalViewModel.PHIRelationship == "Subscriber") {
                DentalScreenThreeSubscriberPart(dentalViewModel)
            } else if (
                dentalViewModel.PHIRelationship == "Dependent" ||
                dentalViewModel.PHIRelationship == "Spouse"
            ) {
                DentalScreenThreeDependentPart(dentalViewModel)
            }
        }
    }
    // The back handler is composed outside the Column, so it is registered whenever this screen is
    // in composition, regardless of what the form shows.
    DentalScreenThreeBackHandler(dentalViewModel)
}

/**
 * This function returns to the previous dental screen
 * after pressing the back button
 */
@Composable
fun DentalScreenThreeBackHandler(dentalViewModel: DentalViewModel) {
    BackHandler {
        // The step index is decremented first, so the announcement reports the new step. For
        // example, leaving step 3 sets uiState to 2 and announces 2, " of ", tabSize.
        dentalViewModel.uiState -= 1
        StepProgressAnnouncer.announce(dentalViewModel.uiState, " of ", dentalViewModel.tabSize, dentalViewModel)
    }
}

/**
 * This function renders text
 * Step 3: Patient Information
 */
@Composable
fun DentalScreenThreeHeader() {
    // The test tag is exposed as a resource id through testTagsAsResourceId, so UI automation can
    // find the header by id.
    GenesisHeadingText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-patient-information"),
        text = stringResource(
            id = R.string.forms_library_step_3_patient_information
        ),
        style = GenesisHeadingTextStyle.X_LARGE,
    )
}

/**
 * This function renders
 * Is the policy holder the patient? Question
 */
@Composable
fun DentalScreenThreeIsPolicyHolderPatientQuestion() {
    GenesisParagraphText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-step-three-is-policy-holder-patient-question"),
        text = stringResource(
            id = R.string.forms_library_is_the_policy_holder_the_patient
        ),
        style = GenesisParagraphTextStyle.BASE
    )
}

/**
 * This function renders
 * Yes Radio Button control
 * choosing it clears No and resets the patient fields
 */
@Composable
fun DentalScreenThreeIsPolicyHolderPatientYes(dentalViewModel: DentalViewModel) {
    // absoluteOffset ignores layout direction, so the Yes button shifts 3dp to the physical left
    // even in right-to-left layouts.
    GenesisRadioButton(
        modifier = Modifier
            .absoluteOffset(x = (-3).dp, y = (0).dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-radio-button-yes"),
        label = stringResource(
            id = R.string.forms_library_yes
        ),
        selected = dentalViewModel.patientPolicyHolderYes,
        enabled = dentalViewModel.isPatientPolicyHolderYesEnabled
    ) {
        // This marks the question as touched so that the check in DentalScreenThree can raise the
        // error once neither option is selected.
        dentalViewModel.isPolicyHolderPatientSelectedOnce = true
        // Yes toggles rather than sets, so tapping an already selected Yes deselects it and leaves
        // neither option chosen.
        dentalViewModel.patientPolicyHolderYes = !dentalViewModel.patientPolicyHolderYes
        dentalViewModel.patientPolicyHolderNo = false
        // empty
        dentalViewModel.patientRelationship = ""
        // empty
        dentalViewModel.patientName = ""
        // empty
        dentalViewModel.patientAddressLine1 = ""
        // Resetting the focused-once flags together with the values returns these fields to their
        // untouched state, not just empty.
        dentalViewModel.isPatientAddressLine1FocusedOnce = false
        // empty
        dentalViewModel.patientAddressLine2 = ""
        // empty
        dentalViewModel.patientCity = ""
        dentalViewModel.isPatientCityFocusedOnce = false
        // empty
        dentalViewModel.patientState = ""
        // empty
        dentalViewModel.patientZipCode = ""
        dentalViewModel.isPatientZipCodeFocusedOnce = false
        // empty
        dentalViewModel.patientDateOfBirth = ""
        // Picker positions go back to index 0 so dropdowns no longer point at earlier choices.
        dentalViewModel.patientStateSelectedPos = 0
        dentalViewModel.patientStateError = false
        dentalViewModel.dentalPatientRelationShipSelectedRelation = 0
        dentalViewModel.patientNameSelectedPos = 0
        dentalViewModel.patientGenderMale = false
        dentalViewModel.patientGenderFemale = false
        // Clearing the gender selected-once flag keeps the subscriber or dependent part from
        // re-deriving a gender error the next time it is shown.
        dentalViewModel.isPatientPolicyHolderGenderSelectedOnce = false
        // Every patient error flag is cleared, along with the policy-holder error, because Yes
        // hides all the fields they refer to.
        dentalViewModel.patientPolicyHolderError = false
        dentalViewModel.patientRelationshipError = false
        dentalViewModel.patientNameError = false
        dentalViewModel.patientAddressLine1Error = false
        dentalViewModel.patientZipCodeError = false
        dentalViewModel.patientGenderError = false
        dentalViewModel.patientDOBError = false
        dentalViewModel.patientCityError = false
    }
}

/**
 * This function renders
 * No Radio Button control
 * choosing it clears Yes
 */
@Composable
fun DentalScreenThreeIsPolicyHolderPatientNo(dentalViewModel: DentalViewModel) {
    GenesisRadioButton(
        modifier = Modifier
            .padding(start = 16.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-radio-button-no"),
        label = stringResource(
            id = R.string.forms_library_no
        ),
        selected = dentalViewModel.patientPolicyHolderNo,
        enabled = dentalViewModel.isPatientPolicyHolderNoEnabled
    ) {
        // Unlike Yes, No leaves all patient fields as they are, so values entered earlier reappear
        // when No is chosen again.
        dentalViewModel.isPolicyHolderPatientSelectedOnce = true
        dentalViewModel.patientPolicyHolderNo = !dentalViewModel.patientPolicyHolderNo
        dentalViewModel.patientPolicyHolderYes = false
        // The error is cleared even when this tap toggles No off. In that case both answers are
        // false, and the check in DentalScreenThree raises the error again on the next
        // composition.
        dentalViewModel.patientPolicyHolderError = false
    }
}

/**
 * This function renders
 * Subscriber Part
 * of the patient information form
 */
@Composable
fun DentalScreenThreeSubscriberPart(dentalViewModel: DentalViewModel) {
    // Only the subscriber part shows this relationship-required notice before its fields.
    DentalScreenThreePolicyHolderRelationshipReq()

    DentalScreenThreePatientRelationship(dentalViewModel)
    // Each field is followed by its error text, shown only while the matching view model flag is
    // true. Apart from gender, this function reads these flags and never sets them.
    if (dentalViewModel.patientRelationshipError) {
        DentalThreeDepPatientRelationshipReq()
    }

    DentalScreenThreePatientName(dentalViewModel)
    if (dentalViewModel.patientNameError) {
        DentalScreenThreePatientNameReqError()
    }

    DentalScreenThreeAddressLineOne(dentalViewModel)
    if (dentalViewModel.patientAddressLine1Error) {
        DentalScreenThreeFieldReqError()
    }

    // Address line two is the only field here without an error message.
    DentalScreenThreeAddressLineTwo(dentalViewModel)

    DentalScreenThreeCity(dentalViewModel)
    if (dentalViewModel.patientCityError) {
        DentalScreenThreeFieldReqError()
    }

    DentalScreenThreeState(dentalViewModel)
    if (dentalViewModel.patientStateError) {
        DentalScreenThreeFieldReqError()
    }

    DentalScreenThreeZipCode(dentalViewModel)
    if (dentalViewModel.patientZipCodeError) {
        DentalScreenThreeFieldReqError()
    }

    DentalScreenThreeDOB(dentalViewModel)
    if (dentalViewModel.patientDOBError) {
        DentalScreenThreeDOBReqError()
    }

    DentalScreenThreeGender(dentalViewModel)
    // The gender error is derived like the policy-holder error. Once gender has been touched,
    // having neither male nor female selected sets the flag during composition.
    if (dentalViewModel.isPatientPolicyHolderGenderSelectedOnce) {
        if (!dentalViewModel.patientGenderMale && !dentalViewModel.patientGenderFemale) {
            dentalViewModel.patientGenderError = true
        }
    }
    // Once set, the gender error stays shown until something else clears the flag. The Yes handler
    // is one such place.
    if (dentalViewModel.patientGenderError) {
        DentalScreenThreeGenderReqError()
    }
}

/**
 * This function renders
 * Dependent Part
 * of the patient information form
 */
@Composable
fun DentalScreenThreeDependentPart(dentalViewModel: DentalViewModel) {
    // The dependent part mirrors the subscriber layout using Dep-prefixed composables, without the
    // relationship notice. It binds to the same view model fields, so values carry over if
    // PHIRelationship changes between Subscriber and Dependent or Spouse.
    DentalThreeDepPatientRelationShip(dentalViewModel)
    if (dentalViewModel.patientRelationshipError) {
        DentalThreeDepPatientRelationshipReq()
    }

    DentalThreeDepPatientName(dentalViewModel)
    if (dentalViewModel.patientNameError) {
        DentalThreeDepPatientNameReqError()
    }

    DentalThreeDepPatientAddressLineOne(dentalViewModel)
    if (dentalViewModel.patientAddressLine1Error) {
        DentalScreenThreeFieldReqError()
    }

    DentalThreeDepPatientAddressLineTwo(dentalViewModel)

    DentalThreeDepPatientCity(dentalViewModel)
    if (dentalViewModel.patientCityError) {
        DentalScreenThreeFieldReqError()
    }

    DentalThreeDepPatientState(dentalViewModel)
    if (dentalViewModel.patientStateError) {
        DentalScreenThreeFieldReqError()
    }

    DentalThreeDepPatientZipCode(dentalViewModel)
    if (dentalViewModel.patientZipCodeError) {
        DentalScreenThreeFieldReqError()
    }

    DentalThreeDepPatientDOB(dentalViewModel)
    if (dentalViewModel.patientDOBError) {
        // The date-of-birth error here uses the dependent-specific message instead of the
        // subscriber's DentalScreenThreeDOBReqError.
        DentalThreeDepPatientDOBReq()
    }

    DentalThreeDepPatientGender(dentalViewModel)
    // This applies the same derived gender rule as the subscriber part, using the same
    // isPatientPolicyHolderGenderSelectedOnce flag.
    if (dentalViewModel.isPatientPolicyHolderGenderSelectedOnce) {
        if (!dentalViewModel.patientGenderMale && !dentalViewModel.patientGenderFemale) {
            dentalViewModel.patientGenderError = true
        }
    }
    if (dentalViewModel.patientGenderError) {
        DentalThreeDepPatientGenderReq()
    }
}
