/*
 * Two modal dialogs for the result of a request: one for an error and one for a success. Each
 * shows a centered status icon, a heading, message text and a single OK action inside a full-width
 * card. Both send every dismissal, whether from the dialog window or the OK action, to the
 * caller's onDismissRequest. Neither hides itself, so the caller must stop composing the dialog
 * inside that callback. A preview renders the error dialog inside the theme.
 */
package com.tellarel.thirdparty.capability.highmark.pcp.utils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.window.Dialog

import app.datetime.noPaddingValues
import app.datetime.paddingOne

import com.tellarel.thirdparty.capability.highmark.pcp.R

import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Shows a generic error with a retry hint; it stays on screen until the caller removes it from
 * composition in onDismissRequest.
 */
@Composable
fun APIErrorDialog(onDismissRequest: () -> Unit) {
    // Dismiss requests raised by the dialog window are passed straight to the caller's callback.
    Dialog(
        onDismissRequest = { onDismissRequest() },
    ) {

        GenesisCard(
            modifier = Modifier
                .fillMaxWidth().requiredWidth(LocalConfiguration.current.screenWidthDp.dp)
                .paddingOne(),
            contentPadding = GenesisTheme.noPaddingValues,
        ) {
            // The column aligns children to the start, but each child overrides this: the icon and
            // the action center themselves with align, and the texts fill the width and center
            // their text.
            Column(
                modifier = Modifier
                    .fillMaxWidth().padding(start = 16.dp, top = 30.dp, bottom = 70.dp, end = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Padding is applied after size, so inside the 48dp box the icon draws in 44dp (48
                // minus 2 on each side).
                GenesisIcon(
                    icon = GenesisTheme.icons.status.informationCircleFill,
                    contentDescription = "",
                    modifier = Modifier
                        .size(48.dp)
                        .align(Alignment.CenterHorizontally)
                        .padding(2.dp),
                    tint = GenesisTheme.colors.interactive.actionPrimary,
                )

                GenesisHeadingText(
                    text = stringResource(id = R.string.pcp_library_oops_something_went_wrong),
                    style = GenesisHeadingTextStyle.X_LARGE,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 22.dp),
                    textStyle = TextStyle(textAlign = TextAlign.Center),
                )
                // Each text fills the width so that TextAlign.Center centers it in the card rather
                // than in its own wrapped width.
                GenesisParagraphText(
                    text = stringResource(id = R.string.pcp_library_we_re_sorry_but_an_unexpected_error_has_occurred),
                    style = GenesisParagraphTextStyle.BASE,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 22.dp),
                    textStyle = TextStyle(fontWeight = FontWeight.W500, textAlign = TextAlign.Center),
                )
                // The smaller 6dp top gap keeps the retry hint visually grouped with the sentence
                // above it.
                GenesisParagraphText(
                    text = stringResource(id = R.string.pcp_library_please_try_again),
                    style = GenesisParagraphTextStyle.BASE,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 6.dp),
                    textStyle = TextStyle(fontWeight = FontWeight.W500, textAlign = TextAlign.Center),
                )

                // OK calls the same callback as a window dismissal, so the caller handles both the
                // same way.
                GenesisTextAction(
                    text = stringResource(id = R.string.pcp_library_ok),
                    onClick = { onDismissRequest() },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 29.dp)
                )

            }
        }
    }
}

/**
 * Same layout as the error dialog, with a success icon and tint and a single message paragraph;
 * shared spacing has to be changed in both functions to keep them matching.
 */
@Composable
fun APISuccessDialog(onDismissRequest: () -> Unit) {
    Dialog(
        onDismissRequest = { onDismissRequest() },
    ) {

        GenesisCard(
            modifier = Modifier
                .fillMaxWidth().requiredWidth(LocalConfiguration.current.screenWidthDp.dp)
                .paddingOne(),
            contentPadding = GenesisTheme.noPaddingValues,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth().padding(start = 16.dp, top = 30.dp, bottom = 70.dp, end = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // 45dp box with 1dp padding gives a 43dp drawn icon, slightly smaller than the
                // error icon.
                GenesisIcon(
                    icon = GenesisTheme.icons.status.successStatusFilled,
                    contentDescription = "",
                    modifier = Modifier
                        .size(45.dp)
                        .align(Alignment.CenterHorizontally)
                        .padding(1.dp),
                    tint = GenesisTheme.colors.success.icon,
                )

                GenesisHeadingText(
                    text = stringResource(id = R.string.pcp_library_success),
                    style = GenesisHeadingTextStyle.X_LARGE,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 22.dp),
                    textStyle = TextStyle(textAlign = TextAlign.Center),
                )
                GenesisParagraphText(
                    text = stringResource(id = R.string.pcp_library_online_form_success_submitted_text),
                    style = GenesisParagraphTextStyle.BASE,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 22.dp),
                    textStyle = TextStyle(fontWeight = FontWeight.W500, textAlign = TextAlign.Center),
                )


                // As in the error dialog, this is the only in-dialog control, and it only forwards
                // to onDismissRequest.
                GenesisTextAction(
                    text = stringResource(id = R.string.pcp_library_ok),
                    onClick = { onDismissRequest() },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 29.dp)
                )

            }
        }
    }
}


/**
 * Only the error dialog has a preview; the success dialog is not previewed here.
 */
@Preview
@Composable
fun DialogPreviewError() {
    // The theme wrapper is needed because the dialog reads GenesisTheme icons and colors.
    GenesisTheme {
        // The empty callback means OK and outside dismissal do nothing in the preview.
        APIErrorDialog {
        }
    }
}
