/*
 * Shows a modal attention dialog with an information icon, a heading, a description paragraph and
 * a row with Continue and Cancel buttons. SSOAttentionDialog builds the card and passes the
 * caller's two callbacks to ButtonLayout, while TextContent adds the two text blocks. Continue
 * calls onConfirmation. Cancel and a system dismiss both call onDismissRequest, so the caller
 * cannot tell them apart. The dialog stays on screen while it is composed, so the caller must stop
 * composing it inside these callbacks to close it.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.ui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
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
import androidx.compose.ui.window.Dialog

import com.tellarel.thirdparty.capability.highmark.contact_information.R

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
 * The opt-in is needed because each child sets testTagsAsResourceId, which is marked experimental
 * in Compose UI.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun SSOAttentionDialog(
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
) {
    // Compose's Dialog calls onDismissRequest on back press or a tap outside the card, using its
    // default properties.
    Dialog(onDismissRequest = { onDismissRequest() }) {
        // requiredWidth ignores the incoming width constraint, so the card is 96% of the screen
        // width even if the dialog window is narrower. For example, a 400dp-wide screen gives a
        // 384dp card.
        GenesisCard(
            modifier = Modifier
                .fillMaxWidth()
                .requiredWidth(LocalConfiguration.current.screenWidthDp.dp * 0.96f),
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = GenesisTheme.spacing.oneAndHalf
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The Column aligns children to the start, so the icon overrides this to
                    // centre itself. Because the padding comes after size, the 48dp slot keeps 2dp
                    // of padding on each side, leaving a 44dp drawn icon.
                    GenesisIcon(
                        icon = GenesisTheme.icons.status.informationCircleFill,
                        modifier = Modifier
                            .size(48.dp)
                            .align(Alignment.CenterHorizontally)
                            .padding(2.dp)
                            .semantics { testTagsAsResourceId = true },
                        tint = GenesisTheme.actionPrimaryColor(),
                        contentDescription = stringResource(
                            R.string.ci_library_attention
                        ),
                    )
                    // The heading and description read the theme's spacing, so they must stay
                    // inside this Column to keep its padding.
                    TextContent()
                    // The lambdas read the current parameters when clicked, so a recomposition
                    // with new callbacks still reaches the buttons.
                    ButtonLayout({ onDismissRequest() }, { onConfirmation() })
                }
            }
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun TextContent() {
    GenesisHeadingText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = GenesisTheme.spacing.oneAndHalf
            )
            .semantics { testTagsAsResourceId = true },
        text = stringResource(R.string.ci_library_attention),
        style = GenesisHeadingTextStyle.X_LARGE,
        textStyle = TextStyle(
            fontWeight = FontWeight.W700,
            textAlign = TextAlign.Center,
        ),
    )

    // The padding is uneven: two spacing units at the start and one unit at the end.
    GenesisParagraphText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = GenesisTheme.spacing.two,
                end = GenesisTheme.spacing.one,
                top = GenesisTheme.spacing.two
            )
            .semantics { testTagsAsResourceId = true },
        text = stringResource(R.string.ci_library_sso_dialog_description),
        style = GenesisParagraphTextStyle.BASE,
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun ButtonLayout(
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
        // Continue is declared first, so it sits on the left in left-to-right layouts. Its end
        // padding gives the gap before Cancel.
        GenesisButton(
            text = "Continue",
            modifier = Modifier
                .padding(end = GenesisTheme.spacing.two)
                .semantics { testTagsAsResourceId = true },
            onClick = { onConfirmation() },
            style = GenesisButtonStyle.TERTIARY_QUIET
        )

        GenesisButton(
            text = "Cancel",
            onClick = { onDismissRequest() },
            style = GenesisButtonStyle.TERTIARY_QUIET,
            modifier = Modifier.semantics { testTagsAsResourceId = true }
        )
    }

}

/**
 * The preview passes no-op callbacks, so the buttons and dismiss do nothing there.
 */
@Preview
@Composable
internal fun SSOAttentionDialogPreview() {
    // GenesisTheme supplies the spacing, icons and colours that every child reads.
    GenesisTheme {
        SSOAttentionDialog({}, {})
    }
}
