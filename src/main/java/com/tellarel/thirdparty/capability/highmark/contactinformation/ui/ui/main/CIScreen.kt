/*
 * Builds the Compose contact-information screen: a title bar with a back arrow, then a scrolling
 * form of address, phone and email inputs with a save button, which appears only once the view
 * model reports its API call as done. All state is read from the shared CIViewModel, so changes to
 * its page state, flags or dialog state drive recomposition. Header text varies by market type,
 * and the email row offers a deeplink into a common verification flow when the saved email is not
 * yet verified. Dialogs for SSO, API errors and email-verified success are chosen from view-model
 * state and clear that state when dismissed.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.ui.main

import androidx.compose.ui.graphics.Color
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.datetime.actionPrimaryColor
import app.theme.secondaryBackgroundColor
import com.tellarel.thirdparty.capability.highmark.contact_information.R
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.CILibrary
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.config.CILibraryColors
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils.GenericPopupDialog
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils.MarketTypes
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils.SuccessSubmissionDialog
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Lays out the scrollable form in a fixed top-to-bottom order; every input gets the same view
 * model, so edits and validation state live in one place.
 */
@Composable
fun CIMainContent(ciViewModel: CIViewModel,
                  navController: NavController) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(21.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Off-exchange users get no introductory text; every other market type gets the header
        // chosen in MakeChangesText.
        if(ciViewModel.ciPageSate.value.userType.userType != MarketTypes.OFF_EXCHANGE) {
            MakeChangesText(navController = navController, ciViewModel)
        }
        AddressLine1TextInput(ciViewModel)
        AddressLine2TextInput(ciViewModel)
        CityTextInput(ciViewModel)
        StateSelectInput(ciViewModel)
        ZipCodeTextInput(ciViewModel)
        HomePhoneNumberTextInput(ciViewModel)
        WorkPhoneNumberTextInput(ciViewModel)
        MobilePhoneNumberTextInput(ciViewModel)
        EmailTextInput(ciViewModel)
        // The verification row shows only for a non-empty email that has not been edited since
        // loading, so a freshly typed address never shows the stored address's verified or
        // unverified status.
        if(ciViewModel.ciPageSate.value.emailState.email.isNotEmpty()
                && !ciViewModel.isEmailFieldValueChanged){
            if(ciViewModel.ciPageSate.value.emailState.isVerified) {
                EmailVerifiedText()
            }else{
                VerifyEmailText(navController = navController, ciViewModel)
            }
        }
        RequiredFieldsText()
        SaveChangesButton(ciViewModel)

    }
}
/**
 * Hosts the form, a centered progress spinner and at most one dialog from dialogState, all stacked
 * in one Box so the spinner and dialogs draw over the form.
 */
@Composable
fun ContactInformationScreen(ciViewModel: CIViewModel,
                             navController: NavController,
                             onBackNavigation: () -> Unit,
                             onLinkClicked: (String) -> Unit
) {
    // Collected with lifecycle awareness so dialog changes stop being observed while the screen is
    // not at least started.
    val dialogState by ciViewModel.dialogState.collectAsStateWithLifecycle()
    Scaffold { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TitleBarForCI(onBackButtonClicked = onBackNavigation)
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The form is held back until the first API call completes, so inputs never render
                // with empty, unloaded state.
                if (ciViewModel.isAPICallDone) {
                    CIMainContent(ciViewModel = ciViewModel,
                        navController = navController)
                }
                // Checked separately from isAPICallDone, so the spinner can appear over an already
                // shown form.
                if (ciViewModel.showProgress) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(
                            Alignment.Center
                        )
                    )
                }
                // SSO and API-error states each show a dialog; any other state shows nothing.
                when (dialogState.currentState) {
                    is CIDialogState.SSODialog -> {
                        // On confirm the SSO url is read and passed on before the state is reset
                        // to NoDialog; reversing the order would lose the SSODialog instance that
                        // holds the url.
                        SSOAttentionDialog(
                            onDismissRequest = {
                                ciViewModel.setNewDialogState(CIDialogState.NoDialog)
                            },
                            onConfirmation = {
                                onLinkClicked((dialogState.currentState as CIDialogState.SSODialog).url)
                                ciViewModel.setNewDialogState(CIDialogState.NoDialog)
                            }
                        )
                    }

                    is CIDialogState.APIError -> {
                        // Dismissing an API error goes back only when the partner-token step
                        // failed, since the form cannot work without it; in both cases the dialog
                        // state is then cleared.
                        GenericPopupDialog {
                            if (ciViewModel.isPartnerTokenFailed) {
                                onBackNavigation()
                            }
                            ciViewModel.setNewDialogState(CIDialogState.NoDialog)
                        }
                    }

                    else -> {

                    }
                }
                // Shown while the flag is true; the dismiss callback sets it false, which removes
                // the dialog on the next recomposition.
                if(ciViewModel.isEmailVerified){
                    SuccessSubmissionDialog {
                        ciViewModel.isEmailVerified =  false
                    }
                }
            }
        }
    }
}

