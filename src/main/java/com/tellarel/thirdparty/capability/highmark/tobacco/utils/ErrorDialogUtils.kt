/*
 * Builds three modal dialogs that share one layout: a generic API error, a success confirmation
 * and an error showing the tobacco_library_more_attempt_error message, plus two previews. Each
 * dialog wraps a GenesisCard inside a Compose Dialog. The card holds one top-aligned Column: an
 * icon, a heading, one or two centred paragraphs and an OK text action. The caller owns
 * visibility. Each dialog shows while it is in composition, and both the OK action and the
 * Dialog's own dismissal call the same onDismissRequest. The caller must drop the dialog from
 * composition there to close it.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.utils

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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import app.datetime.actionPrimaryColor
import app.datetime.noPaddingValues
import app.datetime.paddingOne

import com.tellarel.thirdparty.capability.highmark.tobacco.R

import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Shows the generic failure message with an information icon tinted in the primary action colour.
 * It takes no error details, so the heading and both paragraphs always come from fixed string
 * resources.
 */
@Composable
fun APIErrorDialog(
    onDismissRequest: () -> Unit
) {
    // Dialog calls onDismissRequest on back press or a tap outside the card under its default
    // properties. It does not remove itself, so a caller that ignores the callback leaves the
    // dialog on screen.
    Dialog(onDismissRequest = onDismissRequest) {
        // requiredWidth ignores the width limit the Dialog window passes down and forces the card
        // to the full screen width from LocalConfiguration. Any insetting is then left to
        // paddingOne. Zeroing contentPadding leaves the Column's own padding as the only inner
        // spacing.
        GenesisCard(
            modifier = Modifier.fillMaxWidth().requiredWidth(LocalConfiguration.current.screenWidthDp.dp).paddingOne(GenesisTheme),
            contentPadding = GenesisTheme.noPaddingValues
        ) {
            // Padding is asymmetric: 30dp above the icon and 70dp below the OK action. Children
            // set their own centring, either with align(CenterHorizontally) or with fillMaxWidth
            // plus centred text, because the Column's default alignment is Start.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 30.dp,
                        end = 16.dp,
                        bottom = 70.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Because size comes before padding, the icon box is 48dp and the glyph is drawn
                // in the inner 48 − 2×2 = 44dp. Reordering the two would change the rendered size.
                GenesisIcon(
                    icon = GenesisTheme.icons.status.informationCircleFill,
                    contentDescription = "",
                    tint = GenesisTheme.colors.actionPrimaryColor,
                    modifier = Modifier
                        .size(48.dp)
                        .align(Alignment.CenterHorizontally)
                        .padding(2.dp)
                        .semantics(mergeDescendants = false){
                            // This makes the testTag below visible as a view resource id, so UI
                            // Automator-style tests outside Compose can find the node. The same
                            // pair of semantics and testTag is repeated on every element that
                            // tests look up.
                            testTagsAsResourceId = true
                        }
                        .testTag("tobacco-error-dialog-information-circle")
                )
                // The heading fills the width, so TextAlign.Center centres it in the card. The
                // 22dp top padding sets the gap below the icon.
                GenesisHeadingText(
                    text = stringResource(R.string.tobacco_library_oops_something_went_wrong),
                    style = GenesisHeadingTextStyle.X_LARGE,
                    textStyle = TextStyle(textAlign = TextAlign.Center),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 22.dp)
                        .semantics(mergeDescendants = false){
                            testTagsAsResourceId = true
                        }
                        .testTag("tobacco-error-dialog-oops-something-went-wrong")
                )
                // First body line, 22dp below the heading, at medium weight (W500) so it differs
                // from regular paragraph text.
                GenesisParagraphText(
                    text = stringResource(R.string.tobacco_library_we_re_sorry_but_an_unexpected_error_has_occurred),
                    style = GenesisParagraphTextStyle.BASE,
                    textStyle = TextStyle(textAlign = TextAlign.Center, fontWeight = FontWeight.W500),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 22.dp)
                        .semantics(mergeDescendants = false){
                            testTagsAsResourceId = true
                        }
                        .testTag("tobacco-error-dialog-unexpected-error")
                )
                // Only 6dp of top padding here, against 22dp elsewhere, so this line reads as a
                // continuation of the paragraph above rather than a new block.
                GenesisParagraphText(
                    text = stringResource(R.string.tobacco_library_please_try_again),
                    style = GenesisParagraphTextStyle.BASE,
                    textStyle = TextStyle(textAlign = TextAlign.Center, fontWeight = FontWeight.W500),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 6.dp)
                        .semantics(mergeDescendants = false){
                            testTagsAsResourceId = true
                        }
                        .testTag("tobacco-error-dialog-please-try-again")
                )
                // The OK action reuses onDismissRequest, so tapping it and dismissing from outside
                // reach the caller identically. The 29dp gap plus the Column's 70dp bottom padding
                // give the space below the button.
                GenesisTextAction(
                    text = stringResource(R.string.tobacco_library_ok),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 29.dp)
                        .semantics(mergeDescendants = false){
                            testTagsAsResourceId = true
                        }
                        .testTag("tobacco-error-dialog-ok"),
                    onClick = onDismissRequest
                )
            }
        }
    }
}

