/*
 * Renders step six of the dental claim form, patient consent, as Compose UI driven by fields on a
 * shared DentalViewModel. DentalScreenSix stacks the header, an optional payment-authorization
 * block chosen by FormsLibrary.ubk, and the electronic-signature row, then overlays a spinner
 * while showProgress holds true. Each child reads its value from the view model and writes user
 * changes and the matching error flag straight back, so recomposition follows those fields. The
 * fraud and discrimination dialog shows while openModal is true: the header's image sets it, and
 * the dialog's dismiss request and close icon clear it. System back lowers uiState by one and
 * announces the new step.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental.six

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import app.datetime.backgroundPrimaryColor
import app.datetime.dpSize

import com.tellarel.thirdparty.capability.highmark.forms.R
import com.tellarel.thirdparty.valrevio.forms.FormsLibrary
import com.tellarel.thirdparty.valrevio.forms.ui.dental.DentalViewModel


import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.commons.GenesisImagePosition
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.input.checkbox.GenesisCheckbox
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

import inputcheck.InputCheckHelper

import progress.StepProgressAnnouncer
import formsupport.dialogBackgroundColor

@Composable
fun DentalScreenSix(dentalViewModel: DentalViewModel) {
    // The outer Box lets the progress indicator below be drawn on top of the scrolling column and
    // centred in the whole screen, rather than placed in the column's flow.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Padding comes before verticalScroll, so the 12dp sides and 32dp top stay fixed while the
        // content scrolls inside them.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = 12.dp,
                    end = 12.dp,
                    top = 32.dp,
                    bottom = 0.dp
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DentalScreenSixHeader(
                dentalViewModel
            )
            // The dialog is composed only while openModal is true; it is a separate window, so its
            // place in this column does not affect the layout.
            if(dentalViewModel.openModal) {
                DentalScreenSixDialog(dentalViewModel)
            }
            // Payment authorization and entity name are only asked for outside these regions
            if (!(FormsLibrary.ubk in listOf(
                    "9001",
                    "6002",
                    "9002"
                ))
            ) {
                // This records in the view model that these fields are on screen; it is set on
                // every composition in which this branch runs, and nothing in this file sets it
                // back to false.
                dentalViewModel.otherRegionFieldsVisible = true
                DentalScreenSixPaymentAuthHeader(dentalViewModel = dentalViewModel)
                DentalScreenSixEntityName(dentalViewModel = dentalViewModel)
            }
            // The checkbox has an empty label, so the paragraph beside it in this Row acts as its
            // label and can also toggle it.
            Row(
                modifier = Modifier.padding(
                    top = 20.dp
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                DentalScreenSixPaymentAuthElectronicallyChecked(dentalViewModel)
                DentalScreenSixClaimFormAgreement(dentalViewModel)
            }
            // This message shows only while the error flag is true; both the checkbox and the
            // paragraph set the flag to the opposite of the new checked value, so checking either
            // clears it.
            if (dentalViewModel.paymentAuthorizationElectronicallyCheckedError) {
                DentalScreenSixSelectionReqError()
            }
        }
        // showProgress is read through .value, so this recomposes whenever that state changes.
        if (dentalViewModel.showProgress.value) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
            )
        }
    }
    // Enabled is fixed to true, so system back is always caught while this screen is composed. If
    // uiState is 6, it becomes 5, and the announcer receives 5, " of " and tabSize, in that order.
    BackHandler(enabled = true) {
        dentalViewModel.uiState--
        StepProgressAnnouncer.announce(
            dentalViewModel.uiState,
            " of ",
            dentalViewModel.tabSize,
            dentalViewModel
        )
    }
}

/**
 * Shown only when FormsLibrary.ubk is not one of the three listed codes; it has a heading and a
 * single authorization checkbox.
 */
@Composable
fun DentalScreenSixPaymentAuthHeader(dentalViewModel: DentalViewModel) {
    GenesisHeadingText(
        text = stringResource(R.string.forms_library_Payment_Authorization_optional),
        style = GenesisHeadingTextStyle.LARGE,
        modifier = Modifier
            .padding(top = 16.dp)
            .semantics {
                // testTagsAsResourceId exposes the testTag set below as a resource id, so UI
                // automation can find this node.
                testTagsAsResourceId = true
            }
            .testTag("dental-payment-authorization")

    )

    // The -8dp offset pulls the checkbox left so that its box lines up with the heading's text
    // edge.
    GenesisCheckbox(
        labelText = stringResource(R.string.forms_library_I_hereby_authorize_and_direct_payment_of_the_dental_benefits),
        modifier = Modifier
            .absoluteOffset(x = -8.dp)
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag("dental-hereby-authorize-payment"),
        checked = dentalViewModel.herebyAuthorizeAndDirectPaymentChecked,
        onCheckedChange = { isChecked ->
            dentalViewModel.herebyAuthorizeAndDirectPaymentChecked = isChecked
            dentalViewModel.herebyAuthorizeAndDirectPaymentCheckedError = !isChecked
        }
    )
}

