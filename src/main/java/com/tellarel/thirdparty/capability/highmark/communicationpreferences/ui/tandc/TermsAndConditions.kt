/*
 * Shows a full-width terms-and-conditions dialog and reports every user choice to the caller as a
 * CPDialogEvent through dialogAction. Accept sends TermsAndConditionsAccepted, while the decline
 * button, the close icon and a back press all send TermsAndConditionsDeclined. Tapping outside
 * does nothing. CPLibrary.appType decides the body: for "bcbswy-app" there is no title, and the
 * body shows text taken from the view model's termsAndCondsHtmlContent. Every other app type gets
 * a heading and the fixed TermsAndConditions body. Link taps in either body are passed to
 * onNavigateToWebview. The dialog is drawn whenever this function is composed, so the caller must
 * stop composing it after handling an event.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.ui.tandc

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.datetime.paddingOne

import com.tellarel.thirdparty.capability.highmark.commonui.R as AppResources
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.CPLibrary
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.R
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.config.CPLibraryColors
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.states.CPDialogEvent
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.ui.main.CPViewModel

import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonDefaults
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
internal fun TermsAndConditionsAlertDialog(
    dialogAction: (CPDialogEvent) -> Unit,
    onNavigateToWebview: (String) -> Unit,
    cpViewModel: CPViewModel
) {
    // Collecting with the lifecycle stops updates while the screen is below STARTED. A new value
    // recomposes the dialog, so the "bcbswy-app" body updates once the content arrives.
    val termsAndConditionsModel by cpViewModel.termsAndCondsHtmlContent.collectAsStateWithLifecycle()
    val openDialog = remember { mutableStateOf(true) }
    // Because dismissOnClickOutside is false, a back press is the only thing that calls
    // onDismissRequest. Setting usePlatformDefaultWidth to false lets the content take the width
    // set below instead of the platform's dialog width.
    Dialog(
        onDismissRequest = {
            openDialog.value = false
            dialogAction(CPDialogEvent.TermsAndConditionsDeclined)
        },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // requiredWidth forces the card to the screen width in dp, whatever width limits the
        // dialog window passes in. The let hands this chain to GenesisCard, which adds the theme's
        // paddingOne to it.
        Modifier
            .fillMaxWidth()
            .requiredWidth(LocalConfiguration.current.screenWidthDp.dp)
            .let {
                GenesisCard(
                    modifier = with(GenesisTheme) { it.paddingOne() },
                    content = {
                        Column(
                            Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Closing the dialog counts as declining
                            IconButton(
                                content = CloseIconLambda,
                                onClick = {
                                    dialogAction(
                                        CPDialogEvent.TermsAndConditionsDeclined
                                    )
                                },
                                modifier = Modifier.align(Alignment.End)
                            )
                            // This is the same appType test as the one below, so the heading shows
                            // only for app types that use the fixed body.
                            if (CPLibrary.appType != "bcbswy-app") {
                                TermsAndConditionsTitle()
                            }
                            // weight(1f) gives the body all the column height left after the close
                            // icon and the title. That keeps the button row at the bottom of the
                            // card.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f),
                                contentAlignment = Alignment.TopStart
                            ) {
                                if (CPLibrary.appType == "bcbswy-app") {
                                    // The body text is the view model field converted with
                                    // toString before it is passed in.
                                    TermsAndConditionsWy(
                                        termsAndConditionsModel.communicationPreferenceTermsAndCondition.toString()
                                    ) { onNavigateToWebview(it) }
                                } else {
                                    TermsAndConditions { onNavigateToWebview(it) }
                                }
                            }

                          // The button row comes last in the column, below the weighted body.
                          TermsAndConditionsButton(dialogAction)
                        }
                    })

            }
    }
}

/**
 * Shows accept and decline buttons side by side in a row. Both have weight(1f), so they split the
 * width equally. Accept uses the primary style and sends TermsAndConditionsAccepted. Decline uses
 * the tertiary style with its border color from CPLibraryColors and sends
 * TermsAndConditionsDeclined. The accept and decline labels come from the shared common UI string
 * resources, not from this library's own strings.
 */
@Composable
fun TermsAndConditionsButton(action: (CPDialogEvent) -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(top = 25.dp, bottom = 20.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        GenesisButton(
            text = stringResource(id = AppResources.string.common_ui_action_accept),
            style = GenesisButtonStyle.PRIMARY,
            onClick = { action(CPDialogEvent.TermsAndConditionsAccepted) },
            modifier = Modifier
                .wrapContentWidth()
                .padding(horizontal = 10.dp)
                .weight(1f),
            size = GenesisButtonSize.Large,
        )
        GenesisButton(
            text = stringResource(id = AppResources.string.common_ui_action_decline),
            style = GenesisButtonStyle.TERTIARY,
            onClick = { action(CPDialogEvent.TermsAndConditionsDeclined) },
            modifier = Modifier
                .wrapContentWidth()
                .padding(horizontal = 10.dp)
                .weight(1f),
            size = GenesisButtonSize.Large,
            colors = GenesisButtonDefaults.colors(
                tertiary = GenesisButtonDefaults.tertiaryColors(
                    borderColor = CPLibraryColors.borderColor
                )
            )
        )
    }
}

/**
 * Shows the library's terms title as a large bold heading in CPLibraryColors.cpSecondaryTextColor,
 * with 8dp of vertical padding and no horizontal padding.
 */
@Composable
fun TermsAndConditionsTitle() {
    GenesisHeadingText(
        text = stringResource(R.string.cp_library_tms_title),
        style = GenesisHeadingTextStyle.LARGE,
        modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp),
        textStyle = TextStyle(
            color = CPLibraryColors.cpSecondaryTextColor,
            letterSpacing = 0.25.sp,
            fontWeight = FontWeight.Bold
        )
    )
}
