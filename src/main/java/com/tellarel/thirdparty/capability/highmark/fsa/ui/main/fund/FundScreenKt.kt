/*
 * Renders an FSA fund details screen from a FundViewModel. The outer FundScreen collects uiState
 * and showAttentionDialog as lifecycle-aware state, stacks a back-arrow bar over the content
 * overload, and overlays an error dialog, a spinner or the SSO attention dialog depending on those
 * values. The content overload draws only for FSADataSuccess, walking fsaItems in order and
 * choosing a Genesis component per item by nodeType and nodeStyle. Content buttons and
 * AttentionDialog share the view model's showAttentionDialog value: a button sets it true, and
 * both dialog choices set it false and record an analytics event named by the label used.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.ui.main.fund

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.datetime.backgroundPrimaryColor
import com.tellarel.thirdparty.capability.highmark.fsa.R
import com.tellarel.thirdparty.capability.highmark.fsa.ui.main.state.FSAFundUIState
import com.tellarel.thirdparty.capability.highmark.sul.dialogs.ValreVioAPIErrorDialog
import com.tellarel.thirdparty.capability.highmark.sul.dialogs.ValreVioSSOAttentionDialog

import textcolors.textColor

import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonIndicator
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

/**
 * Entry composable for the screen; it holds no state of its own, so every decision here comes from
 * the two values collected from fundViewModel.
 */
@Composable
fun FundScreen(
    fundViewModel: FundViewModel,
    onBackNavigation: () -> Unit,
    onDeepLinkClicked: (String) -> Unit
) {

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and each
    // new emission recomposes this function.
    val uiState by fundViewModel.uiState.collectAsStateWithLifecycle()
    val showAttentionDialog by fundViewModel.showAttentionDialog.collectAsStateWithLifecycle()

    // The Scaffold's paddingValues are applied to the Box so content is not drawn under the system
    // bars Scaffold reserves.
    Scaffold { paddingValues ->

        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(backgroundPrimaryColor(GenesisTheme)),
        ) {
            // Only horizontal padding is set here; vertical spacing comes from the title bar's top
            // padding and the per-item paddings below.
            Column(
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.oneAndHalf,
                    end = GenesisTheme.spacing.oneAndHalf
                )
            ) {
                // bar with back icon
                BenefitTitleBar(onBackNavigation)
                // now lets show the details
                FundScreen(fundViewModel, uiState)
            }

            //if there is an error, put up the error dialog
            if (uiState is FSAFundUIState.FSAError) {
                // The lambda given to the error dialog only calls onBackNavigation, so responding
                // to the error leaves the screen.
                ValreVioAPIErrorDialog({ onBackNavigation() })
            }

            //if it looks like there is some loading, lets show an activity spinner centred
            if (uiState is FSAFundUIState.FSALoading) {
                // It is declared after the Column inside the Box, so it draws on top of the
                // content, centred in the whole Box.
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                )
            }

            // This check is independent of uiState, so the attention dialog can show over loading,
            // error or success content alike.
            if (showAttentionDialog) {
                AttentionDialog(fundViewModel, onDeepLinkClicked)
            }
        }

    }
}

/**
 * Overload chosen by its parameter types; it reads items from fundViewModel.fsaItems, not from
 * uiState, and uses uiState only as a gate.
 */
