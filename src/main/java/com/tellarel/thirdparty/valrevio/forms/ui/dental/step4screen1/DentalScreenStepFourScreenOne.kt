/*
 * Renders step four of a dental form, which collects the policy holder's name, date of birth,
 * gender, subscriber ID, optional plan or group number and the patient's relationship to the
 * holder. Every input reads its value from the shared DentalViewModel and writes edits straight
 * back to it, along with per-field error flags and "focused once" flags. The screen composable
 * places each field and shows its error composable whenever the matching flag is true. Text fields
 * filter each edit before storing it, and they raise errors only when they lose focus after having
 * been focused at least once, so fields the user never touched stay free of errors. Back
 * navigation decrements the view model's uiState and passes it to StepProgressAnnouncer.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package com.tellarel.thirdparty.valrevio.forms.ui.dental.step4screen1

import progress.StepProgressAnnouncer
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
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
import life.league.genesis.core.component.input.radio.GenesisRadioButton
import life.league.genesis.core.component.input.select.GenesisSelectInput
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import strings.StringReplacer
import inputcheck.InputCheckHelper

/**
 * Lays out the fields in a scrolling column, with each error composable placed directly below its
 * field, and registers the back handler. It holds no local state, so every value shown here comes
 * from dentalViewModel.
 */
@Composable
fun DentalScreenStepFourScreenOne(dentalViewModel: DentalViewModel) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Padding is applied after verticalScroll, so it sits inside the scrolled content and
        // scrolls with the fields.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(start = 12.dp, top = 32.dp, end = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DentalScreenStepFourHeader()
            DentalScreenStepFourPolicyHolderName(dentalViewModel = dentalViewModel)
            // The field's focus listener sets this flag, and a valid edit clears it. The error row
            // therefore appears or disappears as soon as the view model's state changes and the
            // screen recomposes.
            if(dentalViewModel.policyHolderNameError) {
                DentalScreenStepFourPolicyReqError()
            }
            DentalScreenStepFourDOB(dentalViewModel)
            if(dentalViewModel.policyHolderDOBError) {
                DentalScreenStepFourDOBReqError()
            }
            DentalStepFourGender(dentalViewModel)
            // Radio buttons have no blur event, so the gender error is derived here during
            // composition. For example, if the user taps Male and then taps Male again, the flag
            // becomes true, and Male and Female are both false. The error is then set and is shown
            // by the check just below it in the same pass.
            if(dentalViewModel.isPolicyHolderGenderSelectedFocusedOnce) {
                if(!dentalViewModel.policyHolderGenderMale && !dentalViewModel.policyHolderGenderFemale) {
                    dentalViewModel.policyHolderGenderError = true
                }
            }
            if(dentalViewModel.policyHolderGenderError) {
                DentalStepFourGenderReqError()
            }
            DentalStepFourHolderId(dentalViewModel)
            if(dentalViewModel.policyHolderSubscriberIDError) {
                DentalScreenStepFourIDReqError()
            }
            // The plan or group number is optional, so it has no error flag and no error row.
            DentalStepFourPlanGroupName(dentalViewModel)
            DentalStepFourPatientRelationship(dentalViewModel)
            if(dentalViewModel.policyHolderRelationShipError) {
                DentalStepFourRelationshipReqError()
            }
        }
    }

    // Each back press steps uiState down by one and announces the new value against tabSize. This
    // handler does not check for a lower bound.
    BackHandler {
        dentalViewModel.uiState--
        StepProgressAnnouncer.announce(dentalViewModel.uiState, " of ", dentalViewModel.tabSize, dentalViewModel)
    }
}

@Composable
fun DentalScreenStepFourHeader() {
    // Shows the step title with a fixed test tag, so UI tests can find it by resource ID.
    GenesisHeadingText(
        stringResource(R.string.forms_library_step_4_other_coverage),
        GenesisHeadingTextStyle.X_LARGE,
        Modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-step-four-other-coverage")
    )
}

