/*
 * Draws the step-two heading as a full-width, extra-large, left-aligned title in a lazy list item;
 * it is internal, so other files in the module can place it.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.ui.main

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.tellarel.thirdparty.capability.highmark.melbevel.R

import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Callers must be inside a lazy list item block because of the LazyItemScope receiver, though the
 * body never reads it.
 */
@Composable
internal fun LazyItemScope.StepTwoHeadingItem() {
    // fillMaxWidth before padding keeps the box full width while insetting the text by half on the
    // sides, oneAndHalf on top and one below; TextAlign.Left holds left alignment in right-to-left
    // locales too.
    GenesisHeadingText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = GenesisTheme.spacing.half,
                top = GenesisTheme.spacing.oneAndHalf,
                end = GenesisTheme.spacing.half,
                bottom = GenesisTheme.spacing.one,
            ),
        style = GenesisHeadingTextStyle.X_LARGE,
        text = stringResource(R.string.copay_go_library_costs_you_can_count_on),
        textStyle = GenesisTheme.typography.headingTwo.copy(textAlign = TextAlign.Left),
    )
}
