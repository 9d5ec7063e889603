/*
 * Renders a benefit detail screen driven by a BenefitViewModel. The outer BenefitScreen collects
 * uiState and showAttentionDialog and draws a back-arrow title bar and the content. On top of that
 * it layers an error dialog, a centered spinner or an SSO attention dialog. The content overload
 * draws only in the FSADataSuccess state: it walks benefitViewModel.fsaItems and turns each node
 * into a heading, paragraph, bullet list or button by nodeType and nodeStyle. A content button
 * sets showAttentionDialog to true, which makes the outer screen show AttentionDialog. Confirming
 * that dialog clears the flag and passes benefitSSOLink to onDeepLinkClicked.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.ui.main.benefit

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.datetime.backgroundPrimaryColor

import com.tellarel.thirdparty.capability.highmark.fsa.R
import com.tellarel.thirdparty.capability.highmark.fsa.ui.main.state.FSABenefitUIState
import com.tellarel.thirdparty.capability.highmark.sul.dialogs.ValreVioAPIErrorDialog
import com.tellarel.thirdparty.capability.highmark.sul.dialogs.ValreVioSSOAttentionDialog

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

import textcolors.textColor

/**
 * Stateful entry point that recomposes whenever either collected flow emits.
 * collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED by default, so
 * state changes in the background are picked up on return.
 */
@Composable
internal fun BenefitScreen(
    benefitViewModel: BenefitViewModel,
    onBackNavigation: () -> Unit,
    onDeepLinkClicked: (String) -> Unit,
) {
    val uiState by benefitViewModel.uiState.collectAsStateWithLifecycle()
    val showAttentionDialog by benefitViewModel.showAttentionDialog.collectAsStateWithLifecycle()
    // The Scaffold content padding is applied before fillMaxSize and background, so the primary
    // background fills only the area inside the Scaffold's insets.
    Scaffold {
        Box(
            modifier =
                Modifier
                    .padding(it)
                    .fillMaxSize()
                    .background(GenesisTheme.backgroundPrimaryColor),
            contentAlignment = Alignment.TopStart,
        ) {
            // Only horizontal padding is set here; the title bar adds its own fixed top padding.
            Column(
                modifier =
                    Modifier.padding(
                        start = GenesisTheme.spacing.oneAndHalf,
                        end = GenesisTheme.spacing.oneAndHalf,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                BenefitTitleBar(onBackNavigation)
                // This calls the two-argument overload below, not itself, because the second
                // argument is a FSABenefitUIState.
                BenefitScreen(benefitViewModel, uiState)
            }
            // The error dialog is drawn over the content column, and dismissing it leaves the
            // screen through onBackNavigation rather than retrying.
            if (uiState is FSABenefitUIState.FSAError) {
                ValreVioAPIErrorDialog { onBackNavigation() }
            }
            // The content overload draws nothing while loading, so the spinner, centered by the
            // Box's align, is the only thing shown below the title bar.
            if (uiState is FSABenefitUIState.FSALoading) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                )
            }
            // This is emitted last in the Box, so the attention dialog sits above the content and
            // the spinner.
            if (showAttentionDialog) {
                AttentionDialog(benefitViewModel, onDeepLinkClicked)
            }
        }
    }
}

/**
 * Stateless content renderer that draws only in the FSADataSuccess state; in every other uiState
 * it emits nothing.
 */