@Composable
fun DentalStepFourPatientRelationship(dentalViewModel: DentalViewModel) {
    GenesisParagraphText(
        stringResource(R.string.forms_library_patient_s_relationship_to_policy_holder),
        Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-policy-holder-group-name-required"),
        GenesisParagraphTextStyle.X_SMALL
    )
    // The displayed value is the list entry at policyHolderRelationshipSelectedPos, so that
    // position has to stay a valid index into policyHolderRelationshipList.
    GenesisSelectInput(
        dentalViewModel.policyHolderRelationshipList[dentalViewModel.policyHolderRelationshipSelectedPos],
        dentalViewModel.policyHolderRelationshipList,
        Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .semantics { testTagsAsResourceId = true }
    ) {
        // The error is cleared first and then raised again only for position 0. Choosing the first
        // list entry is treated as making no choice, so picking it gives position 0 and sets the
        // error.
        dentalViewModel.policyHolderRelationShipError = false
        dentalViewModel.policyHolderRelationshipSelectedPos = dentalViewModel.policyHolderRelationshipList.indexOf(it)
        if(dentalViewModel.policyHolderRelationshipSelectedPos == 0) {
            dentalViewModel.policyHolderRelationShipError = true
        }
        // The chosen string is stored separately from its position, so both must be updated
        // together.
        dentalViewModel.policyHolderRelationToPatient = it
    }
}

@Composable
fun DentalScreenStepFourPolicyHolderName(dentalViewModel: DentalViewModel) {
    GenesisParagraphText(
        stringResource(R.string.forms_library_name_of_policy_holder_last_first_mi_suffix),
        Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-policy-holder-name-suffix"),
        GenesisParagraphTextStyle.X_SMALL
    )
    // The field shows policyHolderName directly. An edit that the callback rejects leaves the old
    // value in place, which in effect blocks that keystroke.
    GenesisTextInput(
        dentalViewModel.policyHolderName,
        {
            // An edit is accepted only if it has at most 50 characters and matches
            // nameValidationPattern, and accepting it clears the error. A 51st character is
            // dropped.
            if(it.length <= 50 && dentalViewModel.nameValidationPattern.matches(it)) {
                dentalViewModel.policyHolderName = it
                dentalViewModel.policyHolderNameError = false
            } else if(InputCheckHelper.inputLength(it) == 0) {
                // An input for which InputCheckHelper.inputLength returns zero is still stored, so
                // the user can clear the field even if the pattern would reject it. The error flag
                // is left unchanged here.
                dentalViewModel.policyHolderName = it
            }
        },
        Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .onFocusChanged {
                // On blur, the error is set only if the field was focused before and its trimmed
                // value is empty, so a value of only spaces counts as blank. The first unfocused
                // callback, before any focus, leaves the error alone because the once flag is
                // still false.
                if(!it.isFocused && dentalViewModel.isPolicyHolderNameFocusedOnce
                    && dentalViewModel.policyHolderName.trim().length == 0) {
                    dentalViewModel.policyHolderNameError = true
                } else if(it.isFocused) {
                    dentalViewModel.isPolicyHolderNameFocusedOnce = true
                }
            }
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-policy-holder-name"),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
    )
}

@Composable
fun DentalScreenStepFourDOB(dentalViewModel: DentalViewModel) {
    GenesisParagraphText(
        stringResource(R.string.forms_library_date_of_birth_mm_dd_yyyy),
        Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-policy-holder-dob-label"),
        GenesisParagraphTextStyle.X_SMALL
    )
    // Evaluated once per composition and used when the field loses focus
    val isDOBInvalid = dentalViewModel.policyHolderDOB.length == 0
            || !DateValidator.isValid(dentalViewModel.policyHolderDOB.trim())
    GenesisTextInput(
        dentalViewModel.policyHolderDOB,
        {
            // The stored date is raw input of up to 8 characters that match numberPattern.
            // DateTransformation changes only how it is displayed, not the value kept in
            // policyHolderDOB. Input that StringReplacer.equals matches against a single space is
            // rejected in both branches.
            if(!StringReplacer.equals(it, " ", true) && it.length <= 8 && dentalViewModel.numberPattern.matches(it)) {
                dentalViewModel.policyHolderDOB = it
                dentalViewModel.policyHolderDOBError = false
            } else if(!StringReplacer.equals(it, " ", true) && InputCheckHelper.inputLength(it) == 0) {
                dentalViewModel.policyHolderDOB = it
            }
        },
        Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .onFocusChanged {
                // The check uses isDOBInvalid from the latest composition. Each accepted edit
                // triggers a recomposition, so at blur time the check reflects the current value.
                if(!it.isFocused && dentalViewModel.isPolicyHolderDOBFocusedOnce && isDOBInvalid) {
                    dentalViewModel.policyHolderDOBError = true
                } else if(it.isFocused) {
                    dentalViewModel.isPolicyHolderDOBFocusedOnce = true
                }
            }
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-policy-holder-dob"),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
        visualTransformation = DateTransformation()
    )
}

