/*
 * Two Compose pop-ups for the COB library screens: an error notice shown in a platform Dialog
 * window, and a full-screen confirmation drawn in the caller's own layout before a form is
 * abandoned, plus a preview of the first. Neither composable keeps any state of its own. The
 * caller decides when each one is shown and removes it from composition in response to the
 * callbacks. All text and colours come from the Genesis theme or the library's own resources and
 * drawables.
 */
package com.tellarel.thirdparty.capability.highmark.cob.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog

import com.tellarel.thirdparty.capability.highmark.cob.COBLibrary
import com.tellarel.thirdparty.capability.highmark.cob.R

import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
@Preview
fun DialogPreviewError() {
    // The preview passes an empty dismiss lambda, so tapping OK or outside the dialog does nothing
    // in the preview.
    GenesisTheme{ APIErrorDialog(){
        } }
}

/**
 * Every way out of this dialog calls the same onDismissRequest: a back press, a tap outside the
 * window through Dialog, and the OK text. The dialog stays on screen until the caller stops
 * composing it.
 */
@Composable
fun APIErrorDialog(onDismissRequest: () -> Unit) {
    Dialog(onDismissRequest = { onDismissRequest() }) {
        // requiredWidth ignores the narrower width limit that the Dialog window passes down. This
        // forces the card to the full screen width and centres it, for example 360dp on a
        // 360dp-wide screen. The padding after it is applied inside that width, so the visible
        // card is inset by GenesisTheme.spacing.one on each side.
        GenesisCard(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .requiredWidth(LocalConfiguration.current.screenWidthDp.dp)
                    .padding(GenesisTheme.spacing.one),
            contentPadding = PaddingValues(horizontal = 0.dp),
        ) {
            // The column aligns its children to Start, but the text children fill the width and
            // centre their own text. The icon and the OK label override the alignment with
            // CenterHorizontally.
            Column(
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp,top = 36.dp, end = 16.dp, bottom=36.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                GenesisIcon(
                    modifier = Modifier
                        .size(48.dp)
                        .align(Alignment.CenterHorizontally),
                    icon = GenesisTheme.icons.status.informationCircleFill,
                    contentDescription = "",
                    tint = GenesisTheme.colors.interactive.actionPrimary
                )

                GenesisHeadingText(
                    modifier = Modifier.fillMaxWidth().padding(top = 26.dp),
                    style = GenesisHeadingTextStyle.X_LARGE,
                    text = stringResource(R.string.cob_library_oops_something_went_wrong),
                    textStyle = TextStyle(
                     textAlign = TextAlign.Center
                   )
                )
                GenesisParagraphText(
                    modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                    style = GenesisParagraphTextStyle.BASE,
                    text = stringResource(R.string.cob_library_we_re_sorry_but_an_unexpected_error_has_occurred),
                    textStyle = TextStyle(fontWeight = FontWeight.W500, textAlign = TextAlign.Center)
                )
                GenesisParagraphText(
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    style = GenesisParagraphTextStyle.BASE,
                    text = stringResource(R.string.cob_library_please_try_again),
                    textStyle = TextStyle(fontWeight = FontWeight.W500, textAlign = TextAlign.Center)
                )
                // OK is heading text made clickable rather than a GenesisButton. Role.Button lets
                // accessibility services announce it as a button. The clickable comes after the
                // padding, so the 22dp top gap is not part of the tap target.
                GenesisHeadingText(
                    modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 22.dp)
                        .clickable(
                            role = Role.Button,
                            onClick = { onDismissRequest() }
                    ),
                    style = GenesisHeadingTextStyle.MEDIUM,
                    text = stringResource(R.string.cob_library_ok),
                    textStyle = TextStyle(color = GenesisTheme.colors.interactive.actionPrimary,
                        fontWeight = FontWeight.W700, textAlign = TextAlign.Center
                        )
                )
            }
        }
    }
}



/**
 * Unlike APIErrorDialog, this is not a Dialog window. It fills whatever parent it is placed in, so
 * it only covers the area of that parent and needs to be drawn above the form. Dismissal and
 * confirmation are separate callbacks.
 */
@Composable
fun FormCloseConfirmationDialog(
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit
) {
    // The full-size Box acts as a backdrop. A tap anywhere on it outside the sheet calls
    // onDismissRequest.
    Box (modifier = Modifier.fillMaxSize().background(COBLibrary.colors.blackColor).
    clickable(
        role = Role.Button,
        onClick = {
            onDismissRequest()
        }
    ), contentAlignment = Alignment.TopStart){
        // The child's own align(Alignment.BottomEnd) overrides the Box's TopStart
        // contentAlignment. Because the column also fills the width, it sits as a bottom sheet
        // with only its top corners rounded.
        Column(
            Modifier.fillMaxWidth().background(GenesisTheme.colors.surface.backgroundPrimary,
                shape = RoundedCornerShape(
                    topStart = GenesisTheme.spacing.half,
                    topEnd = GenesisTheme.spacing.half
                )
            ).align(Alignment.BottomEnd).clickable(
                role = Role.Button,
                onClick = {
                    // Consumes taps so they don't reach the dismissing backdrop
                }
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Padding is applied before clickable, so only the icon itself, not its padded margin,
            // responds to the tap that dismisses the sheet.
            GenesisIcon(
                modifier = Modifier.align(Alignment.End).padding(
                    top = GenesisTheme.spacing.threeQuarters,
                    end = GenesisTheme.spacing.one
                ).clickable(
                    role = Role.Button,
                    onClick = { onDismissRequest() }
                ),
                contentDescription = null,
                 icon =  GenesisTheme.icons.`interface`.close
            )
            // The heading is passed as the content slot of GenesisImageMessage, which lays it out
            // under the drawable with GenesisTheme.spacing.one between them.
            GenesisImageMessage(
                image = COBLibrary.drawables.formClosePageIcon,
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = GenesisTheme.spacing.one),
                spacing = GenesisTheme.spacing.one,
            ) {
                GenesisHeadingText(
                    text = "Your information may not have been saved. Would you like to leave the form?",
                    style = GenesisHeadingTextStyle.MEDIUM
                )
            }
            GenesisParagraphText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = GenesisTheme.spacing.twoAndHalf, top = GenesisTheme.spacing.one, end = GenesisTheme.spacing.twoAndHalf),
                style = GenesisParagraphTextStyle.BASE,
                text = "Your progress will not be saved and you will need to start from the beginning.",
                textStyle = TextStyle(
                    textAlign = TextAlign.Center
                )
            )
            // Only onConfirmation is called here, not onDismissRequest. The caller must both leave
            // the form and stop showing this sheet.
            GenesisButton(
                text = "Leave Form",
                style =  GenesisButtonStyle.PRIMARY,
                onClick = {
                    onConfirmation()
                },
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(GenesisTheme.spacing.one)
            )

            // Keep Going does the same thing as the close icon and a backdrop tap: each one calls
            // only onDismissRequest.
            GenesisButton(
                text = "Keep Going",
                style =  GenesisButtonStyle.SECONDARY,
                onClick = {
                    onDismissRequest()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = GenesisTheme.spacing.one, end = GenesisTheme.spacing.one, bottom = GenesisTheme.spacing.one)
            )
        }

    }


}
