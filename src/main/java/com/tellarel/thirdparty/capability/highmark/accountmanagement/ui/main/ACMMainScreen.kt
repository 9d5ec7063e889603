/*
 * Builds the account management main screen in Compose: a fixed-height title bar with a back
 * control sits above a scrolling column of link rows, and a centered spinner is overlaid while the
 * view model reports progress. The view model's state flow is collected with lifecycle awareness
 * and passed down to the link list, which shows some rows based on view model checks and hands the
 * state to others. Once loading ends, a section requested by the chatbot is opened a single time
 * by passing the matching LinkType to the caller's click handler.
 */
package com.tellarel.thirdparty.capability.highmark.accountmanagement.ui.main

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.theme.ThemeSecondaryColorProvider

import com.tellarel.thirdparty.capability.highmark.accountmanagement.R
import com.tellarel.thirdparty.capability.highmark.accountmanagement.utils.LinkType

import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun ACMMainScreen(
    onBackButtonClicked: () -> Unit,
    onLinkClicked: (LinkType) -> Unit,
    acmMainViewModel: ACMMainViewModel
) {
    val state = acmMainViewModel.viewModelState.collectAsStateWithLifecycle()
    // Kept in saveable state so a handled chatbot request is not replayed after a configuration
    // change recreates the composition.
    var chatBotHandled by rememberSaveable { mutableStateOf(false) }
    // The Box stacks its children, so the spinner, declared after the column, is drawn on top of
    // the content.
    Box {

        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            TitleBarScreen(onBackButtonClicked)
            LinksScreen(onLinkClicked = onLinkClicked, acmMainViewModel, state.value)

        }
        // The spinner reads showProgress directly from the view model rather than from the
        // collected state.
        if (acmMainViewModel.showProgress) {
            CircularProgressIndicator(
                modifier = Modifier.align(
                    Alignment.Center
                )
            )
        }
        // Open the section requested by the chatbot once loading has finished
        if (state.value.dataFromChatBot != "NA" && !acmMainViewModel.showProgress && !chatBotHandled) {
            // While groupNumber is empty nothing is launched and the flag stays false, so this
            // check runs again on later recompositions until the group number arrives.
            if (state.value.groupNumber.isNotEmpty()) {
                val request = state.value.dataFromChatBot
                // Keyed on the request string, so the effect restarts if that value changes before
                // it is handled; for example "contact-information" opens LinkType.LCI.
                LaunchedEffect(request) {
                    when (request) {
                        "contact-information" -> {
                            onLinkClicked(LinkType.LCI)
                        }

                        "communication-preferences" -> {
                            onLinkClicked(LinkType.LCMP)
                        }
                    }
                    // Set even when the request matches neither case, so an unrecognised value is
                    // consumed once; the outer condition then drops the effect from composition.
                    chatBotHandled = true
                }
            }
        }
    }

}

@Composable
fun LinksScreen(
    onLinkClicked: (LinkType) -> Unit,
    acmMainViewModel: ACMMainViewModel,
    acmState: ACMUseCase.ACMState
) {
    // Only start padding is applied; the vertical scroll lets the rows scroll beneath the fixed
    // title bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = GenesisTheme.spacing.oneAndHalf,
                top = 0.dp,
                end = 0.dp,
                bottom = 0.dp
            )
            .verticalScroll(state = rememberScrollState())
    ) {
        // The call order here is the order in which the rows appear on screen.
        BILink(onLinkClicked)
        CPLink(onLinkClicked)
        // The CMP row appears only when isCPEnabled returns true; the other rows are always
        // composed.
        if (acmMainViewModel.isCPEnabled()) {
            CMPLink(onLinkClicked, acmMainViewModel)
        }
        CILink(onLinkClicked, acmMainViewModel)
        MFALink(onLinkClicked)
        PCPLink(onLinkClicked, acmState)
        TUSLink(onLinkClicked, acmState)
    }

}

@Composable
fun TitleBarScreen(onBackButtonClicked: () -> Unit) {
    // The title bar has a fixed height of 150dp regardless of how long the heading text is.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(150.dp)
            .background(
                color = ThemeSecondaryColorProvider.getSecondaryBackgroundColor(GenesisTheme)
            )
    ) {
        GenesisIcon(
            icon = GenesisTheme.tinyIcons.`interface`.backButton,
            contentDescription = "Back Button",
            modifier = Modifier
                .padding(
                    start = 24.dp,
                    top = 16.dp,
                    end = 0.dp,
                    bottom = 0.dp
                )
                .semantics(
                    mergeDescendants = false
                ) {
                    // Exposes the test tag as a resource id so UI automation tools outside Compose
                    // can locate the element.
                    testTagsAsResourceId = true
                }
                .testTag("account-management-back-arrow")
                .clickable(role = Role.Image) {
                    onBackButtonClicked()
                }

        )
        // The heading text comes from a string resource, with 24dp start and top padding applied
        // after the test tag.
        GenesisHeadingText(
            text = stringResource(id = R.string.acm_library_account_management),
            style = GenesisHeadingTextStyle.X_LARGE,
            modifier = Modifier
                .fillMaxWidth()
                .semantics(
                    mergeDescendants = false
                ) {
                    testTagsAsResourceId = true
                }
                .testTag("account-management-tab-bar-title")
                .padding(
                    start = 24.dp,
                    top = 24.dp,
                    end = 0.dp,
                    bottom = 0.dp
                ),
            textStyle = TextStyle(
                letterSpacing = 0.25.sp
            )

        )

    }
}