/**
 * Fixed-height 116dp header holding the back icon above the title text.
 */
@Composable
fun TitleBarForCI(onBackButtonClicked: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(116.dp)
            .background(
                GenesisTheme.secondaryBackgroundColor()
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The clickable modifier gives the icon an Image role and calls the back callback; the
        // test tag is exposed as a resource id for UI tests.
        GenesisIcon(
            icon = GenesisTheme.tinyIcons.`interface`.backButton,
            contentDescription = "Back Button",
            modifier = Modifier.padding(start = 24.dp,
                top = 16.dp)
                .clickable(role = Role.Image) {
                    onBackButtonClicked()
                }
                .semantics(mergeDescendants = false) {
                    testTagsAsResourceId = true
                }.testTag("contact-information-back-arrow")
        )

        GenesisHeadingText(
            text = stringResource(R.string.ci_library_contact_information),
            style = GenesisHeadingTextStyle.X_LARGE,
            textStyle = TextStyle(
                fontWeight = FontWeight.W700,
                letterSpacing = 0.16.sp,
                fontSize = 20.sp,
                lineHeight = 30.sp
            ),
            modifier = Modifier.fillMaxWidth()
                .padding(start = 27.dp,
                top = 25.dp)
                .semantics(mergeDescendants = false) {
                testTagsAsResourceId = true
            }.testTag("contact-information-tab-bar-title")
        )
    }
}

/**
 * Picks the intro text by market type: Medicare gets a support link, on-exchange delegates to
 * OnExchangeText, CHIP gets its own string, and every remaining type shares one generic string.
 */
@Composable
fun MakeChangesText(navController: NavController, ciViewModel: CIViewModel) {
    when (ciViewModel.ciPageSate.value.userType.userType) {
        MarketTypes.CMS_MEDICARE -> {
            MedicareText(navController)
        }

        MarketTypes.ON_EXCHANGE -> {
            OnExchangeText(ciViewModel)
        }

        else -> {
            // Description text for the remaining market types
            val text = when (ciViewModel.ciPageSate.value.userType.userType) {
                MarketTypes.CHIP -> stringResource(R.string.ci_library_chip)
                else -> stringResource(R.string.ci_library_aca_small_group_commercial_associate_group)
            }
            GenesisParagraphText(
                text = text,
                modifier = Modifier.padding(
                    start = 10.dp,
                    top = 11.dp
                )
                    .semantics(mergeDescendants = false) {
                        testTagsAsResourceId = true
                    }.testTag("contact-information-main-description"),
                style = GenesisParagraphTextStyle.BASE,
                textStyle = TextStyle(
                    fontWeight = FontWeight(400),
                    lineHeight = 24.sp,
                    color = Color(CILibraryColors.cpPrimaryTextColor.toULong())
                )
            )
        }
    }
}

// Opens the common dialog flow for verifying the given email address.
fun launchCommonDialogs(navController: NavController,email:String,marketType: String){
    val uri =
        "/highmark-cp-ci-common/?type=1&email=" + Uri.encode(email) +"&market_type="+marketType

    // Routing is handed to the library's shared navigation router, which resolves the deeplink
    // against the given NavController.
    CILibrary.commonServices.navigationRouter.navigateToDeeplink(Uri.parse(uri), navController)
}

