/*
 * Shows the body of a notice that attachments have gone over a size limit: an information icon, a
 * title, a message and a tappable close label, stacked in one column. It holds no state. A tap on
 * the close label calls onClose, so hiding the dialog is left to the caller.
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

import colors.actionPrimaryColor

import com.tellarel.thirdparty.capability.highmark.forms.R

import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun FileSizeExceededDialogBody(
    onClose: () -> Unit
) {
    // The column aligns children to the start edge, so each child below either fills the width and
    // centers its text or centers itself with align.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 30.dp, end = 16.dp, bottom = 70.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // align(CenterHorizontally) overrides the column's Start alignment for this 48dp icon
        // only. Its tint matches the close label's color.
        GenesisIcon(
            icon = GenesisTheme.icons.status.informationCircle,
            contentDescription = "",
            modifier = Modifier
                .size(48.dp)
                .align(Alignment.CenterHorizontally),
            tint = GenesisTheme.actionPrimaryColor()
        )

        // Because the column aligns to the start, fillMaxWidth plus TextAlign.Center is what
        // centers this title. The 22dp top padding separates it from the icon.
        GenesisHeadingText(
            text = stringResource(R.string.forms_library_attention),
            style = GenesisHeadingTextStyle.X_LARGE,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 22.dp),
            textStyle = TextStyle(textAlign = TextAlign.Center)
        )

        // The message is centered the same way as the title, with W500 weight over the BASE
        // paragraph style.
        GenesisParagraphText(
            text = stringResource(R.string.forms_library_your_attachments_have_exceeded_the_),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 22.dp),
            style = GenesisParagraphTextStyle.BASE,
            textStyle = TextStyle(
                fontWeight = FontWeight.W500,
                textAlign = TextAlign.Center
            )
        )

        // This label wraps its content and is centered by align. Because clickable comes after
        // padding, the 18dp gap above the label is not part of the tap area.
        GenesisHeadingText(
            text = stringResource(R.string.forms_library_close),
            style = GenesisHeadingTextStyle.MEDIUM,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 18.dp).clickable(
                onClick = { onClose() }
            ),
            textStyle = TextStyle(
                color = GenesisTheme.actionPrimaryColor(),
                textAlign = TextAlign.Center
            )
        )
    }
}
