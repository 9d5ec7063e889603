/*
 * Shows the body of a confirmation to remove a service: a centered question, an explanatory
 * message and a row with "no" and "yes" labels. Each label is tappable and calls its own callback.
 * Nothing here removes anything or closes the dialog itself; both outcomes are left to the
 * caller's lambdas.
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

import colors.actionPrimaryColor

import com.tellarel.thirdparty.capability.highmark.forms.R

import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * onNo and onYes are each called once per tap on their label. No state is kept between taps, so
 * repeated taps call the callback again.
 */
@Composable
fun ServiceDeleteDialogBody(
    onNo: () -> Unit,
    onYes: () -> Unit
) {
    // Same frame as the other dialog bodies: full width, 16dp side insets, and 30dp top and 70dp
    // bottom insets, with children starting at the start edge unless they center themselves.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 30.dp, end = 16.dp, bottom = 70.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This question has no top padding because it is the first element. Its centering comes
        // from fillMaxWidth with TextAlign.Center rather than from the column.
        GenesisHeadingText(
            text = stringResource(R.string.forms_library_Are_you_sure_you_want_to_remove_this_service),
            style = GenesisHeadingTextStyle.X_LARGE,
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(textAlign = TextAlign.Center)
        )

        // The 22dp top padding separates this message from the question. It uses the same W500
        // centered style as the question.
        GenesisParagraphText(
            text = stringResource(R.string.forms_library_The_selected_service_will_be_removed),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 22.dp),
            style = GenesisParagraphTextStyle.BASE,
            textStyle = TextStyle(
                fontWeight = FontWeight.W500,
                textAlign = TextAlign.Center
            )
        )

        // Arrangement.Center centers the pair of labels as one group, so their spacing comes only
        // from the padding on the "no" label.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 42.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // padding(end = 55dp) comes before clickable, so the 55dp gap between the labels is
            // outside the "no" tap area. A tap in that gap calls neither callback.
            GenesisHeadingText(
                text = stringResource(R.string.forms_library_no),
                style = GenesisHeadingTextStyle.MEDIUM,
                modifier = Modifier
                    .padding(end = 55.dp).clickable(
                onClick = { onNo() }
                ),
                textStyle = TextStyle(
                    color = GenesisTheme.actionPrimaryColor(),
                    textAlign = TextAlign.Center
                )
            )

            // The "yes" label has no padding, so its tap area is exactly the text's bounds. It is
            // styled the same as "no", so only the order in the row tells them apart.
            GenesisHeadingText(
                text = stringResource(R.string.forms_library_yes),
                style = GenesisHeadingTextStyle.MEDIUM,
                modifier = Modifier
                    .clickable(
                        onClick = { onYes() }
                    ),
                textStyle = TextStyle(
                    color = GenesisTheme.actionPrimaryColor(),
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}