@Composable
fun VerifyEmailText(navController: NavController,ciViewModel: CIViewModel){
    // The style and annotation are pushed after the prefix and never popped, so they cover
    // everything appended afterwards: only the "click here" part is styled and clickable.
    val annotatedString = buildAnnotatedString {
        append(stringResource(R.string.ci_library_your_email_is_not_verified))
        pushStyle(
            SpanStyle(
                color = GenesisTheme.actionPrimaryColor,
                fontWeight = FontWeight.W600
            )
        )
        pushStringAnnotation(tag = "tag", annotation = "annotation")
        append(stringResource(R.string.ci_library_click_here_to_verify_your_email))
    }

    ClickableText(
        text = annotatedString,
        style = GenesisTheme.typography.bodyOne,
        modifier = Modifier.padding(top = 15.dp)
            .semantics(mergeDescendants = false) {
                testTagsAsResourceId = true
            }.testTag("contact-information-email-unverified"),
        onClick = { offset ->
            annotatedString.getStringAnnotations(offset, offset).firstOrNull()
                ?.let { annotation ->
                    if(ciViewModel.ciPageSate.value.emailState.email.isNotEmpty()){
                        launchCommonDialogs(navController,ciViewModel.ciPageSate.value.emailState.email,ciViewModel.marketType)
                    }

                }
        }
    )
}

@Composable
fun MedicareText(navController: NavController) {
    // Same layout as VerifyEmailText: the annotation starts after the first string, so the
    // appended space and the second string form the clickable link.
    val annotatedString = buildAnnotatedString {
        append(stringResource(R.string.ci_library_cms_medicare))
        pushStyle(
            SpanStyle(
                color = GenesisTheme.actionPrimaryColor,
                fontWeight = FontWeight.W600
            )
        )
        pushStringAnnotation(tag = "tag", annotation = "annotation")
        append(" ")
        append(stringResource(R.string.ci_library_cms_medicare_part2))
    }
    ClickableText(
        text = annotatedString,
        style = GenesisTheme.typography.bodyOne,
        modifier = Modifier.padding(
            start = 10.dp,
            top = 11.dp
        ),
        onClick = { offset ->
            annotatedString.getStringAnnotations(offset, offset).firstOrNull()
                ?.let { annotation ->
                    val uri =
                        "/support"

                    CILibrary.commonServices.navigationRouter.navigateToDeeplink(Uri.parse(uri), navController)
                }
        }
    )

}

/**
 * Centered note about required fields, placed between the inputs and the save button.
 */
@Composable
fun RequiredFieldsText() {
    GenesisParagraphText(
        text = stringResource(R.string.ci_library_required_fields),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 30.dp)
            .semantics(mergeDescendants = false) {
                testTagsAsResourceId = true
            }.testTag("contact-information-required-field"),
        style = GenesisParagraphTextStyle.BASE,
        textStyle = TextStyle(
            fontWeight = FontWeight(400), textAlign = TextAlign.Center,
            lineHeight = 24.sp,
            color = Color(CILibraryColors.cpPrimaryTextColor.toULong())
        )
    )
}

/**
 * Confirmation line shown instead of the verify link when the stored email is verified.
 */
@Composable
fun EmailVerifiedText(){
    GenesisParagraphText(
        text = stringResource(R.string.ci_library_your_email_address_is_confirmed),
        modifier = Modifier.padding(
            start = 2.dp,
            top = 18.dp
        ).semantics(mergeDescendants = false) {
                testTagsAsResourceId = true
            }.testTag("contact-information-email-verified"),
        style = GenesisParagraphTextStyle.BASE,
        textStyle = TextStyle(color = Color(CILibraryColors.colorEmailVerified.toULong()))
    )
}

/**
 * Wraps the button in a full-width Column so it can be centered with align(CenterHorizontally).
 */
@Composable
fun SaveChangesButton(ciViewModel: CIViewModel) {
    Column(modifier = Modifier. fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        GenesisButton(
            text = stringResource(R.string.ci_library_save_changes),
            style = GenesisButtonStyle.PRIMARY,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 60.dp,
                    bottom = 30.dp)
                .semantics(mergeDescendants = false) {
                    testTagsAsResourceId = true
                }
                .testTag("contact-information-save-changes"),
            enabled = ciViewModel.saveChangesButtonValidations(),
            onClick = {
                ciViewModel.callUpdateAPI()
            }

        )
    }

}
