/*
 * Builds two modal Compose dialogs on the Genesis design system. One reports an unexpected error
 * and offers a single OK action; the other asks the user to confirm leaving a form, with No and
 * Yes actions. Both place a padded card inside a Dialog and stack an icon, a heading and paragraph
 * text in a column with matching spacing and typography. Neither keeps any state of its own: they
 * report taps through the caller's callbacks, and the caller decides when to stop composing them.
 */
package com.tellarel.thirdparty.shared.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import app.datetime.actionPrimaryColor

import com.tellarel.thirdparty.valrevio.shared.R

import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Shows fixed error text from string resources, so no error details reach the user. Back press, a
 * tap outside the card and the OK label all call the same onDismissRequest, so the caller cannot
 * tell them apart. The dialog stays on screen until the caller removes it from composition.
 */
@Composable
fun APIErrorDialog(
    onDismissRequest: () -> Unit,
) {
    // With default dialog properties, Compose calls this lambda on a back press or a tap outside
    // the dialog window.
    Dialog(onDismissRequest = { onDismissRequest() }) {
        GenesisCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // The padding is given as start, top, end, bottom, so the bottom gets 70dp of space
            // under the last item. The column aligns children to Start, but each child either
            // fills the width with centered text or aligns itself to the center, so the content
            // still appears centered.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp, 30.dp, 16.dp, 70.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // size is applied before padding, so the 48dp box keeps 2dp of inset and the icon
                // draws in the inner 44dp.
                GenesisIcon(
                    icon = GenesisTheme.icons.status.informationCircleFill,
                    contentDescription = "",
                    modifier = Modifier
                        .size(48.dp)
                        .align(Alignment.CenterHorizontally)
                        .padding(2.dp),
                    tint = actionPrimaryColor(GenesisTheme)
                )

                // The heading fills the card width, so TextAlign.Center centers the text across
                // the whole card and not just within its own measured width.
                GenesisHeadingText(
                    text = stringResource(R.string.forms_library_oops_something_went_wrong),
                    style = GenesisHeadingTextStyle.X_LARGE,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 22.dp),
                    textStyle = TextStyle(textAlign = TextAlign.Center)
                )

                GenesisParagraphText(
                    text = stringResource(R.string.forms_library_we_re_sorry_but_an_unexpected_error_has_occurred),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 22.dp),
                    style = GenesisParagraphTextStyle.BASE,
                    textStyle = TextStyle(
                        fontWeight = FontWeight.W500,
                        textAlign = TextAlign.Center
                    )
                )

                // Its top gap is only 6dp, against 22dp above the first paragraph, so the two
                // paragraphs read as one block.
                GenesisParagraphText(
                    text = stringResource(R.string.forms_library_please_try_again),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 6.dp),
                    style = GenesisParagraphTextStyle.BASE,
                    textStyle = TextStyle(
                        fontWeight = FontWeight.W500,
                        textAlign = TextAlign.Center
                    )
                )

                // The OK action is heading text made clickable, not a button. The padding comes
                // before clickable in the chain, so the 18dp top gap sits outside the tap area,
                // and only the text itself responds to taps.
                GenesisHeadingText(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 18.dp)
                        .clickable {
                            onDismissRequest()
                        },
                    text = stringResource(R.string.forms_library_ok),
                    style = GenesisHeadingTextStyle.MEDIUM,
                    textStyle = TextStyle(
                        fontWeight = FontWeight.W700,
                        color = actionPrimaryColor(GenesisTheme), textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}

@Preview
@Composable
fun DialogPreviewError() {
    GenesisTheme {
    }
}


/**
 * No, back press and a tap outside all call onDismissRequest; only Yes calls onConfirmation.
 * Neither path closes the dialog, so when confirming the caller must hide it as well as act on the
 * choice.
 */
@Composable
fun FormCloseConfirmationDialog(
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
) {
    Dialog(onDismissRequest = { onDismissRequest() }) {
        GenesisCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp, 30.dp, 16.dp, 70.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                GenesisIcon(
                    icon = GenesisTheme.icons.status.informationCircleFill,
                    contentDescription = "",
                    modifier = Modifier
                        .size(48.dp)
                        .align(Alignment.CenterHorizontally)
                        .padding(2.dp),
                    tint = actionPrimaryColor(GenesisTheme)
                )

                GenesisHeadingText(
                    text = stringResource(R.string.forms_library_attention),
                    style = GenesisHeadingTextStyle.X_LARGE,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 22.dp),
                    textStyle = TextStyle(textAlign = TextAlign.Center)
                )

                GenesisParagraphText(
                    text = stringResource(R.string.forms_library_are_you_sure_you_want_to_exi),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 22.dp),
                    style = GenesisParagraphTextStyle.BASE,
                    textStyle = TextStyle(
                        fontWeight = FontWeight.W500,
                        textAlign = TextAlign.Center
                    )
                )

                // The row centers its two labels, and its 42dp top padding sets them apart from
                // the question text above.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 42.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // The 55dp end padding comes before clickable, so the gap between No and Yes
                    // is not part of either tap area.
                    GenesisHeadingText(
                        modifier = Modifier
                            .padding(end = 55.dp)
                            .clickable {
                                onDismissRequest()
                            },
                        text = stringResource(R.string.forms_library_no),
                        style = GenesisHeadingTextStyle.MEDIUM,
                        textStyle = TextStyle(
                            color =actionPrimaryColor(GenesisTheme),
                            textAlign = TextAlign.Center
                        )
                    )

                    // Yes has no padding, so its tap area is just the bounds of the text.
                    GenesisHeadingText(
                        modifier = Modifier
                            .clickable { onConfirmation() },
                        text = stringResource(R.string.forms_library_yes),
                        style = GenesisHeadingTextStyle.MEDIUM,
                        textStyle = TextStyle(
                            color = actionPrimaryColor(GenesisTheme),
                            textAlign = TextAlign.Center
                        )
                    )
                }
            }
        }
    }
}
