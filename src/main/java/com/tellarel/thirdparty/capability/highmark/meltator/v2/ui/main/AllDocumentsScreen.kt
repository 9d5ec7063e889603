/*
 * Renders a scrollable list of document-category cards, one for each MeltaTorType passed in.
 * AllDocumentsUI walks the list and hands each type to AllDocuments, which resolves that type's
 * title, description and action label from string resources and wraps them in an elevated card.
 * AllDocumentItem and AllDocumentAction lay out the text and a trailing indicator icon. Every
 * tappable surface in a card calls the same selection lambda, which reports the chosen type to the
 * caller and then emits an analytics event carrying the action label.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.ui.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.tellarel.thirdparty.capability.highmark.meltator.MeltaTorLibrary
import com.tellarel.thirdparty.capability.highmark.meltator.R
import styling.cardPaddingValues
import com.tellarel.thirdparty.capability.highmark.meltator.analytics.AllDocumentEvent
import com.tellarel.thirdparty.capability.highmark.meltator.analytics.DCAnalyticsEvent
import com.tellarel.thirdparty.capability.highmark.meltator.v2.state.MeltaTorType
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Holds no state of its own: the caller owns the list and both callbacks, and the same callbacks
 * are passed unchanged to every row.
 */
@Composable
internal fun AllDocumentsUI(
    meltaTorTypes: List<MeltaTorType>,
    onAllDocumentItemSelection: (MeltaTorType) -> Unit,
    onAnalyticsAction: (DCAnalyticsEvent) -> Unit,
) {
    LazyColumn {
        // Items are addressed by index with no key, so rows are identified by position in
        // meltaTorTypes. An empty list renders an empty column.
        items(meltaTorTypes.size) { index ->
            AllDocuments(
                meltaTorTypes[index],
                onAllDocumentItemSelection = onAllDocumentItemSelection,
                onAnalyticsAction = onAnalyticsAction,
            )
        }
    }
}

/**
 * Builds one card for a single type by turning the enum into three localized strings and wiring
 * them to a shared selection handler.
 */
@Composable
private fun AllDocuments(
    type: MeltaTorType,
    onAllDocumentItemSelection: (MeltaTorType) -> Unit,
    onAnalyticsAction: (DCAnalyticsEvent) -> Unit,
) {
    // The `when` is used as an expression over the enum, so it must stay exhaustive. A new
    // MeltaTorType constant will not compile until it gets its own Triple here. Each Triple
    // is ordered title, description, action label.
    val (documentTitle, documentDescription, actionTitle) = when (type) {
        MeltaTorType.BENEFIT_BOOKLET -> {
            Triple(
                stringResource(R.string.meltator_library_benefit_booklet_title),
                stringResource(R.string.meltator_library_benefit_booklet_desc),
                stringResource(R.string.meltator_library_benefit_booklet_action)
            )
        }
        MeltaTorType.EOB_DOCUMENT -> {
            Triple(
                stringResource(R.string.meltator_library_explanation_of_benefits),
                stringResource(R.string.meltator_library_eob_top_message),
                stringResource(R.string.meltator_see_all_explanation_of_benefits)
            )
        }
        MeltaTorType.UM_LETTER -> {
            Triple(
                stringResource(R.string.meltator_library_determination_notices),
                stringResource(R.string.meltator_library_um_letters_message),
                stringResource(R.string.meltator_see_all_notices),
            )
        }
        MeltaTorType.MA_WELCOME_GUIDE -> {
            Triple(
                stringResource(R.string.meltator_library_welcome_guide_title),
                stringResource(R.string.meltator_library_welcome_guide_desc),
                stringResource(R.string.meltator_library_welcome_guide_action)
            )
        }
        MeltaTorType.SBC_DOCUMENT -> {
            Triple(
                stringResource(R.string.meltator_library_sbc_title),
                stringResource(R.string.meltator_library_sbc_desc),
                stringResource(R.string.meltator_library_sbc_action)
            )
        }
        MeltaTorType.EOP_DOCUMENT -> {
            Triple(
                stringResource(R.string.meltator_library_explanation_of_payment),
                stringResource(R.string.meltator_library_eop_top_message),
                stringResource(R.string.meltator_see_all_explanation_of_payments)
            )
        }
        MeltaTorType.CASE_MANAGEMENT_DOCUMENT -> {
            Triple(
                stringResource(R.string.meltator_library_case_management_call_recap),
                stringResource(R.string.meltator_library_case_management_desc),
                stringResource(R.string.meltator_see_all_case_management)
            )
        }
    }

    // The selection callback runs before the analytics callback. The event payload is the resolved
    // action label, so the value sent to analytics follows the device locale rather than the enum
    // constant.
    val onSelection = {
        onAllDocumentItemSelection(type)
        onAnalyticsAction(AllDocumentEvent(actionTitle))
    }
    // The card's own onClick, the column inside it and the action row all receive this same
    // onSelection. Tapping any of them therefore produces the same selection call and the same
    // single analytics event.
    GenesisCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = GenesisTheme.spacing.oneAndHalf,
                vertical = GenesisTheme.spacing.one
            ),
        onClick = onSelection,
        color = GenesisCardColor.Primary,
        elevation = Dp(1f),
        contentPadding = GenesisTheme.cardPaddingValues()
    ) {
        // The fourth argument is passed by position and binds to onClick, so it must stay last if
        // named arguments are added before it.
        AllDocumentItem(
            title = documentTitle,
            description = documentDescription,
            action = actionTitle,
            onSelection
        )
    }
}

