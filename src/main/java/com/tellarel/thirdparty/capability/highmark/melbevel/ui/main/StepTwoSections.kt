package com.tellarel.thirdparty.capability.highmark.melbevel.ui.main

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme

/*
 * The step-two page's sections, as StepTwoScreen lists them (written from that caller): the
 * header is the step's icon and heading, the care list opens with the step's paragraph on what
 * the member pays, and the footer is its italic note on provider tiers.
 */

@Composable
internal fun LazyItemScope.StepTwoHeader() {
    Column {
        StepTwoIconItem()
        StepTwoHeadingItem()
    }
}

@Composable
internal fun LazyItemScope.CareTitle(title: String) {
    GenesisHeadingText(
        text = title,
        style = GenesisHeadingTextStyle.MEDIUM,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = GenesisTheme.spacing.half,
                end = GenesisTheme.spacing.half,
                bottom = GenesisTheme.spacing.one,
            ),
        textStyle = GenesisTheme.typography.headingThree.copy(textAlign = TextAlign.Left),
    )
}

@Composable
internal fun LazyItemScope.CareList() {
    StepTwoParagraphItem()
}

@Composable
internal fun LazyItemScope.CareFooter() {
    StepTwoSmallItalicParagraphItem()
}
