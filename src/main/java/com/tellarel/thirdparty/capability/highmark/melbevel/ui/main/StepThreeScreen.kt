/*
 * Draws the third step screen with the same column of icon, heading and paragraph as
 * StepOneScreen. The illustration comes from MelbeVelLibrary's drawables and both texts from
 * string resources. It takes no parameters and holds no state, and all spacing and type sizes are
 * read from GenesisTheme.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.ui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.tellarel.thirdparty.capability.highmark.melbevel.MelbeVelLibrary
import com.tellarel.thirdparty.capability.highmark.melbevel.R
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme
import themecolors.resolve

@Composable
fun StepThreeScreen() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Uses the same inset scheme as the first step: spacing.four on both sides within the full
        // width and spacing.two above. Color.Unspecified means no theme tint is passed, and the
        // contentDescription is a fixed string rather than a resource.
        GenesisIcon(
            icon = MelbeVelLibrary.drawables.stepThreeIcon,
            contentDescription = "stepThreeIcon",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = GenesisTheme.spacing.four)
                .padding(top = GenesisTheme.spacing.two),
            tint = Color.Unspecified,
        )

        // Top padding is spacing.oneAndHalf, not the first step's spacing.one, so the gap below
        // the icon differs between the two screens. fillMaxWidth with TextAlign.Left keeps the
        // heading flush left inside the centered column.
        GenesisHeadingText(
            text = stringResource(R.string.copay_go_library_find_care_that_works_for_you),
            style = GenesisHeadingTextStyle.X_LARGE,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = GenesisTheme.spacing.half,
                    top = GenesisTheme.spacing.oneAndHalf,
                    end = GenesisTheme.spacing.half,
                    bottom = GenesisTheme.spacing.one,
                ),
            textStyle = GenesisTheme.typography.headingTwo.copy(
                textAlign = TextAlign.Left,
            ),
        )

        // Unlike the first step's paragraph, this one has no bottom padding, so nothing is added
        // below it. Without fillMaxWidth, a paragraph narrower than the column is centered as a
        // block, and TextAlign.Left only aligns lines within it.
        GenesisParagraphText(
            text = stringResource(R.string.copay_go_library_need_a_checkup_or_urgent_care),
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.half,
                end = GenesisTheme.spacing.half,
            ),
            style = GenesisParagraphTextStyle.BASE,
            textStyle = GenesisTheme.typography.bodyOne.copy(
                color = GenesisTheme.resolve(),
                textAlign = TextAlign.Left,
            ),
        )
    }
}
