/*
 * Renders a localized heading in the XX_LARGE heading style and stretches it to full width. Top
 * padding comes from the theme's threeQuarters spacing, and customizedTextStyle adds 0.25sp letter
 * spacing.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.tellarel.thirdparty.capability.highmark.cob.CobResources
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
private fun RockStarHeadingLambda() {
    // Only the top edge is padded, so the heading has no spacing on its sides or bottom. The top
    // gap changes with the theme's threeQuarters value.
    GenesisHeadingText(
        text = stringResource(id = CobResources.string.cob_library_you_re_a_rock_star),
        style = GenesisHeadingTextStyle.XX_LARGE,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = GenesisTheme.spacing.threeQuarters,
            ),
        customizedTextStyle = TextStyle(
            letterSpacing = 0.25.sp
        ),
    )
}
