/*
 * Renders the fixed validation and label texts for the third dental form screen. Each function
 * takes no parameters, so the caller decides when and where to show it. Every function builds one
 * GenesisParagraphText from a string resource; all but the policy-holder relationship text also
 * use SMALL style, the library's error text colour and a test tag. The file-level opt-in is needed
 * because testTagsAsResourceId is experimental; setting it exposes each test tag as a view
 * resource id, so UI Automator style tests can find the text.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package com.tellarel.thirdparty.valrevio.forms.ui.dental.three

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.tellarel.thirdparty.capability.highmark.forms.R
import com.tellarel.thirdparty.valrevio.forms.FormsLibrary

import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle

/**
 * Shows the date-of-birth error with an 8 dp gap above it. Its test tag is also used by five other
 * messages here, so a test that matches on that tag cannot tell which of the six appeared.
 */
@Composable
fun DentalScreenThreeDOBReqError() {
    GenesisParagraphText(
        text = stringResource(id = R.string.forms_library_Patient_date_of_birth_is_required),
        style = GenesisParagraphTextStyle.SMALL,
        modifier = Modifier
            .padding(top = 8.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-this-field-required"),
        textStyle = TextStyle(color = FormsLibrary.colors.textError)
    )
}

/**
 * Shows the gender error. Unlike the others it adds 32 dp below, leaving room before the next
 * block of the form.
 */
@Composable
fun DentalScreenThreeGenderReqError() {
    GenesisParagraphText(
        text = stringResource(id = R.string.forms_library_patient_s_gender_is_required),
        style = GenesisParagraphTextStyle.SMALL,
        modifier = Modifier
            .padding(top = 8.dp, bottom = 32.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-this-field-required"),
        textStyle = TextStyle(color = FormsLibrary.colors.textError)
    )
}

/**
 * Shows the relationship-to-policy-holder error. It is one of two messages with its own test tag,
 * the other being the patient name error, so tests can target it directly.
 */
@Composable
fun DentalThreeDepPatientRelationshipReq() {
    GenesisParagraphText(
        text = stringResource(id = R.string.forms_library_patient_s_relationship_to_policy_holder_is_required),
        style = GenesisParagraphTextStyle.SMALL,
        modifier = Modifier
            .padding(top = 8.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-patient-relationship-to-policy-holder-required"),
        textStyle = TextStyle(color = FormsLibrary.colors.textError)
    )
}

/**
 * Renders the same string, padding and tag as DentalScreenThreeDOBReqError, so the two cannot be
 * told apart on screen or by tag.
 */
@Composable
fun DentalThreeDepPatientDOBReq() {
    GenesisParagraphText(
        text = stringResource(id = R.string.forms_library_Patient_date_of_birth_is_required),
        style = GenesisParagraphTextStyle.SMALL,
        modifier = Modifier
            .padding(top = 8.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-this-field-required"),
        textStyle = TextStyle(color = FormsLibrary.colors.textError)
    )
}

/**
 * Renders the same string, padding and tag as DentalScreenThreeGenderReqError, including the extra
 * 32 dp bottom gap.
 */
@Composable
fun DentalThreeDepPatientGenderReq() {
    GenesisParagraphText(
        text = stringResource(id = R.string.forms_library_patient_s_gender_is_required),
        style = GenesisParagraphTextStyle.SMALL,
        modifier = Modifier
            .padding(top = 8.dp, bottom = 32.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-this-field-required"),
        textStyle = TextStyle(color = FormsLibrary.colors.textError)
    )
}

/**
 * Shows the patient name error, which has its own test tag.
 */
@Composable
fun DentalScreenThreePatientNameReqError() {
    GenesisParagraphText(
        text = stringResource(id = R.string.forms_library_patient_s_name_is_required),
        style = GenesisParagraphTextStyle.SMALL,
        modifier = Modifier
            .padding(top = 8.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-patient-name-required"),
        textStyle = TextStyle(color = FormsLibrary.colors.textError)
    )
}

/**
 * Unlike the rest, this is a label rather than an error. It uses X_SMALL style, full width and a
 * 16 dp top gap, keeps the default text colour and sets no test tag.
 */
@Composable
fun DentalScreenThreePolicyHolderRelationshipReq() {
    GenesisParagraphText(
        text = stringResource(id = R.string.forms_library_patient_s_relationship_to_policy_holder),
        style = GenesisParagraphTextStyle.X_SMALL,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .semantics { testTagsAsResourceId = true }
    )
}

/**
 * Shows the shared generic field error string, with the same 8 dp top gap as the field-specific
 * messages.
 */
@Composable
fun DentalScreenThreeFieldReqError() {
    GenesisParagraphText(
        text = stringResource(id = R.string.forms_library_common_field_error),
        style = GenesisParagraphTextStyle.SMALL,
        modifier = Modifier
            .padding(top = 8.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-this-field-required"),
        textStyle = TextStyle(color = FormsLibrary.colors.textError)
    )
}

/**
 * Shows the shared generic selection error. Its 16 dp top gap is twice that of the field errors.
 */
@Composable
fun DentalScreenThreeSelectionReqError() {
    GenesisParagraphText(
        text = stringResource(id = R.string.forms_library_common_selection_error),
        style = GenesisParagraphTextStyle.SMALL,
        modifier = Modifier
            .padding(top = 16.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-this-field-required"),
        textStyle = TextStyle(color = FormsLibrary.colors.textError)
    )
}
