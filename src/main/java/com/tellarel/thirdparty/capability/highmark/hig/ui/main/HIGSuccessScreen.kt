/*
 * Renders the success state as one scrolling list: a header paragraph, one expandable accordion
 * per insurance item, and a footer with a live-chat button. HIGSuccessScreen reads the item list
 * from the success UI state and passes the two click callbacks down to the row and footer
 * composables. Taps are only reported back to the caller; nothing here changes state. Each
 * accordion's open or closed state is read from its item, so a row opens or closes only when the
 * caller supplies new state. All three sections build their text styles from ThemeColors and
 * GenesisTheme spacing.
 */
package com.tellarel.thirdparty.capability.highmark.hig.ui.main

import modifier.applyThemeBackground
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.datetime.paddingOneAndHalf
import app.theme.ThemeSecondaryColorProvider
import pillbutton.ThemeColors
import com.tellarel.thirdparty.capability.highmark.hig.R
import com.tellarel.thirdparty.capability.highmark.hig.data.model.InsuranceItem
import com.tellarel.thirdparty.capability.highmark.hig.ui.main.state.HIGMainUIState
import com.tellarel.thirdparty.capability.highmark.sul.components.ValreVioExpandableAccordion
import com.tellarel.thirdparty.capability.highmark.sul.components.ValreVioHtmlTextView
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.compose.typography.GDSTypography

/**
 * Entry composable for the success state; the caller owns both the item list and the reaction to
 * every tap.
 */
@Composable
fun HIGSuccessScreen(
    uiState: HIGMainUIState.HIGDataSuccess,
    onItemClicked: (InsuranceItem) -> Unit,
    onLiveChatButtonClicked: () -> Unit
) {
    val insurances = uiState.insuranceItemList

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                bottom = GenesisTheme.spacing.threeQuarters
            )
    ) {
        // The header is an ordinary lazy item rather than a pinned one, so it scrolls off with the
        // rest of the list.
        item {
            HIGSuccessScreenTopItem()
        }

        // A null list emits no insurance rows, and an empty list emits none either, so only the
        // header and footer are shown.
        insurances?.let {
            itemsIndexed(it) { index, item ->
                HIGSuccessScreenInsuranceItem(item, onItemClicked)

                // Divider between items, none after the last one
                if (insurances.size != index + 1) {
                    // For three items, indices 0 and 1 get a divider; at index 2 the size equals
                    // index + 1, so no divider follows the last row.
                    GenesisDivider()
                }
            }
        }

        // The footer is the final lazy item, so it appears only after the user scrolls past every
        // insurance row.
        item {
            HIGSuccessScreenBottomItem(onLiveChatButtonClicked)
        }
    }
}

/**
 * Centred footer with a heading, a subtext and a chat button; a button tap calls
 * onLiveChatButtonClicked with no arguments.
 */
@Composable
fun HIGSuccessScreenBottomItem(onLiveChatButtonClicked: () -> Unit) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GenesisHeadingText(
            text = stringResource(R.string.hig_library_footer_text),
            style = GenesisHeadingTextStyle.MEDIUM_SUBTLE,
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.oneAndHalf,
                top = GenesisTheme.spacing.threeQuarters + GenesisTheme.spacing.oneAndHalf,
                end = GenesisTheme.spacing.oneAndHalf
            ),
            textStyle = TextStyle(
                color = ThemeColors.textColor(GenesisTheme),
                fontWeight = FontWeight.W600,
                lineHeight = 20.sp,
                fontSize = 16.sp,
                letterSpacing = (-0.2).sp,
                textAlign = TextAlign.Center
            )
        )
        GenesisParagraphText(
            text = stringResource(R.string.hig_library_footer_subtext),
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.oneAndHalf,
                top = GenesisTheme.spacing.half,
                end = GenesisTheme.spacing.oneAndHalf
            ),
            style = GenesisParagraphTextStyle.BASE,
            textStyle = TextStyle(
                color = ThemeColors.textColor(GenesisTheme),
                fontWeight = FontWeight.W400,
                lineHeight = 24.sp,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
        )

        GenesisButton(
            text = stringResource(R.string.hig_library_chat_now),
            style = GenesisButtonStyle.PRIMARY,
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.oneAndHalf,
                top = GenesisTheme.spacing.quarter / 2 + GenesisTheme.spacing.one,
                end = GenesisTheme.spacing.oneAndHalf,
                bottom = GenesisTheme.spacing.threeQuarters + GenesisTheme.spacing.oneAndHalf
            ),
            size = GenesisButtonSize.Large,
            onClick = {
                onLiveChatButtonClicked()
            }
        )
    }
}

/**
 * One accordion per item. Tapping its header reports the whole item to onItemClicked, and the body
 * shows the item's description.
 */
@Composable
fun HIGSuccessScreenInsuranceItem(item: InsuranceItem, onItemClicked: (InsuranceItem) -> Unit) {
    ValreVioExpandableAccordion(
        modifier = Modifier.fillMaxWidth(),
        arrowModifier = Modifier.paddingOneAndHalf(GenesisTheme),
        title = item.title,
        headingStyle = GenesisHeadingTextStyle.MEDIUM_SUBTLE,
        textStyle = TextStyle(
            color = ThemeColors.textColor(GenesisTheme),
            fontWeight = FontWeight.W600,
            lineHeight = 24.sp,
            fontSize = 16.sp,
            letterSpacing = (-0.2).sp
        ),
        expanded = item.isExpanded,
        onSectionClicked = {
            onItemClicked(item)
        }
    ) {
        // Starts from the bodyOne typography, and plus lets the colour, weight, line height and
        // size set here override bodyOne's values.
        val contentText = GDSTypography().bodyOne.plus(
            TextStyle(
                color = ThemeColors.textColor(GenesisTheme),
                fontWeight = FontWeight.W400,
                lineHeight = 24.sp,
                fontSize = 16.sp
            )
        )

        // The description is handed over as HTML content. Because the background is applied before
        // the padding, the secondary colour also fills the padded area around the text.
        ValreVioHtmlTextView(
            modifier = Modifier
                .fillMaxWidth()
                .background(ThemeSecondaryColorProvider.getSecondaryBackgroundColor(GenesisTheme))
                .padding(
                    start = GenesisTheme.spacing.oneAndHalf,
                    top = GenesisTheme.spacing.one,
                    end = GenesisTheme.spacing.oneAndHalf,
                    bottom = GenesisTheme.spacing.one
                ),
            htmlContent = item.description,
            style = contentText
        )
    }
}

/**
 * Full-width header paragraph drawn over the theme background, shown once above all insurance
 * rows.
 */
@Composable
fun HIGSuccessScreenTopItem() {
    GenesisParagraphText(
        text = stringResource(R.string.hig_library_header_text),
        modifier = Modifier
            .fillMaxWidth()
            .applyThemeBackground(GenesisTheme),
        style = GenesisParagraphTextStyle.BASE,
        textStyle = TextStyle(
            color = ThemeColors.textColor(GenesisTheme),
            fontWeight = FontWeight.W400,
            lineHeight = 24.sp,
            fontSize = 16.sp
        )
    )
}
