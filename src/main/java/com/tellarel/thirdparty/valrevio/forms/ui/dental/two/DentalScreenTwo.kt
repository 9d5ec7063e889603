/*
 * Renders the second step of a dental form as a scrollable column: a policy-holder heading and
 * description, followed by fields chosen by DentalViewModel.PHIRelationship. For "Dependent" or
 * "Spouse", most fields are followed by a shared required-field error text whenever the matching
 * error flag on the view model is true, while the "Subscriber" branch calls its own field
 * composables and adds no error lines here. All field values and flags live on the one view model
 * passed to every child. A back handler composed alongside the column lowers the view model's
 * uiState by one and then announces the new step.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental.two

import progress.StepProgressAnnouncer
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.tellarel.thirdparty.capability.highmark.forms.R
import com.tellarel.thirdparty.valrevio.forms.FormsLibrary
import com.tellarel.thirdparty.valrevio.forms.ui.dental.DentalViewModel

import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle

@Composable
fun DentalScreenTwo(dentalViewModel: DentalViewModel) {

    // Padding comes before verticalScroll in the chain, so the 12/12/32 dp inset stays outside the
    // scrolling content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 12.dp, end = 12.dp, top = 32.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        DentalScreenTwoPolicyHolderInfo()

        // A relationship value other than the three listed matches neither branch, so the screen
        // shows only the heading and description.
        when (dentalViewModel.PHIRelationship) {
            "Subscriber" -> {
                DentalScreenTwoSubscriberMemberName(dentalViewModel)
                DentalScreenTwoSubAddressLineOne(dentalViewModel)
                DentalScreenTwoSubAddressLineTwo(dentalViewModel)
                DentalScreenTwoSubscriberCity(dentalViewModel)
                DentalScreenTwoSubscriberState(dentalViewModel)
                DentalScreenTwoSubscriberZipCode(dentalViewModel)
                DentalScreenTwoSubscriberDOB(dentalViewModel)
                DentalScreenTwoSubscriberGender(dentalViewModel)
                DentalScreenTwoSubscriberMemberID(dentalViewModel)
            }
            "Dependent", "Spouse" -> {
                DentalScreenTwoMemberName(dentalViewModel)
                // Each error line sits directly under its own field, and only while that field's
                // flag is true.
                if (dentalViewModel.pHIMemberNameError) {
                    DentalScreenTwoFieldRequiredError()
                }

                DentalScreenTwoAddressLineOne(dentalViewModel)
                if (dentalViewModel.pHIMemberAddressLine1Error) {
                    DentalScreenTwoFieldRequiredError()
                }
                // Address line two has no error check in this branch.
                DentalScreenTwoAddressLineTwo(dentalViewModel)

                DentalScreenTwoCity(dentalViewModel)
                if (dentalViewModel.pHICityError) {
                    DentalScreenTwoFieldRequiredError()
                }

                DentalScreenTwoState(dentalViewModel)
                if (dentalViewModel.pHIStateError) {
                    DentalScreenTwoFieldRequiredError()
                }

                DentalScreenTwoZipCode(dentalViewModel)
                if (dentalViewModel.pHIZipCodeError) {
                    DentalScreenTwoFieldRequiredError()
                }

                DentalScreenTwoDOB(dentalViewModel)
                if (dentalViewModel.pHIDateOfBirthError) {
                    DentalScreenTwoFieldRequiredError()
                }

                DentalScreenTwoGender(dentalViewModel)
                // This check writes pHIMemberGenderError during composition: once gender has been
                // selected at least once but neither male nor female is set, the flag becomes
                // true. This screen never sets it back to false.
                if (dentalViewModel.isPHIGenderSelectedOnce &&
                    (!dentalViewModel.isPHIGenderMale && !dentalViewModel.isPHIGenderFemale)) {
                    dentalViewModel.pHIMemberGenderError = true
                }
                if (dentalViewModel.pHIMemberGenderError) {
                    DentalScreenTwoFieldRequiredError()
                }
                DentalScreenTwoMemberId(dentalViewModel)
            }
        }
    }
    // Composed outside the Column but inside this screen, so back handling is active whichever
    // relationship branch is shown.
    DentalScreenTwoBackHandler(dentalViewModel)
}

@Composable
fun DentalScreenTwoBackHandler(dentalViewModel: DentalViewModel) {
    // With enabled = true, every system back press while this screen is composed is handled here.
    BackHandler(enabled = true) {
        // Handle back button press
        dentalViewModel.uiState -= 1
        // The announcement runs after the decrement, so it gets the new value. For example,
        // uiState 3 becomes 2, and announce receives 2, " of " and tabSize.
        StepProgressAnnouncer.announce(dentalViewModel.uiState, " of ", dentalViewModel.tabSize, dentalViewModel)
    }
}

@Composable
fun DentalScreenTwoFieldRequiredError() {
    // The same composable serves every required field, so every shown error carries the same
    // "dental-this-field-required" test tag.
    GenesisParagraphText(
        text = stringResource(id = R.string.forms_library_common_field_error),
        modifier = Modifier
            .padding(top = 8.dp)
            .semantics(
                properties = FieldRequiredErrorSemantics
            )
            .testTag(tag = "dental-this-field-required"),
        style = GenesisParagraphTextStyle.SMALL,
        textStyle = TextStyle(color = FormsLibrary.colors.textError)
    )
}

@Composable
fun DentalScreenTwoPolicyHolderInfo() {
    GenesisHeadingText(
        text = stringResource(id = R.string.forms_library_Step2_Policy_Holder_Information),
        style = GenesisHeadingTextStyle.LARGE,
        modifier = Modifier
            .padding(top = 12.dp)
            .semantics(
                properties = PolicyHolderInfoSemantics
            )
            .testTag(tag = "dental-policy-holder-information")
    )

    // This paragraph gets the semantics block but no testTag, unlike the heading above it.
    GenesisParagraphText(
        text = stringResource(id = R.string.forms_library_policy_holder_information_description),
        modifier = Modifier
            .padding(top = 12.dp)
            .semantics(
                properties = PolicyHolderDescriptionSemantics
            ),

        style = GenesisParagraphTextStyle.BASE
    )
}
