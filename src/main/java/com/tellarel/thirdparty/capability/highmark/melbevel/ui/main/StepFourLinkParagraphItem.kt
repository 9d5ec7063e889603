/*
 * Builds a small left-aligned paragraph for a lazy list item from three string resources, with the
 * middle one in bold. The pieces are joined into an AnnotatedString during composition and then
 * handed to GenesisParagraphText with the body text color.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.ui.main

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle

import com.tellarel.thirdparty.capability.highmark.melbevel.R

import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

import theme.bodyTextColor

@Composable
private fun LazyItemScope.StepFourLinkParagraphItem() {
    // buildAnnotatedString and withStyle are inline, so stringResource, a composable call, may be
    // made inside their lambdas.
    val textAnnotated = buildAnnotatedString {
        append(stringResource(R.string.copay_go_library_go_to))
        // W700 is the bold weight; only text appended inside this block carries it.
        withStyle(
            SpanStyle(
                fontWeight = FontWeight.W700
            )
        ) {
            // The space is inside the bold span, so for resources A, B and C the result reads "A B
            // C" with " B" bold and the space before C plain.
            append(" ")
            append(stringResource(R.string.copay_go_library_benefits))
        }
        append(" ")
        append(stringResource(R.string.copay_go_library_to_see_all_your_plan_offerings))
    }
    // Only start and bottom are padded, so the right edge has no inset, and the larger bottom
    // inset of twoAndHalf separates this paragraph from the next item.
    GenesisParagraphText(
        modifier = Modifier.padding(
            start = GenesisTheme.spacing.half,
            bottom = GenesisTheme.spacing.twoAndHalf,
        ),
        style = GenesisParagraphTextStyle.SMALL,
        text = textAnnotated,
        textStyle = GenesisTheme.typography.bodyOne.copy(
            color = GenesisTheme.bodyTextColor(),
            textAlign = TextAlign.Left,
        ),
    )
}
