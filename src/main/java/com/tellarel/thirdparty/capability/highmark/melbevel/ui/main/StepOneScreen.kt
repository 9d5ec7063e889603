/*
 * Draws one fixed step screen as a full-size column: an illustration from MelbeVelLibrary's
 * drawables on top, then a heading and a paragraph whose texts come from the module's string
 * resources. The composable takes no parameters and holds no state, so it renders the same content
 * each time. All spacing and typography are read from GenesisTheme, so changes to the theme's
 * spacing or type scale also move this layout.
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
fun StepOneScreen() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Padding comes after fillMaxWidth, so the icon is inset by spacing.four on each side
        // within the full width and by spacing.two from the top. The contentDescription is a fixed
        // string, not a string resource, and Color.Unspecified is Compose's no-color value, so no
        // theme tint is picked here.
        GenesisIcon(
            icon = MelbeVelLibrary.drawables.stepOneIcon,
            contentDescription = "stepOneIcon",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = GenesisTheme.spacing.four)
                .padding(top = GenesisTheme.spacing.two),
            tint = Color.Unspecified,
        )

        // fillMaxWidth plus TextAlign.Left keeps the heading flush left even though the column
        // centers its children; without fillMaxWidth it would shrink to its text and sit centered.
        GenesisHeadingText(
            text = stringResource(R.string.copay_go_library_healthcare_that_simple_and_stress_free),
            style = GenesisHeadingTextStyle.X_LARGE,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = GenesisTheme.spacing.half,
                    top = GenesisTheme.spacing.one,
                    end = GenesisTheme.spacing.half,
                    bottom = GenesisTheme.spacing.one,
                ),
            textStyle = GenesisTheme.typography.headingTwo.copy(
                textAlign = TextAlign.Left,
            ),
        )

        // Unlike the heading, this text has no fillMaxWidth, so a paragraph narrower than the
        // column is centered as a block and TextAlign.Left only aligns the lines inside it. Its
        // color comes from the theme through resolve().
        GenesisParagraphText(
            text = stringResource(R.string.copay_go_library_eligible_preventive_care_included_at_no_additional_cost),
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.half,
                end = GenesisTheme.spacing.half,
                bottom = GenesisTheme.spacing.one,
            ),
            style = GenesisParagraphTextStyle.BASE,
            textStyle = GenesisTheme.typography.bodyOne.copy(
                color = GenesisTheme.resolve(),
                textAlign = TextAlign.Left,
            ),
        )
    }
}