/**
 * Same card and Column layout as APIErrorDialog, with a success icon and heading and a single
 * message paragraph. Its test tags use the tobacco-success prefix, so tests can tell it apart from
 * the error dialogs.
 */
@Composable
fun APISuccessDialog(
    onDismissRequest: () -> Unit
) {
    Dialog(onDismissRequest = onDismissRequest) {
        GenesisCard(
            modifier = Modifier.fillMaxWidth().requiredWidth(LocalConfiguration.current.screenWidthDp.dp).paddingOne(GenesisTheme),
            contentPadding = GenesisTheme.noPaddingValues
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 30.dp,
                        end = 16.dp,
                        bottom = 70.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The icon box is 45dp with 1dp padding, so the glyph gets 45 − 2 = 43dp, about
                // 1dp smaller than the 44dp in APIErrorDialog. The tint comes from the theme's
                // success icon colour.
                GenesisIcon(
                    icon = GenesisTheme.icons.status.successStatusFilled,
                    contentDescription = "",
                    tint = GenesisTheme.colors.success.icon,
                    modifier = Modifier
                        .size(45.dp)
                        .align(Alignment.CenterHorizontally)
                        .padding(1.dp)
                        .semantics(mergeDescendants = false){
                            testTagsAsResourceId = true
                        }
                        .testTag("tobacco-success-icon")
                )
                GenesisHeadingText(
                    text = stringResource(R.string.tobacco_library_success),
                    style = GenesisHeadingTextStyle.X_LARGE,
                    textStyle = TextStyle(textAlign = TextAlign.Center),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 22.dp)
                        .semantics(mergeDescendants = false){
                            testTagsAsResourceId = true
                        }
                        .testTag("tobacco-success-text")
                )
                // This is the only paragraph. Because no "please try again" line follows, the OK
                // action sits 29dp directly below this text.
                GenesisParagraphText(
                    text = stringResource(R.string.tobacco_library_online_form_success_submitted_text),
                    style = GenesisParagraphTextStyle.BASE,
                    textStyle = TextStyle(textAlign = TextAlign.Center, fontWeight = FontWeight.W500),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 22.dp)
                        .semantics(mergeDescendants = false){
                            testTagsAsResourceId = true
                        }
                        .testTag("tobacco-success-changes-saved")
                )

                // Tagged tobacco-success-dialog-ok, distinct from the error dialogs'
                // tobacco-error-dialog-ok, so a test can confirm which dialog's button it pressed.
                GenesisTextAction(
                    text = stringResource(R.string.tobacco_library_ok),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 29.dp)
                        .semantics(mergeDescendants = false){
                            testTagsAsResourceId = true
                        }
                        .testTag("tobacco-success-dialog-ok"),
                    onClick = onDismissRequest
                )
            }
        }
    }
}

/**
 * This preview renders APISuccessDialog, not an error dialog. A no-op dismissal is enough because
 * the preview never closes.
 */
@Composable
@Preview()
fun DialogPreviewError() {
    GenesisTheme {
        APISuccessDialog(
            onDismissRequest = { },
        )
    }
}