/**
 * Shows a label and a text input for the entity name, with an error flag that is set from both
 * typing and focus changes.
 */
@Composable
fun DentalScreenSixEntityName(dentalViewModel: DentalViewModel) {
    GenesisParagraphText(
        text = stringResource(R.string.forms_library_Dentist_Dental_entity_name),
        style = GenesisParagraphTextStyle.X_SMALL,
        modifier = Modifier
            .padding(top = 16.dp)
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag("dental-entity-name")

    )

    // A value is stored only when onValueChange accepts it; a rejected edit leaves the field
    // showing its previous text.
    GenesisTextInput(
        value = dentalViewModel.dentistDentalEntityName,
        onValueChange = {
            if (it.length <= 50 && dentalViewModel.alphaNumericPattern.matches(
                    it
                )
            ) {
                // An accepted value of at most 50 characters that matches alphaNumericPattern also
                // clears the error flag.
                dentalViewModel.dentistDentalEntityName = it
                dentalViewModel.dentistDentalEntityNameError = false
            } else {
                // If an edit fails the length or pattern test, it is still stored when
                // InputCheckHelper.check returns 0, but the error flag is left unchanged. For
                // example, a 51-character entry goes through this branch.
                if (InputCheckHelper.check(it) == 0) {
                    dentalViewModel.dentistDentalEntityName = it
                }
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .onFocusChanged {
                // The error is raised only on losing focus after the field has been focused at
                // least once and the trimmed text is empty. For example, if the user focuses,
                // types three spaces and leaves, trim gives length 0, so the flag becomes true.
                if (!it.isFocused && dentalViewModel.dentistDentalEntityNameFocusedOnce && dentalViewModel.dentistDentalEntityName.trim().length == 0) {
                    dentalViewModel.dentistDentalEntityNameError = true
                } else if (it.isFocused) {
                    // This flag is set on the first focus; before that, losing focus cannot raise
                    // the error.
                    dentalViewModel.dentistDentalEntityNameFocusedOnce = true
                }
            }
            .semantics {
                testTagsAsResourceId = true
            },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next
        )
    )
}

/**
 * Shows the step heading, the consent paragraph and a tappable image message that opens the fraud
 * and discrimination dialog.
 */
@Composable
fun DentalScreenSixHeader(dentalViewModel: DentalViewModel) {
    GenesisHeadingText(
        text = stringResource(R.string.forms_library_Step6_Patient_Consent),
        style = GenesisHeadingTextStyle.LARGE,
        modifier = Modifier
            .padding(top = 16.dp)
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag("dental-step-six-patient-consent")
    )
    GenesisParagraphText(
        text = stringResource(R.string.forms_library_I_have_been_informed_of_the_treatment),
        modifier = Modifier
            .padding(top = 12.dp)
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag("dental-informed-about-treatment"),
        style = GenesisParagraphTextStyle.BASE
    )
    // The empty contentDescription means the icon gives no label of its own; the Text in the
    // trailing slot supplies the visible wording.
    GenesisImageMessage(
        image = FormsLibrary.drawables.fraudAndDiscriminationIcon,
        contentDescription = "",
        modifier = Modifier
            .padding(top = 12.dp)
            .clickable(role = Role.Image) {
                // Tapping sets openModal, which makes DentalScreenSix compose
                // DentalScreenSixDialog on the next recomposition.
                dentalViewModel.openModal = true
            }
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag("dental-fraud-discrimination-disclosure"),
        size = dpSize(17f, 17.dp),
        spacing = GenesisTheme.spacing.threeQuarters,
        position = GenesisImagePosition.START
    ) {
        Text(text = stringResource(R.string.forms_library_Fraud_and_Discrimination_Disclaimers))
    }
}

@Composable
fun DentalScreenSixSelectionReqError() {
    // The text colour comes from FormsLibrary.colors.textError and overrides the colour given by
    // the SMALL style.
    GenesisParagraphText(
        text = stringResource(
            R.string.forms_library_common_selection_error
        ),
        modifier = Modifier
            .padding(top = 10.dp)
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag("dental-this-field-required"),
        style = GenesisParagraphTextStyle.SMALL,
        textStyle = TextStyle(
            color = FormsLibrary.colors.textError
        )
    )
}

@Composable
fun DentalScreenSixPaymentAuthElectronicallyChecked(dentalViewModel: DentalViewModel) {
    // The visible wording for this checkbox comes from DentalScreenSixClaimFormAgreement in the
    // same Row, not from its own label.
    GenesisCheckbox(
        labelText = "",
        modifier = Modifier
            .absoluteOffset(x = (-8).dp)
            .semantics {
                testTagsAsResourceId = true
            },
        checked = dentalViewModel.paymentAuthorizationElectronicallyChecked,
        onCheckedChange = {
            dentalViewModel.paymentAuthorizationElectronicallyChecked = it
            dentalViewModel.paymentAuthorizationElectronicallyCheckedError = !it
        }
    )
}

/**
 * Builds the signing statement with bold spans on the key phrases, and makes the whole paragraph
 * toggle the same view-model field as the checkbox.
 */
@Composable
fun DentalScreenSixClaimFormAgreement(dentalViewModel: DentalViewModel) {
    GenesisParagraphText(
        text = buildAnnotatedString {
            // The style spans alternate between normal and bold. The last append has no span, so
            // it takes the paragraph's default style.
            withStyle(style = SpanStyle(fontStyle = FontStyle.Normal)) {
                append("By ")

            }
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append("checking this box and clicking “Submit” ")
            }
            withStyle(style = SpanStyle(fontStyle = FontStyle.Normal)) {
                append("below, I am ")
            }
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append("electronically signing ")
            }
            append("this Dental Claim Form. I’m in agreement with the above and certify that the information provided on this claim form is correct and complete.")
        },
        modifier = Modifier
            .clickable (role = Role.Checkbox){
                // The tap flips the checked value and then sets the error to the opposite of the
                // new value. For example, if the box is unchecked, one tap makes checked true and
                // error false.
                dentalViewModel.paymentAuthorizationElectronicallyChecked = !dentalViewModel.paymentAuthorizationElectronicallyChecked
                dentalViewModel.paymentAuthorizationElectronicallyCheckedError = !dentalViewModel.paymentAuthorizationElectronicallyChecked
            }
            .absoluteOffset(x = (-14).dp)
            .semantics {
                testTagsAsResourceId = true
            }
    )
}