@Composable
fun FundScreen(
    fundViewModel: FundViewModel,
    uiState: FSAFundUIState
) {
    // Loading and error states render nothing here; the outer FundScreen draws their spinner or
    // dialog instead.
    if (uiState is FSAFundUIState.FSADataSuccess) {

        // The scroll state is remembered, so the scroll position survives recomposition while the
        // Column stays in the composition.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            fundViewModel.fsaItems.forEach {
                // nodeType is compared ignoring case but nodeStyle is compared exactly, so a
                // header with style "H2" matches neither header branch and is not drawn; any
                // nodeType not listed in this chain is skipped too.
                if (it.nodeType.equals("header", ignoreCase = true) && it.nodeStyle.equals("h2")) {
                    // A header with a null value draws nothing and adds no top padding.
                    it.value?.let { value ->
                        GenesisHeadingText(
                            text = value,
                            style = GenesisHeadingTextStyle.LARGE,
                            modifier = Modifier
                                .padding(top = 24.dp)
                                .fillMaxWidth(),
                            textStyle = TextStyle(
                                color = textColor(GenesisTheme),
                                letterSpacing = 0.25.sp,
                                lineHeight = 20.sp
                            )
                        )
                    }
                } else if (it.nodeType.equals("header", ignoreCase = true) && it.nodeStyle.equals("h3")) {
                    // h3 headers use the subtler medium style with a 16sp font and the same 24dp
                    // top gap as h2.
                    it.value?.let { value ->
                        GenesisHeadingText(
                            text = value,
                            style = GenesisHeadingTextStyle.MEDIUM_SUBTLE,
                            modifier = Modifier
                                .padding(top = 24.dp)
                                .fillMaxWidth(),
                            textStyle = TextStyle(
                                color = textColor(GenesisTheme),
                                fontSize = 16.sp,
                                letterSpacing = 0.25.sp
                            )
                        )
                    }
                } else if (it.nodeType.equals("paragraph", ignoreCase = true)) {
                    // Paragraphs get equal top and bottom padding, so two in a row are separated
                    // by twice threeQuarters.
                    it.value?.let { value ->
                        GenesisParagraphText(
                            text = value,
                            modifier = Modifier.padding(
                                top = GenesisTheme.spacing.threeQuarters,
                                bottom = GenesisTheme.spacing.threeQuarters
                            ),
                            style = GenesisParagraphTextStyle.X_SMALL_SUBTLE,
                            textStyle = TextStyle(
                                color = textColor(GenesisTheme),
                                fontSize = 16.sp,
                                letterSpacing = 0.6.sp,
                                lineHeight = 24.sp
                            )
                        )
                    }
                } else if (it.nodeType.equals("unordered-list", ignoreCase = true)) {
                    // A null bulletListItems skips the list entirely; an empty list also draws
                    // nothing.
                    it.bulletListItems?.forEach { item ->
                        Row(
                            modifier = Modifier
                                .padding(top = GenesisTheme.spacing.threeQuarters),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The bullet glyph comes from a string resource and is top-aligned so
                            // it stays on the first line when the item text wraps.
                            GenesisText(
                                text = stringResource(id = R.string.fsa_library_bullet),
                                modifier = Modifier
                                    .padding(
                                        start = GenesisTheme.spacing.half,
                                        end = GenesisTheme.spacing.half
                                    )
                                    .align(Alignment.Top)
                            )
                            // Item text uses the same style values as paragraphs so lists read as
                            // body copy.
                            GenesisParagraphText(
                                text = item,
                                style = GenesisParagraphTextStyle.X_SMALL_SUBTLE,
                                textStyle = TextStyle(
                                    color = textColor(GenesisTheme),
                                    fontSize = 16.sp,
                                    letterSpacing = 0.6.sp,
                                    lineHeight = 24.sp
                                )
                            )
                        }
                    }
                } else if (it.nodeType.equals("button", ignoreCase = true)) {
                    // The button does not open the link itself: it sets showAttentionDialog, and
                    // the outer FundScreen then shows AttentionDialog, whose confirm path opens
                    // the link. The analytics event is recorded with the button's own label.
                    it.value?.let { value ->
                        GenesisButton(
                            text = value,
                            style = GenesisButtonStyle.PRIMARY,
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.CenterHorizontally)
                                .padding(top = 24.dp, bottom = 24.dp),
                            indicator = GenesisButtonIndicator.EXTERNAL_LINK,
                            onClick = {
                                fundViewModel.showAttentionDialog.value = true
                                fundViewModel.recordAnalyticsEventForButtonClick(value)
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Back-navigation bar; the icon is its only child, so the spacedBy arrangement has no second child
 * to space.
 */
@Composable
fun BenefitTitleBar(onBackButtonClicked: () -> Unit) {

    Column(
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.two, Alignment.CenterVertically),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 43.dp)
    ) {
        // Marking the clickable with Role.Button lets accessibility services announce the icon as
        // a button; the content description comes from a string resource.
        GenesisIcon(
            icon = GenesisTheme.icons.`interface`.arrowLeft,
            contentDescription = stringResource(id = R.string.fsa_library_arrow_left_icon),
            modifier = Modifier
                .clickable(role = Role.Button, onClick = { onBackButtonClicked() }),
            size = 28.dp,
            tint = textColor(GenesisTheme)
        )
    }
}

/**
 * Confirms leaving the app via the SSO link; both outcomes hide the dialog by writing false to the
 * shared flag.
 */
@Composable
fun AttentionDialog(fundViewModel: FundViewModel, onDeepLinkClicked: (String) -> Unit) {
    // The labels are resolved here because stringResource is composable and cannot be called
    // inside the non-composable callbacks below.
    val cancelText = stringResource(id = R.string.fsa_library_cancel)
    val continueText = stringResource(id = R.string.fsa_library_continue)
    // On confirm, the flag is cleared before onDeepLinkClicked receives benefitSSOLink, and the
    // continue label is recorded last; on dismiss, only the flag and the cancel label are handled.
    ValreVioSSOAttentionDialog(
        onDismissRequest = {
            fundViewModel.showAttentionDialog.value = false
            fundViewModel.recordAnalyticsEventForButtonClick(cancelText)
        },
        onConfirmation = {
            fundViewModel.showAttentionDialog.value = false
            onDeepLinkClicked(fundViewModel.benefitSSOLink)
            fundViewModel.recordAnalyticsEventForButtonClick(continueText)
        }
    )
}