@Composable
fun DentalStepFourGender(dentalViewModel: DentalViewModel) {
    GenesisParagraphText(
        stringResource(R.string.forms_library_gender),
        Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-policy-holder-gender"),
        GenesisParagraphTextStyle.X_SMALL
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
    ) {
        GenesisRadioButton(
            label = stringResource(R.string.forms_library_male),
            Modifier
                .absoluteOffset(x = (-3).dp, y = 0.dp)
                .semantics { testTagsAsResourceId = true }
                .testTag("dental-policy-holder-male"),
            dentalViewModel.policyHolderGenderMale
        ) {
            // A tap toggles Male, clears Female so that at most one stays selected, marks gender
            // as touched and clears the error. The check in the screen composable raises the error
            // again if both end up false.
            dentalViewModel.isPolicyHolderGenderSelectedFocusedOnce = true
            dentalViewModel.policyHolderGenderMale = !dentalViewModel.policyHolderGenderMale
            dentalViewModel.policyHolderGenderFemale = false
            dentalViewModel.policyHolderGenderError = false
        }
        GenesisRadioButton(
            label = stringResource(R.string.forms_library_female),
            Modifier
                .padding(start = 16.dp)
                .semantics { testTagsAsResourceId = true }
                .testTag("dental-policy-holder-female"),
            dentalViewModel.policyHolderGenderFemale
        ) {
            // This mirrors the Male handler. Tapping an already selected Female deselects it,
            // which leaves no gender chosen.
            dentalViewModel.isPolicyHolderGenderSelectedFocusedOnce = true
            dentalViewModel.policyHolderGenderFemale = !dentalViewModel.policyHolderGenderFemale
            dentalViewModel.policyHolderGenderMale = false
            dentalViewModel.policyHolderGenderError = false
        }
    }
}

@Composable
fun DentalStepFourHolderId(dentalViewModel: DentalViewModel) {
    GenesisParagraphText(
        stringResource(R.string.forms_library_policy_holder_subscriber_id_ssn_or_id),
        Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-policy-holder-subscriber-id-label"),
        GenesisParagraphTextStyle.X_SMALL
    )
    GenesisTextInput(
        dentalViewModel.policyHolderSubscriberID,
        {
            // The ID accepts up to 13 characters that match numberPattern, with the same
            // single-space rejection and empty-input exception as the date of birth field.
            if(!StringReplacer.equals(it, " ", true) && it.length <= 13 && dentalViewModel.numberPattern.matches(it)) {
                dentalViewModel.policyHolderSubscriberID = it
                dentalViewModel.policyHolderSubscriberIDError = false
            } else if(!StringReplacer.equals(it, " ", true) && InputCheckHelper.inputLength(it) == 0) {
                dentalViewModel.policyHolderSubscriberID = it
            }
        },
        Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .onFocusChanged {
                // The blur rule matches the name field: the error is set only after the field has
                // been focused once and its trimmed value is empty.
                if(!it.isFocused && dentalViewModel.isPolicyHolderSubscriberIDFocusedOnce
                    && dentalViewModel.policyHolderSubscriberID.trim().length == 0) {
                    dentalViewModel.policyHolderSubscriberIDError = true
                } else if(it.isFocused) {
                    dentalViewModel.isPolicyHolderSubscriberIDFocusedOnce = true
                }
            }
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-policy-holder-subscriber-id"),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Next),
        visualTransformation = VisualTransformation.None
    )
}

@Composable
fun DentalStepFourPlanGroupName(dentalViewModel: DentalViewModel) {
    GenesisParagraphText(
        stringResource(R.string.forms_library_plan_group_number_optional),
        Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-policy-holder-group-name-label"),
        GenesisParagraphTextStyle.X_SMALL
    )
    GenesisTextInput(
        dentalViewModel.policyHolderGroupName,
        {
            // This optional field applies only the 50-character limit, with no pattern check.
            // Longer edits are dropped unless InputCheckHelper.inputLength reports zero for them.
            if(it.length <= 50) {
                dentalViewModel.policyHolderGroupName = it
            } else if(InputCheckHelper.inputLength(it) == 0) {
                dentalViewModel.policyHolderGroupName = it
            }
        },
        Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-policy-holder-group-name"),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
    )
}
