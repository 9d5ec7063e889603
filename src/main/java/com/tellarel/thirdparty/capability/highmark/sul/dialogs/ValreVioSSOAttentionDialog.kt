/*
 * Shows a modal attention dialog: an information icon, a centred heading, a description paragraph
 * and a row with a continue action and a cancel action. The caller supplies two callbacks.
 * Continue calls onConfirmation; cancel and a back press both call onDismissRequest. The dialog
 * keeps no state of its own, so closing it is up to the caller, who stops composing it from those
 * callbacks.
 */
package com.tellarel.thirdparty.capability.highmark.sul.dialogs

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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.datetime.actionPrimaryColor
import com.tellarel.thirdparty.capability.highmark.sul.R
import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Lays out the two text actions side by side and centred, with continue first. Each action gets
 * the matching callback from the dialog.
 */
@Composable
fun ButtonLayout(onDismissRequest: () -> Unit, onConfirmation: () -> Unit) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = GenesisTheme.spacing.one, bottom = GenesisTheme.spacing.one),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // Continue only reports the choice through onConfirmation; hiding the dialog is left to
        // the caller.
        GenesisTextAction(
            text = stringResource(R.string.shared_ui_continue),
            modifier =
                Modifier.padding(
                    start = GenesisTheme.spacing.one,
                    top = GenesisTheme.spacing.half,
                    end = GenesisTheme.spacing.one,
                    bottom = GenesisTheme.spacing.half,
                ),
            onClick = onConfirmation,
        )
        // Cancel shares onDismissRequest with the dialog's own dismissal, so the caller sees a
        // cancel tap and a back press as the same event.
        GenesisTextAction(
            text = stringResource(R.string.shared_ui_cancel),
            modifier =
                Modifier.padding(
                    start = GenesisTheme.spacing.one,
                    top = GenesisTheme.spacing.half,
                    end = GenesisTheme.spacing.one,
                    bottom = GenesisTheme.spacing.half,
                ),
            onClick = onDismissRequest,
        )
    }
}

@Composable
fun ValreVioSSOAttentionDialog(onDismissRequest: () -> Unit, onConfirmation: () -> Unit) {
    // Only dismissOnClickOutside is changed, so taps outside the card are ignored. The Compose
    // default for a back press still applies, and it calls onDismissRequest.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(dismissOnClickOutside = false),
    ) {
        // requiredWidth ignores the narrower width limits the Dialog window passes down, so the
        // card can be wider than a default dialog. For example, a 400dp-wide screen gives 400 ×
        // 0.96 = 384dp.
        GenesisCard(
            modifier =
                Modifier
                    .fillMaxWidth()
                    // Card spans 96% of the screen width
                    .requiredWidth(LocalConfiguration.current.screenWidthDp.dp * 0.96f)
                    .padding(GenesisTheme.spacing.two),
        ) {
            // Children align to the start by default, so the icon opts into centring on its own;
            // the heading and paragraph fill the width instead.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The padding comes after size, so the drawn glyph is 45 − 2×2 = 41dp inside its
                // 45dp box.
                GenesisIcon(
                    icon = GenesisTheme.icons.status.informationCircleFill,
                    contentDescription = stringResource(id = R.string.pcp_library_attention),
                    modifier =
                        Modifier
                            .size(45.dp)
                            .align(Alignment.CenterHorizontally) // Ensure icon is centered horizontally
                            .padding(2.dp), // Padding around the icon
                    tint = GenesisTheme.actionPrimaryColor, // Set icon color
                )
                // Centring is done by textAlign over a full-width box rather than by aligning the
                // composable itself.
                GenesisHeadingText(
                    text = stringResource(R.string.shared_ui_attention),
                    style = GenesisHeadingTextStyle.LARGE,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(top = GenesisTheme.spacing.one),
                    textStyle =
                        TextStyle(
                            textAlign = TextAlign.Center,
                            fontWeight = FontWeight.W500,
                            lineHeight = 32.sp,
                        ),
                )
                // The extra horizontal padding sets the body text in from the card edge further
                // than the heading.
                GenesisParagraphText(
                    text = stringResource(R.string.shared_ui_attention_description),
                    style = GenesisParagraphTextStyle.BASE,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = GenesisTheme.spacing.two,
                                top = GenesisTheme.spacing.one,
                                end = GenesisTheme.spacing.two,
                            ),
                )
                // Passes the same callbacks through unchanged, so this row is the only place the
                // two actions are bound.
                ButtonLayout(onDismissRequest, onConfirmation)
            }
        }
    }
}

@Preview
@Composable
fun ValreVioSSOAttentionDialogPreview() {
    // In the call, the first {} is onDismissRequest and the trailing lambda is onConfirmation;
    // both do nothing in the preview.
    GenesisTheme { ValreVioSSOAttentionDialog({}) {} }
}