/**
 * This preview renders MoreAttemptError inside GenesisTheme so the theme colours and icons
 * resolve.
 */
@Composable
@Preview()
fun DialogAttemptError() {
    // GenesisTheme must wrap the dialog because every colour, icon and padding helper inside reads
    // from it.
    GenesisTheme {
        MoreAttemptError(
            onDismissRequest = { },
        )
    }
}

/**
 * Same layout as APIErrorDialog, with the error heading and the more-attempt message, and the
 * information icon tinted with the critical background colour. Its icon, "please try again" and OK
 * tags match APIErrorDialog's exactly. A lookup by those tags alone therefore matches either
 * dialog, and only the heading and first paragraph tags differ.
 */
@Composable
fun MoreAttemptError(onDismissRequest: () -> Unit) {
    Dialog(onDismissRequest = onDismissRequest) {
        GenesisCard(
            modifier = Modifier.fillMaxWidth().requiredWidth(LocalConfiguration.current.screenWidthDp.dp).paddingOne(GenesisTheme),
            contentPadding = GenesisTheme.noPaddingValues
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 30.dp,
                        end = 16.dp,
                        bottom = 70.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The icon uses the success dialog's 45dp size and 1dp padding rather than the
                // 48dp and 2dp of APIErrorDialog, even though it shows the same information glyph.
                GenesisIcon(
                    icon = GenesisTheme.icons.status.informationCircleFill,
                    contentDescription = "",
                    tint = GenesisTheme.colors.primary.backgroundCriticalDefault,
                    modifier = Modifier
                        .size(45.dp)
                        .align(Alignment.CenterHorizontally)
                        .padding(1.dp)
                        .semantics(mergeDescendants = false){
                            testTagsAsResourceId = true
                        }
                        .testTag("tobacco-error-dialog-information-circle")
                )
                // The heading text comes from tobacco_library_error rather than the "oops" string
                // used by APIErrorDialog. Its tag tobacco-error-dialog-error-text is what
                // separates the two in tests.
                GenesisHeadingText(
                    text = stringResource(R.string.tobacco_library_error),
                    style = GenesisHeadingTextStyle.X_LARGE,
                    textStyle = TextStyle(textAlign = TextAlign.Center),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 22.dp)
                        .semantics(mergeDescendants = false){
                            testTagsAsResourceId = true
                        }
                        .testTag("tobacco-error-dialog-error-text")
                )
                // Tests locate this paragraph as tobacco-error-dialog-unable-to-save-changes, even
                // though its text comes from tobacco_library_more_attempt_error. Renaming either
                // one means updating the tests that use that tag.
                GenesisParagraphText(
                    text = stringResource(R.string.tobacco_library_more_attempt_error),
                    style = GenesisParagraphTextStyle.BASE,
                    textStyle = TextStyle(textAlign = TextAlign.Center, fontWeight = FontWeight.W500),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 22.dp)
                        .semantics(mergeDescendants = false){
                            testTagsAsResourceId = true
                        }
                        .testTag("tobacco-error-dialog-unable-to-save-changes")
                )
                // Same string, spacing and tag as the matching line in APIErrorDialog, so the two
                // dialogs end identically.
                GenesisParagraphText(
                    text = stringResource(R.string.tobacco_library_please_try_again),
                    style = GenesisParagraphTextStyle.BASE,
                    textStyle = TextStyle(textAlign = TextAlign.Center, fontWeight = FontWeight.W500),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 6.dp)
                        .semantics(mergeDescendants = false){
                            testTagsAsResourceId = true
                        }
                        .testTag("tobacco-error-dialog-please-try-again")
                )
                // The same OK action as APIErrorDialog, including the tobacco-error-dialog-ok tag,
                // and it also forwards straight to onDismissRequest.
                GenesisTextAction(
                    text = stringResource(R.string.tobacco_library_ok),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 29.dp)
                        .semantics(mergeDescendants = false){
                            testTagsAsResourceId = true
                        }
                        .testTag("tobacco-error-dialog-ok"),
                    onClick = onDismissRequest
                )
            }
        }
    }
}
