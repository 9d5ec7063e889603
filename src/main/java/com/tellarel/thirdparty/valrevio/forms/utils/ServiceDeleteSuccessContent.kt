/*
 * Draws a confirmation screen after a service is removed: a centered success icon, a large
 * heading, a paragraph and a tappable close label. Content flows top to bottom in one Column, and
 * its strings are read from resources on each composition. The only outward action is the close
 * tap, which calls the callback passed to the constructor. Because the class implements a
 * composable function type, an instance can be passed to any slot that expects composable content.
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

/**
 * The callback f runs once for each tap on the close label and from nowhere else; the class holds
 * no other state.
 */
class ServiceDeleteSuccessContent (
        private val f: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Alignment.Start sets the default for children, so the icon and the close label opt into
        // centering with align, while the heading and paragraph fill the width and center their
        // text.
        Column(
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 30.dp, bottom = 70.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start

        ) {
            // A null content description leaves the icon out of accessibility output, since the
            // heading below it carries the message.
            GenesisIcon(
                    icon = GenesisTheme.icons.status.successStatusFilled,
                    contentDescription = null,
                    modifier = Modifier.size(48.dp).align(Alignment.CenterHorizontally),
                    tint = GenesisTheme.colors.success.icon
            )
            val string_success = stringResource(R.string.forms_library_success)
            GenesisHeadingText(
                    text = string_success ,
                    style = GenesisHeadingTextStyle.X_LARGE,
                    modifier = Modifier.fillMaxWidth().padding(top = 22.dp),
                    textStyle = TextStyle(
                            textAlign = TextAlign.Center,
                            )
            )
            val string_you_have_successfully_removed_this_service =
                    stringResource(R.string.forms_library_You_have_successfully_removed_this_service)
            GenesisParagraphText(
                    text =string_you_have_successfully_removed_this_service,
                    style = GenesisParagraphTextStyle.BASE,
                    modifier = Modifier.fillMaxWidth().padding(top = 22.dp) ,
                    textStyle = TextStyle(
                            textAlign = TextAlign.Center,
                            fontWeight = FontWeight.Medium
                            )

            )
            val close = stringResource(R.string.forms_library_close)
            // Padding comes before clickable in the modifier chain, so the 26 dp gap above the
            // label is not part of the tap target.
            GenesisHeadingText(
                    text = close,
                    style = GenesisHeadingTextStyle.MEDIUM,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                            .padding(top = 26.dp)
                            .clickable(
                                    onClick = { f() }
                            ),
                    textStyle = TextStyle(
                            color = GenesisTheme.actionPrimaryColor,
                            textAlign = TextAlign.Center,
                    )
            )
        }
    }
}
