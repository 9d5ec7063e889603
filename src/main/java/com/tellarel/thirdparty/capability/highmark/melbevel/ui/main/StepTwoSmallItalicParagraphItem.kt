/*
 * Renders a small italic note in a lazy list item from a string resource, left-aligned in the body
 * text color, with start and bottom padding only.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.ui.main

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign

import com.tellarel.thirdparty.capability.highmark.melbevel.R

import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

import theme.bodyTextColor

/**
 * Internal so other files in the module can place it; the LazyItemScope receiver limits it to lazy
 * list item blocks.
 */
@Composable
internal fun LazyItemScope.StepTwoSmallItalicParagraphItem() {
    // With no end padding the text can run to the right edge, and the bottom inset of twoAndHalf
    // is the largest among the step paragraphs; copy adds italic on top of bodyOne along with the
    // color and left alignment.
    GenesisParagraphText(
        modifier = Modifier
            .padding(
                start = GenesisTheme.spacing.half,
                bottom = GenesisTheme.spacing.twoAndHalf,
            ),
        style = GenesisParagraphTextStyle.SMALL,
        text = stringResource(R.string.copay_go_library_costs_may_vary_based_on_provider_tier),
        textStyle = GenesisTheme.typography.bodyOne.copy(
            color = GenesisTheme.bodyTextColor(),
            textAlign = TextAlign.Left,
            fontStyle = FontStyle.Italic,
        ),
    )
}
