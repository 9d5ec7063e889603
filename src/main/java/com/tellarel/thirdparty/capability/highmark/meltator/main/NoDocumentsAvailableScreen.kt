/*
 * Renders an empty-state screen as one column: an image section at the top, a centered paragraph
 * from the string resource meltator_library_eob_nodata_msg, and a primary "Chat Now" button. The
 * NavController parameter is used only in the button's click handler, which passes it with a
 * live-chat deeplink to the library's shared navigation router.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.main

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.tellarel.thirdparty.capability.highmark.meltator.MeltaTorLibrary
import com.tellarel.thirdparty.capability.highmark.meltator.R
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun NoDocumentsAvailable(navController: NavController) {
    // The column sizes itself to its content and places its children at the top and start. Its top
    // inset is the sum of spacing steps three and five, so changing either theme value moves the
    // whole block.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .padding(
                top = (GenesisTheme.spacing.three + GenesisTheme.spacing.five),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopImageSection()
        // align(CenterHorizontally) overrides the column's Start alignment for this child only.
        // The top inset is half a step plus one eighth of a step (quarter / 2). The explicit
        // TextStyle sets the size, weight and line height, and centers wrapped lines.
        GenesisParagraphText(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = GenesisTheme.spacing.three,
                    top = (GenesisTheme.spacing.half + GenesisTheme.spacing.quarter / 2),
                    end = GenesisTheme.spacing.three
                ),
            style = GenesisParagraphTextStyle.BASE,
            text = stringResource(id = R.string.meltator_library_eob_nodata_msg),
            textStyle = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                lineHeight = 24.sp,
                textAlign = TextAlign.Center
            )
        )
        // The button is centered the same way as the message. Its click parses the scheme-less
        // path "/live-chat" and leaves the shared router to resolve it with the given
        // NavController.
        GenesisButton(
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = GenesisTheme.spacing.two,
                    top = GenesisTheme.spacing.oneAndHalf,
                    end = GenesisTheme.spacing.two,
                    bottom = GenesisTheme.spacing.oneAndHalf
                ),
            style = GenesisButtonStyle.PRIMARY,
            text = "Chat Now",
            onClick = {
                MeltaTorLibrary.commonServices.navigationRouter.navigateToDeeplink(
                    Uri.parse("/live-chat"),
                    navController
                )
            }
        )
    }
}
