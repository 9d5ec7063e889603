/*
 * Shows a modal error dialog with a fixed message that the user can only close.
 * ValreVioAPIErrorDialog opens a Dialog holding a card with a vertical Column: a status icon,
 * HeaderText, BodyText and a tappable OK label. The helpers read string resources only, so the
 * dialog shows the same text every time. Dismissal goes through the caller's onDismissRequest
 * alone, so the caller owns the dialog's visibility.
 */
package com.tellarel.thirdparty.capability.highmark.sul.dialogs

import androidx.compose.foundation.clickable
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
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.datetime.actionPrimaryColor
import app.datetime.noPaddingValues
import app.datetime.paddingOne
import com.tellarel.thirdparty.capability.highmark.sul.R
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun ValreVioAPIErrorDialog(
    onDismissRequest: () -> Unit,
) {
    // A Compose Dialog stays on screen while it is composed, so the caller must stop composing
    // this function in onDismissRequest. The same callback handles system dismissals such as back
    // presses.
    Dialog(onDismissRequest = onDismissRequest) {
        // requiredWidth ignores the width limits the Dialog window passes in, so the card is
        // measured at the full screen width in dp rather than the narrower default dialog width;
        // paddingOne is applied inside that width.
        GenesisCard(
            modifier = Modifier
                .fillMaxWidth()
                .requiredWidth(LocalConfiguration.current.screenWidthDp.dp)
                .paddingOne(),
            contentPadding = noPaddingValues()
        ) {
            // Vertical padding is the sum of the threeQuarters and oneAndHalf spacing tokens,
            // applied equally above and below the content.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = GenesisTheme.spacing.one,
                        top = GenesisTheme.spacing.threeQuarters.plus(GenesisTheme.spacing.oneAndHalf),
                        end = GenesisTheme.spacing.one,
                        bottom = GenesisTheme.spacing.threeQuarters.plus(GenesisTheme.spacing.oneAndHalf)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // align overrides the Column's Start alignment for this child only, so the icon is
                // centred.
                GenesisIcon(
                    icon = GenesisTheme.icons.status.informationCircleFill,
                    contentDescription = stringResource(R.string.shared_ui_library_exclamation_icon),
                    modifier = Modifier
                        .size(GenesisTheme.spacing.three)
                        .align(Alignment.CenterHorizontally),
                    tint = actionPrimaryColor()
                )

                HeaderText()

                // BodyText emits two paragraphs with no wrapper, and this Column stacks them.
                BodyText()

                // The OK heading acts as the only in-dialog close control; its top padding is half
                // of threeQuarters plus one.
                GenesisHeadingText(
                    text = stringResource(R.string.shared_ui_library_ok),
                    style = GenesisHeadingTextStyle.MEDIUM,
                    textStyle = TextStyle(
                        color = actionPrimaryColor(),
                        fontWeight = FontWeight.W700,
                        textAlign = TextAlign.Center
                    ),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(
                            top = (GenesisTheme.spacing.threeQuarters / 2).plus(
                                GenesisTheme.spacing.one
                            )
                        )
                        .clickable(role = Role.Button) {
                            // Runs the same callback as the Dialog's own dismissal, so both exits
                            // behave the same way.
                            onDismissRequest()
                        }
                )
            }
        }
    }
}

@Composable
fun HeaderText() {
    // fillMaxWidth together with TextAlign.Center centres the heading text across the card rather
    // than leaving it at the Column's start edge.
    GenesisHeadingText(
        text = stringResource(R.string.shared_ui_library_oops_something_went_wrong),
        style = GenesisHeadingTextStyle.X_LARGE,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = GenesisTheme.spacing.oneAndHalf.plus(GenesisTheme.spacing.quarter / 2)
            ),
        textStyle = TextStyle(
            textAlign = TextAlign.Center
        )
    )
}

@Composable
fun BodyText() {
    // Each paragraph fills the width so its centred alignment works; the first sits oneAndHalf
    // below the header.
    GenesisParagraphText(
        text = stringResource(R.string.shared_ui_library_we_re_sorry_but_an_unexpected_error_has_occurred),
        style = GenesisParagraphTextStyle.BASE,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = GenesisTheme.spacing.oneAndHalf),
        textStyle = TextStyle(
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.W500,
        )
    )

    // The half spacing keeps this line close to the sentence above it, as a follow-up to that
    // message.
    GenesisParagraphText(
        text = stringResource(R.string.shared_ui_library_please_try_again),
        style = GenesisParagraphTextStyle.BASE,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = GenesisTheme.spacing.half),
        textStyle = TextStyle(
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.W500,
        )
    )
}
