/*
 * Renders one left-aligned body paragraph in a lazy list item from a string resource, colored with
 * bodyTextColor and given no top padding, so it sits directly under the item before it.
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
 * Callable only from a lazy list item block because of the LazyItemScope receiver, which the body
 * itself never uses.
 */
@Composable
private fun LazyItemScope.StepFiveParagraphItem() {
    // With no fillMaxWidth the paragraph is only as wide as its text plus padding; space above it
    // comes from the previous item, such as a heading's bottom inset of one, and copy keeps
    // bodyOne's other settings while replacing only color and alignment.
    GenesisParagraphText(
        modifier = Modifier
            .padding(
                start = GenesisTheme.spacing.half,
                end = GenesisTheme.spacing.half,
                bottom = GenesisTheme.spacing.oneAndHalf,
            ),
        style = GenesisParagraphTextStyle.BASE,
        text = stringResource(R.string.copay_go_library_use_our_tools_and_resources_to_navigate_your_plan),
        textStyle = GenesisTheme.typography.bodyOne.copy(
            color = GenesisTheme.bodyTextColor(),
            textAlign = TextAlign.Left,
        ),
    )
}