@Composable
internal fun BenefitScreen(
    benefitViewModel: BenefitViewModel,
    uiState: FSABenefitUIState
) {
    if (uiState is FSABenefitUIState.FSADataSuccess) {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The items come from the view model itself, not from the success state object;
            // uiState only decides whether they are drawn.
            val fsaItems = benefitViewModel.fsaItems
            fsaItems.forEach {
                // nodeType is matched ignoring case, but nodeStyle is compared case-sensitively. A
                // header with style "H2" or "h4" matches no branch and is not drawn.
                if (it.nodeType.equals("header", ignoreCase = true) &&
                    it.nodeStyle.equals("h2")
                ) {
                    val h2Text = it.value
                    // A header with a null value is skipped, leaving no gap.
                    if (h2Text != null) {
                        GenesisHeadingText(
                            text = h2Text,
                            style = GenesisHeadingTextStyle.LARGE,
                            modifier = Modifier.padding(top = 24.dp).fillMaxWidth(),
                            textStyle =
                                TextStyle(
                                    lineHeight = 20.sp,
                                    letterSpacing = 0.25.sp,
                                    color = GenesisTheme.textColor,
                                ),
                        )
                    }
                } else if (it.nodeType.equals("header", ignoreCase = true) &&
                    it.nodeStyle.equals("h3")
                ) {
                    val h3Text = it.value
                    if (h3Text != null) {
                        GenesisHeadingText(
                            text = h3Text,
                            style = GenesisHeadingTextStyle.MEDIUM_SUBTLE,
                            modifier = Modifier.padding(top = 24.dp).fillMaxWidth(),
                            textStyle =
                                TextStyle(
                                    fontSize = 16.sp,
                                    letterSpacing = 0.25.sp,
                                    color = GenesisTheme.textColor,
                                ),
                        )
                    }
                } else if (it.nodeType.equals("paragraph", ignoreCase = true)) {
                    // Paragraphs get threeQuarters spacing above and below instead of the fixed
                    // 24dp used for headings.
                    val paragraphText = it.value
                    if (paragraphText != null) {
                        GenesisParagraphText(
                            text = paragraphText,
                            modifier =
                                Modifier.padding(
                                    top = GenesisTheme.spacing.threeQuarters,
                                    bottom = GenesisTheme.spacing.threeQuarters,
                                ),
                            style = GenesisParagraphTextStyle.X_SMALL_SUBTLE,
                            textStyle =
                                TextStyle(
                                    lineHeight = 24.sp,
                                    letterSpacing = 0.6.sp,
                                    fontSize = 16.sp,
                                    color = GenesisTheme.textColor,
                                ),
                        )
                    }
                } else if (it.nodeType.equals("unordered-list", ignoreCase = true)) {
                    // Each string in bulletListItems becomes one row: a bullet glyph from
                    // resources followed by the text. A null or empty list draws nothing.
                    val listText = it.bulletListItems
                    if (listText != null) {
                        // Inside this loop, `it` is the list string and shadows the outer item.
                        listText.forEach {
                            Row(
                                modifier = Modifier,
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                            ) {
                                // The bullet and the text share the same bottom padding, so the
                                // rows stay evenly spaced. Aligning to Top keeps the bullet on the
                                // first line when the text wraps.
                                GenesisText(
                                    text = stringResource(R.string.fsa_library_bullet),
                                    modifier =
                                        Modifier
                                            .padding(
                                                start = GenesisTheme.spacing.half,
                                                end = GenesisTheme.spacing.half,
                                                bottom = GenesisTheme.spacing.threeQuarters,
                                            )
                                            .align(Alignment.Top),
                                )
                                // List text uses the same paragraph styling as standalone
                                // paragraphs, so the two look the same.
                                GenesisParagraphText(
                                    text = it,
                                    modifier =
                                        Modifier.padding(
                                            bottom = GenesisTheme.spacing.threeQuarters,
                                        ),
                                    style = GenesisParagraphTextStyle.X_SMALL_SUBTLE,
                                    textStyle =
                                        TextStyle(
                                            lineHeight = 24.sp,
                                            letterSpacing = 0.6.sp,
                                            fontSize = 16.sp,
                                            color = GenesisTheme.textColor,
                                        ),
                                )
                            }
                        }
                    }
                } else if (it.nodeType.equals("button", ignoreCase = true)) {
                    // Every button node opens the same attention dialog, and the link it leads to
                    // is benefitSSOLink, not anything taken from the node. A button with null text
                    // is not drawn.
                    val buttonText = it.value
                    if (buttonText != null) {
                        // The button is drawn with the external-link indicator. Its click sets the
                        // shared flag and then records analytics with the button's own text as the
                        // label.
                        GenesisButton(
                            text = buttonText,
                            style = GenesisButtonStyle.PRIMARY,
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.CenterHorizontally)
                                    .padding(top = 24.dp, bottom = 24.dp),
                            indicator = GenesisButtonIndicator.EXTERNAL_LINK,
                            onClick = {
                                benefitViewModel.showAttentionDialog.value = true
                                benefitViewModel.recordAnalyticsEventForButtonClick(buttonText)
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Title bar with a fixed 43dp top offset, holding a single back arrow.
 */
@Composable
internal fun BenefitTitleBar(
    onBackButtonClicked: () -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = 43.dp),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.two, Alignment.CenterVertically),
        horizontalAlignment = Alignment.Start,
    ) {
        // The icon is made clickable with Role.Button so accessibility services announce it as a
        // button, using the localized content description.
        GenesisIcon(
            icon = GenesisTheme.icons.`interface`.arrowLeft,
            contentDescription = stringResource(id = R.string.fsa_library_arrow_left_icon),
            modifier =
                Modifier
                    .clickable(role = Role.Button, onClick = { onBackButtonClicked() }),
            size = 28.dp,
            tint = GenesisTheme.textColor,
        )
    }
}

/**
 * Shows the SSO attention dialog and routes both outcomes through the shared showAttentionDialog
 * flag.
 */
@Composable
private fun AttentionDialog(
    benefitViewModel: BenefitViewModel,
    onDeepLinkClicked: (String) -> Unit
) {
    // The labels are resolved here because stringResource is composable and cannot be called
    // inside the callbacks. The callbacks capture them to use as analytics labels.
    val cancelLabel = stringResource(R.string.fsa_library_cancel)
    val continueLabel = stringResource(R.string.fsa_library_continue)
    // Dismissing clears the flag and records the cancel label. Confirming clears the flag,
    // navigates with benefitSSOLink and records the continue label. Clearing the flag first means
    // the dialog is already gone when navigation starts.
    ValreVioSSOAttentionDialog(
        onDismissRequest = {
            benefitViewModel.showAttentionDialog.value = false
            benefitViewModel.recordAnalyticsEventForButtonClick(cancelLabel)
        },
        onConfirmation = {
            benefitViewModel.showAttentionDialog.value = false
            onDeepLinkClicked(benefitViewModel.benefitSSOLink)
            benefitViewModel.recordAnalyticsEventForButtonClick(continueLabel)
        },
    )
}
