/*
 * Renders the loaded FAQ list as a scrolling column of expandable accordions, one per item, with
 * the question as the header and the HTML answer as the body. The list composable walks the items
 * and places a divider between neighbours. The per-item composable builds each accordion. This
 * code holds no expansion state of its own: it reads each item's isExpanded flag and reports
 * clicks through callbacks.
 */
package com.tellarel.thirdparty.capability.highmark.faq.ui.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.tellarel.thirdparty.capability.highmark.faq.data.model.FAQItem
import com.tellarel.thirdparty.capability.highmark.faq.ui.main.state.FAQMainUIState
import com.tellarel.thirdparty.capability.highmark.sul.components.ValreVioExpandableAccordion
import com.tellarel.thirdparty.capability.highmark.sul.components.ValreVioHtmlTextView
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.compose.typography.GDSTypography
import pillbutton.ThemeColors
import spacing.SpacingModifiers
import app.theme.ThemeSecondaryColorProvider

/**
 * Shows the success state. A null faqItemList still builds the column, but with no children, so
 * only the bottom padding remains.
 */
@Composable
fun FAQSuccessScreen(
    uiState: FAQMainUIState.FAQDataSuccess,
    onItemClicked: (item: FAQItem) -> Unit,
    onDeepLinkClicked: (link: String, model: FAQItem) -> Unit
) {
    val items = uiState.faqItemList
    LazyColumn(modifier = Modifier.fillMaxWidth().padding(bottom = GenesisTheme.spacing.threeQuarters)) {
        if (items != null) {
            // For three items, index + 1 equals size only at index 2, so dividers appear after the
            // first two items.
            itemsIndexed(items) { index, item ->
                FAQSuccessScreenFaqItem(
                    item = item,
                    onItemClicked = onItemClicked,
                    onDeepLinkClicked = onDeepLinkClicked
                )
                // No divider after the last item
                if (items.size != index + 1) {
                    GenesisDivider()
                }
            }
        }
    }
}

/**
 * Builds one accordion. Its open state comes from item.isExpanded, and a header click sends the
 * whole item to onItemClicked.
 */
@Composable
fun FAQSuccessScreenFaqItem(
    item: FAQItem,
    onItemClicked: (item: FAQItem) -> Unit,
    onDeepLinkClicked: (link: String, model: FAQItem) -> Unit
) {
    ValreVioExpandableAccordion(
        modifier = Modifier.fillMaxWidth(),
        arrowModifier = SpacingModifiers.paddingOneAndHalf(GenesisTheme, Modifier),
        title = item.question,
        headingStyle = GenesisHeadingTextStyle.MEDIUM_SUBTLE,
        textStyle = TextStyle(
            color = ThemeColors.textColor(GenesisTheme),
            fontSize = 16.sp,
            fontWeight = FontWeight.W600,
            letterSpacing = (-0.2).sp,
            lineHeight = 24.sp
        ),
        expanded = item.isExpanded,
        onSectionClicked = { onItemClicked(item) }
    ) {
        // The answer is given as HTML. Each link tap passes the URL together with the item it came
        // from.
        ValreVioHtmlTextView(
            modifier = Modifier.fillMaxWidth()
                .background(color = ThemeSecondaryColorProvider.getSecondaryBackgroundColor(GenesisTheme))
                .padding(
                    start = GenesisTheme.spacing.oneAndHalf,
                    top = GenesisTheme.spacing.one,
                    end = GenesisTheme.spacing.oneAndHalf,
                    bottom = GenesisTheme.spacing.one
                ),
            htmlContent = item.answer,
            style = GDSTypography().bodyOne + TextStyle(
                color = ThemeColors.textColor(GenesisTheme),
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                lineHeight = 24.sp
            ),
            onUrlClick = { onDeepLinkClicked(it, item) }
        )
    }
}
