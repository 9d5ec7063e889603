/*
 * Builds a centered empty-state screen from two string resource ids: an image, a heading, a
 * paragraph and one button stacked in a column. The caller's modifier sizes only the outer Box,
 * which centers the column. Pressing the button hands the fixed string "/live-chat" to the
 * caller's callback, so what happens next is up to the caller. The preview renders the screen
 * inside GenesisTheme with a callback that does nothing.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.ui

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tellarel.thirdparty.capability.highmark.meltator.MeltaTorLibrary
import com.tellarel.thirdparty.capability.highmark.meltator.R
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * titleRes and bodyRes must be valid string resource ids, because both are resolved with
 * stringResource during composition.
 */
@Composable
internal fun NoDocumentsUI(
    @StringRes titleRes: Int,
    @StringRes bodyRes: Int,
    modifier: Modifier = Modifier,
    chatNowAction: (String) -> Unit
) {
    // The Box centers the column within whatever space the caller's modifier gives it; with the
    // default Modifier the Box just wraps its content.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // wrapContentSize keeps the column only as large as its children, so the Box's center
        // alignment places the whole stack in the middle.
        Column(
            modifier = Modifier
                .wrapContentSize()
                .padding(horizontal = GenesisTheme.spacing.two),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The image is a fixed 176 by 176 dp square whatever the screen size.
            GenesisImage(
                resId = MeltaTorLibrary.drawables.noDataImage,
                modifier = Modifier
                    .width(176.dp)
                    .height(176.dp)
            )

            // The explicit TextStyle sets size, weight, centered alignment and line height
            // alongside the LARGE style argument.
            GenesisHeadingText(
                text = stringResource(titleRes),
                style = GenesisHeadingTextStyle.LARGE,
                modifier = Modifier.padding(top = GenesisTheme.spacing.half),
                textStyle = TextStyle(
                    fontSize = 20.sp,
                    fontWeight = FontWeight.W700,
                    textAlign = TextAlign.Center,
                    lineHeight = 28.sp
                )
            )
            GenesisParagraphText(
                text = stringResource(bodyRes),
                modifier = Modifier.padding(top = GenesisTheme.spacing.quarter),
                style = GenesisParagraphTextStyle.BASE,
                textStyle = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W400,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                )
            )

            // The label is a literal rather than a resource, and every click passes the same
            // "/live-chat" string to chatNowAction.
            GenesisButton(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(top = GenesisTheme.spacing.oneAndHalf),
                text = "Chat Now",
                style = GenesisButtonStyle.PRIMARY,
                onClick = {
                    chatNowAction("/live-chat")
                }
            )
        }

    }
}

@SuppressLint("ExcludeComposePreviews")
@Composable
@Preview
fun NoDocumentsUIPreview() {
    GenesisTheme {
        // An empty lambda means button clicks in the preview have no effect.
        NoDocumentsUI(
            titleRes = R.string.no_documents_title,
            bodyRes = R.string.no_documents_body,
            chatNowAction = {}
        )
    }
}
