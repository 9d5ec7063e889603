/*
 * Renders the step-two body paragraph in a lazy list item from a string resource, left-aligned in
 * the body text color, with a smaller bottom inset than the other step paragraphs.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.ui.main

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.tellarel.thirdparty.capability.highmark.melbevel.R

import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

import theme.bodyTextColor

/**
 * The LazyItemScope receiver means this can only be called from a lazy list item block.
 */
@Composable
internal fun LazyItemScope.StepTwoParagraphItem() {
    // Bottom padding is one rather than oneAndHalf, so the paragraph sits closer to the item after
    // it, and there is no top padding, so the gap above comes from the previous item.
    GenesisParagraphText(
        modifier = Modifier
            .padding(
                start = GenesisTheme.spacing.half,
                end = GenesisTheme.spacing.half,
                bottom = GenesisTheme.spacing.one,
            ),
        style = GenesisParagraphTextStyle.BASE,
        text = stringResource(R.string.copay_go_library_this_is_how_much_you_will_pay_for_covered_services),
        textStyle = GenesisTheme.typography.bodyOne.copy(
            color = GenesisTheme.bodyTextColor(),
            textAlign = TextAlign.Left,
        ),
    )
}