/**
 * Shows a full-window dialog with a close bar and a scrolling card holding the disclaimer text.
 */
@Composable
fun DentalScreenSixDialog(dentalViewModel: DentalViewModel) {
    // Dismissing by back press or an outside tap clears openModal, which removes the dialog on the
    // next recomposition.
    Dialog(onDismissRequest = {
        dentalViewModel.openModal = false
    },
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(GenesisTheme.dialogBackgroundColor()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DentalScreenSixDialogTopBar(dentalViewModel)
            // The inner Column takes its own scroll state, so a long disclaimer scrolls under the
            // fixed top bar.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        top = 16.dp,
                        bottom = 16.dp
                    )
                    .background(GenesisTheme.dialogBackgroundColor())
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                GenesisCard(
                    modifier = Modifier.wrapContentHeight(),
                    color = GenesisCardColor.Primary
                ) {
                    DentalScreenSixFraudDisclaimerText()
                }
            }
        }
    }
}
@Composable
fun DentalScreenSixFraudDisclaimerText() {
    // An explicit TextStyle sets the colour, line height, weight and centre alignment on top of
    // the X_LARGE heading style.
    GenesisHeadingText(
        text = stringResource(R.string.forms_library_Fraud_and_Discrimination_Disclaimers),
        style = GenesisHeadingTextStyle.X_LARGE,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 22.dp)
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag("dental-fraud-discrimination-disclosure"),
        textStyle = TextStyle(
            color = GenesisTheme.colors.onSurface.textPrimary,
            lineHeight = 33.sp,
            fontWeight = FontWeight(700),
            textAlign = TextAlign.Center,
        )

    )

    // wrapContentHeight lets the paragraph grow to its full text height inside the scrolling card.
    GenesisParagraphText(
        text = stringResource(R.string.forms_library_fraud_message),
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 30.dp)
            .semantics {
                testTagsAsResourceId = true
            },
        style = GenesisParagraphTextStyle.BASE,
        textStyle = TextStyle(
            color = GenesisTheme.colors.onSurface.textPrimary,
            lineHeight = 24.sp,
            fontWeight = FontWeight(400),
            textAlign = TextAlign.Start,
        )
    )
}
@Composable
fun DentalScreenSixDialogTopBar(dentalViewModel: DentalViewModel) {
    // The title slot is empty; the only control is the close icon, which clears openModal in the
    // same way as the dialog's dismiss request.
    GenesisTopAppBar(
        title = { },
        modifier = Modifier
            .fillMaxWidth()
            .background(
                GenesisTheme.backgroundPrimaryColor()
            )
            .padding(top = 16.dp, bottom = 16.dp)
            .semantics {
                testTagsAsResourceId = true
            },

        navigationIcon = {
            IconButton(onClick = {
                dentalViewModel.openModal = false
            }) {
                Icon(
                    imageVector = Icons.Outlined.Close,
                    contentDescription = "icon close",
                )
            }
        }
    )
}
