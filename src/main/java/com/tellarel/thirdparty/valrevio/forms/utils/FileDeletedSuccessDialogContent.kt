/*
 * Renders a completion panel: a centred success icon, a large heading, a paragraph, and a single
 * tappable label that runs onClose. Like the two-choice prompt, it keeps no state, takes its
 * callback when constructed, and is drawn by invoking the instance inside a composable. The panel
 * only reports the tap. Hiding the panel afterward is up to the caller.
 */
package com.tellarel.thirdparty.valrevio.forms.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.unit.dp

import app.datetime.actionPrimaryColor

import com.tellarel.thirdparty.capability.highmark.forms.R

import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

class FileDeletedSuccessDialogContent(private val onClose: () -> Unit) {
    @Composable
    operator fun invoke() {
        // The column aligns children to the start. The icon and the close label override this with
        // align(CenterHorizontally), while the heading and paragraph fill the width and centre
        // their text instead.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp,top = 30.dp, bottom = 70.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,

        ) {
            // A null contentDescription makes accessibility services treat the icon as decorative
            // and skip it. It is 48dp square and tinted with the theme's success icon colour.
            GenesisIcon(
                icon = GenesisTheme.icons.status.successStatusFilled,
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .align(Alignment.CenterHorizontally),
                tint = GenesisTheme.colors.success.icon
            )

            GenesisHeadingText(
                text = stringResource(R.string.forms_library_success),
                GenesisHeadingTextStyle.X_LARGE,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 22.dp),
                textStyle = TextStyle(
                    textAlign = TextAlign.Center,
                )
            )

            GenesisParagraphText(
                text = stringResource(R.string.forms_library_you_have_successfully_deleted_the_attachment),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 22.dp),
                GenesisParagraphTextStyle.BASE,
                textStyle = TextStyle(
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Center
                )
            )

            // Because align and padding come before clickable, the 26dp gap above the label is not
            // tappable. The label wraps to its text width and sits in the middle of the column.
            GenesisHeadingText(
                text = stringResource(R.string.forms_library_close),
                GenesisHeadingTextStyle.MEDIUM,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 26.dp)
                    .clickable(
                        onClick = { onClose() }
                    ),
                textStyle = TextStyle(
                    color = GenesisTheme.actionPrimaryColor,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}
