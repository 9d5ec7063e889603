/*
 * Shows a modal attention dialog built from Compose and Genesis design-system components, asking
 * the user to continue or cancel. SSOAttentionDialog hosts a card holding an information icon,
 * then TextContent for the heading and body text, then ButtonLayout for the two actions. The
 * isKyruus flag passes down to TextContent and picks which description string appears, while both
 * callbacks pass through to ButtonLayout. No state is kept, and each icon, text and button node
 * sets testTagsAsResourceId for UI automation.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.ui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import com.tellarel.thirdparty.capability.highmark.melbevel.R

import app.datetime.actionPrimaryColor

import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Lays out the Continue and Cancel buttons side by side in a row, centered horizontally. Continue
 * calls onConfirmation and Cancel calls onDismissRequest. Because the dialog wires that same
 * dismiss callback to outside taps and back presses, the caller cannot tell a Cancel click apart
 * from a plain dismissal.
 */
@Composable
fun ButtonLayout(
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = GenesisTheme.spacing.twoAndHalf,
                bottom = GenesisTheme.spacing.twoAndHalf,
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {

        GenesisButton(
            text = "Continue",
            style = GenesisButtonStyle.PRIMARY,
            modifier = Modifier
                .padding(end = GenesisTheme.spacing.two)
                .semantics(mergeDescendants = false) {
                    testTagsAsResourceId = true
                }
        ) {
            onConfirmation()
        }
        GenesisButton(
            text = "Cancel",
            style = GenesisButtonStyle.SECONDARY,
            modifier = Modifier
                .semantics(mergeDescendants = false) {
                    testTagsAsResourceId = true
                }
        ) {
            onDismissRequest()
        }
    }
}

@Preview
@Composable
fun DialogPreviewError() {
    GenesisTheme {
    }
}

@Composable
fun SSOAttentionDialog(
    isKyruus: Boolean,
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
) {
    // Compose's Dialog calls onDismissRequest on a back press or a tap outside the window, so
    // those gestures take the same path as the Cancel button.
    Dialog(onDismissRequest = { onDismissRequest() }) {
        // The card spans 96% of the screen width
        val configuration = LocalConfiguration.current
        // Worked example: on a screen 400dp wide, the card is 400 × 0.96 = 384dp wide.
        val screenWidth = configuration.screenWidthDp.dp
        val cardWidth = screenWidth * 0.96f
        // requiredWidth ignores the width limits that the dialog window passes down, so the card
        // can reach the computed width even where fillMaxWidth alone would stop at the window's
        // narrower maximum.
        GenesisCard(
            modifier = Modifier
                .fillMaxWidth()
                .requiredWidth(cardWidth),
        ) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(top = GenesisTheme.spacing.oneAndHalf),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The icon's content description reuses the heading string, so screen readers
                // announce the same attention text as the title below it.
                GenesisIcon(
                    icon = GenesisTheme.icons.status.informationCircleFill,
                    contentDescription = stringResource(R.string.copay_go_library_attention),
                    modifier = Modifier
                        .size(48.dp)
                        .align(Alignment.CenterHorizontally)
                        .padding(2.dp)
                        .semantics(mergeDescendants = false) {
                            testTagsAsResourceId = true
                        },
                    tint = GenesisTheme.actionPrimaryColor()
                )
                // Children stack top to bottom in call order: icon, text block, then buttons.
                TextContent(isKyruus)
                ButtonLayout(
                    onDismissRequest = { onDismissRequest() },
                    onConfirmation = { onConfirmation() },
                )
            }

        }
    }
}

/**
 * Emits the centered bold heading, a description chosen by isKyruus, and a follow-up paragraph,
 * each full width and stacked by the caller's Column.
 */
@Composable
fun TextContent(
    isKyruus: Boolean
) {
    GenesisHeadingText(
        text = stringResource(R.string.copay_go_library_attention),
        style = GenesisHeadingTextStyle.X_LARGE,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = GenesisTheme.spacing.oneAndHalf,
            )
            .semantics(mergeDescendants = false) {
                testTagsAsResourceId = true
            },
        textStyle = TextStyle(
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    )
    GenesisHeadingText(
        text = if (isKyruus) stringResource(R.string.copay_go_library_sso_dialog_discription_kyruus)
        else stringResource(R.string.copay_go_library_sso_dialog_discription),
        style = GenesisHeadingTextStyle.MEDIUM,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = GenesisTheme.spacing.two,
                end = GenesisTheme.spacing.two,
                top = GenesisTheme.spacing.oneAndHalf,
            )
            .semantics(mergeDescendants = false) {
                testTagsAsResourceId = true
            },
        textStyle = TextStyle(
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            letterSpacing = 0.25.sp
        )
    )
    // Unlike the two headings, this paragraph sets no centered alignment and uses a smaller end
    // padding than start padding.
    GenesisParagraphText(
        text = stringResource(R.string.copay_go_library_sso_dialog_discription2),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = GenesisTheme.spacing.two,
                end = GenesisTheme.spacing.one,
                top = GenesisTheme.spacing.two,
            )
            .semantics(mergeDescendants = false) {
                testTagsAsResourceId = true
            },
        style = GenesisParagraphTextStyle.BASE,
    )
}
