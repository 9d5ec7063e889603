/*
 * Renders a full-screen welcome view from a Welcome value: a decorative image, then its title as a
 * heading, then its description as a paragraph, stacked in one column and centred both ways. Only
 * title and description are read from welcome; the image and the colours come from the shared
 * BririBexDrawables and BririBexColors objects.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.model.home.Welcome
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.util.BririBexColors
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.util.BririBexDrawables

import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle

/**
 * The composable holds no state of its own, so what it shows depends only on the welcome passed
 * in.
 */
@Composable
fun CustomWelcomeScreen(welcome: Welcome) {
    // fillMaxSize with Arrangement.Center puts the whole group in the middle of the screen. The
    // gaps between the three children come only from each child's own padding, not from the
    // arrangement.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Color.Unspecified leaves the drawable's own colours untinted. Padding applied after
        // fillMaxWidth shrinks the image area to the full width minus 120dp.
        GenesisIcon(
            BririBexDrawables.welcome,
            contentDescription = "welcome",
            modifier = Modifier.fillMaxWidth().padding(horizontal = 60.dp),
            tint = Color.Unspecified
        )
        // The textStyle overrides line height, spacing, colour, alignment and weight on top of
        // X_LARGE. TextAlign.Center centres across the screen only because the modifier fills the
        // width.
        GenesisHeadingText(
            text = welcome.title,
            style = GenesisHeadingTextStyle.X_LARGE,
            textStyle = TextStyle(
                lineHeight = 32.sp,
                letterSpacing = 0.25.sp,
                color = BririBexColors.textHeadingColor,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.W600,
            ),
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
        )

        // With no fillMaxWidth, this text is only as wide as its content and is centred by the
        // column. The 20dp bottom padding is the last gap in the group.
        GenesisParagraphText(
            text = welcome.description,
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 20.dp),
            style = GenesisParagraphTextStyle.BASE,
            textStyle = TextStyle(
                lineHeight = 24.sp,
                color = BririBexColors.secondaryTextColor,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.W400,
            ))
    }
}
