/*
 * Defines two modal Compose dialogs that share one layout: a card holding a padded column with a
 * centered status icon, centered heading and paragraph text, and tappable text actions at the
 * bottom. APIErrorDialog shows a generic error with a single OK action.
 * FormCloseConfirmationDialog asks the user to confirm, with No and Yes actions. Neither dialog
 * holds any state, so it stays on screen until the caller stops composing it from its callbacks.
 * Every element carries a test tag that is exposed as a resource id, so UI tests can find it by
 * id.
 */
package com.tellarel.thirdparty.valrevio.forms.utils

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

import colors.actionPrimaryColor

import com.tellarel.thirdparty.capability.highmark.forms.R

import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * A back press, a tap outside the dialog and a tap on OK all call the same onDismissRequest, so
 * the caller cannot tell these three apart. To hide the dialog, the caller must stop composing it
 * from inside that callback.
 */
@Composable
fun APIErrorDialog(
    onDismissRequest: () -> Unit
) {
    // Dialog calls this lambda on a back press or an outside tap, using its default properties.
    Dialog(onDismissRequest = { onDismissRequest() }) {
        // The card fills the dialog's width minus 16dp on each side. The column then adds its own
        // 16dp side padding, so text sits 32dp in from the card's outer edge.
        GenesisCard(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // The column aligns children to the start by default. The icon and the OK action
            // override this with align(CenterHorizontally). The text elements instead fill the
            // width and center their text through TextAlign. The 70dp bottom padding leaves empty
            // space below the last action.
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
                horizontalAlignment = Alignment.Start,
            ) {
                // The size is set before the padding, so the icon is drawn at 44dp inside a 48dp
                // box (48 minus 2dp on each side).
                GenesisIcon(
                    icon = GenesisTheme.icons.status.informationCircleFill,
                    contentDescription = "",
                    modifier = Modifier
                        .size(48.dp)
                        .align(Alignment.CenterHorizontally)
                        .padding(2.dp)
                        .semantics(mergeDescendants = false) {
                            // With this flag set, the testTag below is reported as a resource id.
                            // Tools that look up views by id can then find it.
                            testTagsAsResourceId = true
                        }
                        .testTag("error-dialog-information-circle"),
                    tint = GenesisTheme.actionPrimaryColor()
                )
                // The heading fills the width so that TextAlign.Center centers it across the card.
                // The 22dp top padding separates it from the icon.
                GenesisHeadingText(
                    text = stringResource(R.string.forms_library_oops_something_went_wrong),
                    style = GenesisHeadingTextStyle.X_LARGE,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 0.dp, top = 22.dp, end = 0.dp, bottom = 0.dp)
                        .semantics(mergeDescendants = false) {
                            testTagsAsResourceId = true
                        }
                        .testTag("error-dialog-oops-something-went-wrong"),
                    textStyle = TextStyle(
                        textAlign = TextAlign.Center
                    )
                )
                // An explicit TextStyle is passed alongside the BASE paragraph style to set a
                // medium weight and centered alignment.
                GenesisParagraphText(
                    text = stringResource(R.string.forms_library_we_re_sorry_but_an_unexpected_error_has_occurred),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 0.dp, top = 22.dp, end = 0.dp, bottom = 0.dp)
                        .semantics(mergeDescendants = false) {
                            testTagsAsResourceId = true
                        }
                        .testTag("error-dialog-unexpected-error"),
                    style = GenesisParagraphTextStyle.BASE,
                    textStyle = TextStyle(
                        fontWeight = FontWeight.W500,
                        textAlign = TextAlign.Center
                    )
                )
                // Its 6dp top gap is smaller than the 22dp gaps above, so this line reads as part
                // of the previous paragraph.
                GenesisParagraphText(
                    text = stringResource(R.string.forms_library_please_try_again),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 0.dp, top = 6.dp, end = 0.dp, bottom = 0.dp)
                        .semantics(mergeDescendants = false) {
                            testTagsAsResourceId = true
                        }
                        .testTag("error-dialog-please-try-again"),
                    style = GenesisParagraphTextStyle.BASE,
                    textStyle = TextStyle(
                        fontWeight = FontWeight.W500,
                        textAlign = TextAlign.Center
                    )
                )
                // Unlike the text above, this does not fill the width. The clickable area
                // therefore covers only the word itself, centered by align. The padding comes
                // before clickable in the chain, so the 18dp gap above the word is not part of the
                // tap target.
                GenesisHeadingText(
                    text = stringResource(R.string.forms_library_ok),
                    style = GenesisHeadingTextStyle.MEDIUM,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(start = 0.dp, top = 18.dp, end = 0.dp, bottom = 0.dp)
                        .clickable {
                            // The OK tap reuses the dismiss callback and has no separate action of
                            // its own.
                            onDismissRequest()
                        }
                        .semantics(mergeDescendants = false) {
                            testTagsAsResourceId = true
                        }
                        .testTag("error-dialog-ok"),
                    textStyle = TextStyle(
                        color = GenesisTheme.actionPrimaryColor(),
                        fontWeight = FontWeight.W700,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}

/**
 * The preview wraps the dialog in GenesisTheme because the dialog reads icons and colors from it.
 * The empty callback means taps do nothing in the preview.
 */
@Preview
@Composable
fun DialogPreviewError() {

    GenesisTheme {
        APIErrorDialog(onDismissRequest = { })
    }

}

/**
 * A back press, an outside tap and the No action call onDismissRequest. Yes calls only
 * onConfirmation and does not dismiss the dialog, so that callback must also hide the dialog if it
 * should close.
 */
@Composable
fun FormCloseConfirmationDialog(
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit
) {
    // This is the same dismiss wiring as in APIErrorDialog: Dialog calls it on a back press or an
    // outside tap.
    Dialog(onDismissRequest = { onDismissRequest() }) {
        // The card and column use the same sizes and padding as in APIErrorDialog, so both dialogs
        // look alike.
        GenesisCard(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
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
                horizontalAlignment = Alignment.Start,
            ) {
                // The icon uses the same test tag as in APIErrorDialog. UI tests tell the two
                // dialogs apart by their heading and action tags.
                GenesisIcon(
                    icon = GenesisTheme.icons.status.informationCircleFill,
                    contentDescription = "",
                    modifier = Modifier
                        .size(48.dp)
                        .align(Alignment.CenterHorizontally)
                        .padding(2.dp)
                        .semantics(mergeDescendants = false) {
                            testTagsAsResourceId = true
                        }
                        .testTag("error-dialog-information-circle"),
                    tint = GenesisTheme.actionPrimaryColor()
                )
                // The heading fills the width and centers its text, with a 22dp gap below the
                // icon.
                GenesisHeadingText(
                    text = stringResource(R.string.forms_library_attention),
                    style = GenesisHeadingTextStyle.X_LARGE,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 0.dp, top = 22.dp, end = 0.dp, bottom = 0.dp)
                        .semantics(mergeDescendants = false) {
                            testTagsAsResourceId = true
                        }
                        .testTag("error-dialog-attention"),
                    textStyle = TextStyle(
                        textAlign = TextAlign.Center
                    )
                )
                // The question paragraph uses the same medium weight and centering as the error
                // dialog's paragraphs.
                GenesisParagraphText(
                    text = stringResource(R.string.forms_library_are_you_sure_you_want_to_exi),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 0.dp, top = 22.dp, end = 0.dp, bottom = 0.dp)
                        .semantics(mergeDescendants = false) {
                            testTagsAsResourceId = true
                        }
                        .testTag("error-dialog-are-you-sure-you-want-to-exit"),
                    style = GenesisParagraphTextStyle.BASE,
                    textStyle = TextStyle(
                        fontWeight = FontWeight.W500,
                        textAlign = TextAlign.Center
                    )
                )
                // The row places the two actions side by side and centers the pair as a whole. The
                // 42dp top padding separates them from the question.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 42.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ){

                    // The 55dp end padding is applied before clickable. It spaces No apart from
                    // Yes without widening No's tap target.
                    GenesisHeadingText(
                        text = stringResource(R.string.forms_library_no),
                        style = GenesisHeadingTextStyle.MEDIUM,

                        modifier = Modifier
                            .padding(end = 55.dp)
                            .clickable {
                                // Choosing No is handled exactly like dismissing the dialog.
                                onDismissRequest()
                            }
                            .semantics(mergeDescendants = false) {
                                testTagsAsResourceId = true
                            }
                            .testTag("error-dialog-no"),
                        textStyle = TextStyle(
                            color = GenesisTheme.actionPrimaryColor(),
                            textAlign = TextAlign.Center
                        )
                    )
                    // Yes has no padding, so its tap target is just the text. The 55dp gap to its
                    // left comes from the No element.
                    GenesisHeadingText(
                        text = stringResource(R.string.forms_library_yes),
                        style = GenesisHeadingTextStyle.MEDIUM,
                        modifier = Modifier

                            .clickable {
                                // Only this action reports confirmation. Dismissal on Yes is left
                                // to the caller.
                                onConfirmation()
                            }
                            .semantics(mergeDescendants = false) {
                                testTagsAsResourceId = true
                            }
                            .testTag("error-dialog-yes"),
                        textStyle = TextStyle(
                            color = GenesisTheme.actionPrimaryColor(),
                            textAlign = TextAlign.Center
                        )
                    )

                }
            }
        }
    }
}
