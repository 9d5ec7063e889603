/*
 * Shows fixed, localized "required" error messages for the dental step four policy holder details,
 * one composable per message. None of them takes arguments or holds state, so whoever calls them
 * decides when a message appears. All of them share one look: small paragraph text, 8 dp of space
 * above, and the forms library's error text color. Each sets its own test tag and exposes test
 * tags as resource IDs so UI tests can find that message.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental.step4screen1

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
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
 * Shown when the subscriber ID is missing; the message text comes from string resources, so it
 * follows the device locale.
 */
@Composable
fun DentalScreenStepFourIDReqError() {
    // Setting testTagsAsResourceId lets tools that read resource IDs, such as UI Automator, see
    // the test tag below; without it only Compose tests could match it.
    GenesisParagraphText(
        text = stringResource(
            R.string.forms_library_policy_holder_subscriber_id_is_required
        ),
        style = GenesisParagraphTextStyle.SMALL,
        modifier = Modifier
            .padding(top = 8.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-policy-holder-subscriber-id-required"),
        textStyle = TextStyle(color = FormsLibrary.colors.textError),
    )
}

/**
 * Error for a missing policy holder name; its test tag differs from the others so tests can tell
 * which field failed.
 */
@Composable
fun DentalScreenStepFourPolicyReqError() {
    GenesisParagraphText(
        text = stringResource(
            R.string.forms_library_policy_holder_name_is_required
        ),
        style = GenesisParagraphTextStyle.SMALL,
        modifier = Modifier
            .padding(top = 8.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-policy-holder-name-required"),
        textStyle = TextStyle(color = FormsLibrary.colors.textError),
    )
}

/**
 * Error for a missing policy holder date of birth.
 */
@Composable
fun DentalScreenStepFourDOBReqError() {
    GenesisParagraphText(
        text = stringResource(
            R.string.forms_library_policy_holder_date_of_birth_is_required
        ),
        style = GenesisParagraphTextStyle.SMALL,
        modifier = Modifier
            .padding(top = 8.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-policy-holder-dob-required"),
        textStyle = TextStyle(color = FormsLibrary.colors.textError),
    )
}

/**
 * Error for a missing policy holder gender.
 */
@Composable
fun DentalStepFourGenderReqError() {
    GenesisParagraphText(
        text = stringResource(
            R.string.forms_library_policy_holder_gender_is_required
        ),
        style = GenesisParagraphTextStyle.SMALL,
        modifier = Modifier
            .padding(top = 8.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-policy-holder-gender-required"),
        textStyle = TextStyle(color = FormsLibrary.colors.textError),
    )
}

/**
 * Error for a missing patient relationship to the policy holder.
 */
@Composable
fun DentalStepFourRelationshipReqError(){
    GenesisParagraphText(
        text = stringResource(
            R.string.forms_library_patient_s_relationship_to_policy_holder_is_required
        ),
        style = GenesisParagraphTextStyle.SMALL,
        modifier = Modifier
            .padding(top = 8.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-policy-holder-relationship-required"),
        textStyle = TextStyle(color = FormsLibrary.colors.textError),
    )
}
