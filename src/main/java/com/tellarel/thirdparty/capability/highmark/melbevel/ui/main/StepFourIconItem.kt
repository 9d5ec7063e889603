/*
 * Shows the step-four drawable from MelbeVelLibrary as a full-width icon in a lazy list item,
 * inset on both sides and from the top.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.ui.main

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.tellarel.thirdparty.capability.highmark.melbevel.MelbeVelLibrary

import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

@Composable
private fun LazyItemScope.StepFourIconItem() {
    // Chained padding adds up to four on left and right and two on top, with no bottom inset;
    // Color.Unspecified means no tint color is passed.
    GenesisIcon(
        icon = MelbeVelLibrary.drawables.stepFourIcon,
        contentDescription = "welcome",
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.four)
            .padding(top = GenesisTheme.spacing.two),
        tint = Color.Unspecified,
    )
}
