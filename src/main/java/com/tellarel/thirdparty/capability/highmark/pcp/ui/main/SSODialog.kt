/*
 * Shows a modal attention dialog that asks the user to continue or cancel, built from Genesis
 * theme components. SSOAttentionDialog opens a Dialog holding a card whose column stacks an icon,
 * then TextContent, then ButtonLayout. The two callbacks pass down unchanged, and onDismissRequest
 * serves both the dialog's own dismissal and the Cancel button. isTelehealth only picks which
 * description string TextContent shows.
 */
package com.tellarel.thirdparty.capability.highmark.pcp.ui.main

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
import app.datetime.actionPrimaryColor
import com.tellarel.thirdparty.capability.highmark.pcp.R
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
 * Centers the Continue and Cancel buttons in one row; the end padding on Continue is the only gap
 * between them, and both labels are literal strings rather than resources.
 */
@Composable
fun ButtonLayout(
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = GenesisTheme.spacing.twoAndHalf, bottom = GenesisTheme.spacing.twoAndHalf),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // Continue only calls onConfirmation; nothing here hides the dialog, so it stays open
        // until the caller stops composing SSOAttentionDialog.
        GenesisButton(
            text = "Continue",
            style = GenesisButtonStyle.PRIMARY,
            modifier = Modifier
                .padding(end = GenesisTheme.spacing.two)
                .semantics { testTagsAsResourceId = true },
            onClick = onConfirmation,
        )
        // Cancel reuses onDismissRequest, so the caller cannot tell a Cancel tap from a back press
        // or an outside tap.
        GenesisButton(
            text = "Cancel",
            style = GenesisButtonStyle.SECONDARY,
            modifier = Modifier
                .semantics { testTagsAsResourceId = true },
            onClick = onDismissRequest,
        )
    }
}

/**
 * Previews the isTelehealth = true variant; the trailing lambda is onConfirmation and both
 * callbacks do nothing.
 */
@Preview
@Composable
fun DialogPreviewError() {
    GenesisTheme {
        SSOAttentionDialog(true, {}) {}
    }
}

@Composable
fun SSOAttentionDialog(
    isTelehealth: Boolean,
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismissRequest,
    ) {
        // requiredWidth ignores the incoming maximum width, so the card can be wider than the
        // Dialog window would otherwise allow; on a 400dp-wide screen it measures 384dp.
        GenesisCard(
            // The card spans 96% of the screen width.
            Modifier
                .fillMaxWidth()
                .requiredWidth(LocalConfiguration.current.screenWidthDp.dp * 0.96f),

        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(top = GenesisTheme.spacing.oneAndHalf),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The icon's content description reuses the attention string that the heading
                // below also shows.
                GenesisIcon(
                    icon = GenesisTheme.icons.status.informationCircleFill,
                    contentDescription = stringResource(R.string.pcp_library_attention),
                    modifier = Modifier.size(48.dp).align(Alignment.CenterHorizontally).padding(2.dp)
                        .semantics { testTagsAsResourceId = true },
                    tint = GenesisTheme.actionPrimaryColor,
                )
                // Call order inside the Column sets the vertical order: icon, then texts, then
                // buttons.
                TextContent(isTelehealth)
                ButtonLayout(onDismissRequest, onConfirmation)
            }
        }
    }
}

/**
 * Emits three text components with no container of its own, so it relies on the caller's Column to
 * stack them.
 */
@Composable
fun TextContent(isTelehealth: Boolean) {
    GenesisHeadingText(
        text = stringResource(R.string.pcp_library_attention),
        style = GenesisHeadingTextStyle.X_LARGE,
        modifier = Modifier.fillMaxWidth().padding(top = GenesisTheme.spacing.oneAndHalf)
            .semantics { testTagsAsResourceId = true },
        textStyle = TextStyle(fontWeight = FontWeight.W700, textAlign = TextAlign.Center),
    )

    // true selects the telehealth description resource, and false selects the default one; only
    // this middle text changes between the two variants.
    val description = if (isTelehealth)
        stringResource(R.string.pcp_library_sso_dialog_discription_kyruus)
    else
        stringResource(R.string.pcp_library_sso_dialog_discription)

    GenesisHeadingText(
        text = description,
        style = GenesisHeadingTextStyle.MEDIUM,
        modifier = Modifier.fillMaxWidth()
            .padding(start = GenesisTheme.spacing.two, top = GenesisTheme.spacing.oneAndHalf, end = GenesisTheme.spacing.two)
            .semantics { testTagsAsResourceId = true },
        textStyle = TextStyle(
            fontWeight = FontWeight.W700,
            letterSpacing = 0.25.sp,
            textAlign = TextAlign.Center,
        ),
    )

    // The closing paragraph is the same in both variants and uses body style, unlike the two bold
    // centered headings above it.
    GenesisParagraphText(
        text = stringResource(R.string.pcp_library_sso_dialog_discription2),
        modifier = Modifier.fillMaxWidth()
            .padding(start = GenesisTheme.spacing.two, top = GenesisTheme.spacing.two, end = GenesisTheme.spacing.one)
            .semantics { testTagsAsResourceId = true },
        style = GenesisParagraphTextStyle.BASE,
    )
}