/**
 * Public composable that stacks the heading, the description and the action row in a full-width
 * column. The column is clickable with a Button role, so the whole block, not only the action row,
 * triggers onClick.
 */
@Composable
fun AllDocumentItem(
    title: String,
    description: String,
    action: String,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(
                role = Role.Button,
                onClick = onClick
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading keeps the LARGE preset but overrides color, alignment, weight and letter
        // spacing through textStyle.
        GenesisHeadingText(title, GenesisHeadingTextStyle.LARGE, textStyle = TextStyle(
            color = GenesisTheme.colors.textPrimary,
            textAlign = TextAlign.Start,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.75.sp
        )
        )

        // The modifier is named but the style preset follows it by position, which Kotlin accepts
        // only while the earlier arguments keep the parameter order. Any link tap inside the
        // description is sent to onClick, so it behaves like tapping the card. The empty
        // onTextLayout discards layout results.
        GenesisParagraphText(
            text = description,
            modifier = Modifier.padding(top= GenesisTheme.spacing.threeQuarters),
            GenesisParagraphTextStyle.BASE_SUBTLE,
            textStyle = TextStyle(
                color = GenesisTheme.colors.textPrimary,
                textAlign = TextAlign.Start,
                fontSize = 16.sp,
                lineHeight = 24.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.25.sp
            ),
            onTextLayout = {},
            onLinkClick = {
                onClick()
            }
        )

        // The action row receives the same onClick, so it adds a clickable target with a Button
        // role that leads to the same handler.
        AllDocumentAction(action, onClick)
    }
}

/**
 * Draws the action label in the library's link color, followed by a right-pointing indicator. The
 * whole row is clickable and calls onSelection.
 */
@Composable
fun AllDocumentAction(title: String, onSelection: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                role = Role.Button,
                onClick = onSelection
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The oneAndHalf top padding separates the action from the description. The matching
        // quarter start and end padding spaces the label from the row edge and from the icon.
        GenesisParagraphText(
            title, modifier = Modifier.padding(
                start = GenesisTheme.spacing.quarter,
                top = GenesisTheme.spacing.oneAndHalf,
                end = GenesisTheme.spacing.quarter,
            ),
            GenesisParagraphTextStyle.BASE_SUBTLE,
            textStyle = TextStyle(
                color = MeltaTorLibrary.colors.linkColor,
                textAlign = TextAlign.Start,
                fontSize = 16.sp,
                lineHeight = 24.sp,
                fontWeight = FontWeight.W600
            ),
            onTextLayout = {},
            onLinkClick = { onSelection() }
        )

        // A null contentDescription leaves the icon out of accessibility semantics, so the label
        // text alone describes the action. The icon's align call overrides the row's Top alignment
        // for the icon only, centering it vertically against the label.
        GenesisIcon(
            icon = MeltaTorLibrary.drawables.rightIndicator,
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = GenesisTheme.spacing.quarter,
                    top = GenesisTheme.spacing.oneAndHalf,
                    end = GenesisTheme.spacing.quarter,
                )
                .align(Alignment.CenterVertically),
        )
    }
}
