/*
 * Builds the FAQ screen from a view model's UI state. FAQ collects the state and stacks a title
 * bar above the content, then overlays an error dialog or a centered progress indicator depending
 * on which state variant is current. FAQScreen draws the success content only for the success
 * state; item taps go to the view model's expansion toggle, and deep-link taps go to the caller's
 * callback. The title bar's close icon and the error dialog both end in the same back-navigation
 * callback.
 */
package com.tellarel.thirdparty.capability.highmark.faq.ui.main

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tellarel.thirdparty.capability.highmark.faq.R
import com.tellarel.thirdparty.capability.highmark.faq.data.model.FAQItem
import com.tellarel.thirdparty.capability.highmark.faq.ui.main.state.FAQMainUIState
import com.tellarel.thirdparty.capability.highmark.sul.dialogs.ValreVioAPIErrorDialog
import themecolors.headingTextColor
import icons.closeIcon
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme
import app.datetime.backgroundPrimaryColor
import app.theme.secondaryBackgroundColor

@Composable
internal fun FAQ(
    faqViewModel: FAQViewModel,
    onBackNavigation: () -> Unit,
    onDeepLinkClicked: (deepLink: String, article: FAQItem) -> Unit
) {
    // Collection follows the lifecycle, and every new state emitted by the view model recomposes
    // this tree, so all later branches read the latest value.
    val uiState = faqViewModel.uiState.collectAsStateWithLifecycle()

    Scaffold { innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .background(color = GenesisTheme.backgroundPrimaryColor()),
            contentAlignment = Alignment.TopStart
        ) {

            // The column is declared first inside the Box, so the dialog and spinner declared
            // after it draw on top of it.
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                FAQTitleBar(onBackNavigation)

                // In loading or error states FAQScreen emits nothing, so only the title bar sits
                // beneath the overlay.
                FAQScreen(faqViewModel, uiState.value) { deepLink, faqItem ->
                    onDeepLinkClicked(deepLink, faqItem)
                }
            }

            if (uiState.value is FAQMainUIState.FAQError) {
                // Whatever the dialog reports goes straight to back navigation; nothing here
                // retries the request.
                ValreVioAPIErrorDialog {
                    onBackNavigation()
                }
            }

            // Centered within the full-size Box, so the spinner covers the middle of the screen
            // rather than sitting in the column flow.
            if (uiState.value is FAQMainUIState.FAQLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.align(
                        Alignment.Center
                    )
                )
            }
        }
    }
}

@Composable
internal fun FAQScreen(
    faqViewModel: FAQViewModel,
    uiState: FAQMainUIState,
    onDeepLinkClicked: (deepLink: String, article: FAQItem) -> Unit
) {
    // Only the success variant carries items to show; every other variant falls through and
    // renders nothing here.
    if (uiState is FAQMainUIState.FAQDataSuccess) {
        // Tapping an item asks the view model to toggle its expanded flag; the updated state comes
        // back through uiState and recomposes the list, so no local expansion state is kept.
        FAQSuccessScreen(uiState = uiState, onItemClicked = {
            faqViewModel.toggleItemExpanded(it)
        }, onDeepLinkClicked = { deepLink, faqItem ->
            onDeepLinkClicked(deepLink, faqItem)
        })
    }
}

@Composable
internal fun FAQTitleBar(onBackButtonClicked: () -> Unit) {
    // The header is at least 160dp tall, with its children centered vertically and separated by
    // the theme's spacing.two gap.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 160.dp)
            .background(color = GenesisTheme.secondaryBackgroundColor()),
        verticalArrangement = Arrangement.spacedBy(
            GenesisTheme.spacing.two, Alignment.CenterVertically
        ),
        horizontalAlignment = Alignment.Start
    ) {
        // The Button role makes accessibility services announce the 24dp icon as a button, and the
        // string resource supplies its spoken label.
        GenesisIcon(icon = GenesisTheme.closeIcon(),
            contentDescription = stringResource(id = R.string.faq_library_close_icon),
            modifier = Modifier
                .padding(
                    start = GenesisTheme.spacing.oneAndHalf,
                    top = GenesisTheme.spacing.oneAndHalf,
                    end = GenesisTheme.spacing.oneAndHalf
                )
                .clickable(onClick = { onBackButtonClicked() }, role = Role.Button),
            size = 24.dp)

        // The heading fills the width with side and bottom padding matching the icon's inset, so
        // the icon and title line up on the same start edge.
        GenesisHeadingText(
            text = stringResource(id = R.string.faq_library_easy_plan_faq),
            style = GenesisHeadingTextStyle.X_LARGE,
            modifier = Modifier
                .padding(
                    start = GenesisTheme.spacing.oneAndHalf,
                    end = GenesisTheme.spacing.oneAndHalf,
                    bottom = GenesisTheme.spacing.oneAndHalf
                )
                .fillMaxWidth(),
            textStyle = TextStyle(
                color = GenesisTheme.headingTextColor(),
                fontSize = 24.sp,
                lineHeight = 32.sp,
                fontWeight = FontWeight.W600,
                letterSpacing = 0.25.sp
            ),
        )
    }
}
