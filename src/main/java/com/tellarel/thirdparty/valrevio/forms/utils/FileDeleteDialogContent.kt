/*
 * Renders a two-choice prompt as a vertical stack: a large heading, a medium-weight paragraph,
 * then a row holding two tappable text labels. The class keeps no state. It takes two callbacks
 * when it is constructed, and calling the instance from a composable draws the content. A tap on
 * the left label runs onNo and a tap on the right label runs onYes. Nothing here dismisses or
 * deletes anything, so those actions belong to whoever supplies the callbacks.
 */
package com.tellarel.thirdparty.valrevio.forms.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.datetime.actionPrimaryColor

import com.tellarel.thirdparty.capability.highmark.forms.R

import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * The callbacks are fixed for the life of the instance. Each tap calls its callback directly, so
 * two quick taps call it twice.
 */
class FileDeleteDialogContent(private val onNo: () -> Unit,
                              private val onYes: () -> Unit,) {
    @Composable
    operator fun invoke() {
        // Children align to the start, but the heading and paragraph fill the width and centre
        // their own text, so they still appear centred. The 70dp bottom padding leaves space under
        // the buttons.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp,top = 30.dp, bottom = 70.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {

            // Filling the width makes TextAlign.Center centre the text across the whole column
            // rather than within the text's own width.
            GenesisHeadingText(
                text = stringResource(R.string.forms_library_are_you_sure_you_want_to_delete_this_attachment),
                GenesisHeadingTextStyle.X_LARGE,
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(
                    textAlign = TextAlign.Center,
                )
            )

            GenesisParagraphText(
                text = stringResource(R.string.forms_library_the_selected_attachment_will_),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 22.dp),
                GenesisParagraphTextStyle.BASE,
                textStyle = TextStyle(
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Center
                )
            )

            // Arrangement.Center packs both labels together in the middle. The only gap between
            // them is the 55dp end padding on the left label.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 42.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Center,
            ) {

                    // Padding is applied before clickable, so the 55dp gap lies outside the
                    // tappable area. Only the label's own bounds react to taps.
                    GenesisHeadingText(
                        text = stringResource(R.string.forms_library_no),
                        GenesisHeadingTextStyle.MEDIUM,
                        modifier = Modifier
                            .padding(end = 55.dp)
                            .clickable(
                                onClick = { onNo() }
                            ),
                        textStyle = TextStyle(
                            color = GenesisTheme.actionPrimaryColor,
                            textAlign = TextAlign.Center
                        )
                    )
                // With no padding, the tap target is exactly the text bounds.
                GenesisHeadingText(
                    text = stringResource(R.string.forms_library_yes),
                    GenesisHeadingTextStyle.MEDIUM,
                    modifier = Modifier.clickable(
                        onClick = { onYes() }
                    ),
                    textStyle = TextStyle(
                        color = GenesisTheme.actionPrimaryColor,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}
