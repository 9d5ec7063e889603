/*
 * Lays out the costs page as one scrolling LazyColumn: an icon, the title, the description, a
 * breakdown heading, one expandable section per breakdown type, and then the footer text and legal
 * subtext. The page stores the index of the single open section itself, and it reports each tap to
 * its caller through onCostMenu, so the caller learns of taps without owning the open state.
 * FooterDescription is a standalone centred paragraph, so the footer looks the same wherever it is
 * used.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.ui

// The costs page of the custom home pager and the footer text the costs and perks pages share,
// written from their callers (CustomHomeUI.kt, CustomPerksUI.kt), the Cost model and the page's
// pieces beside them (CustomCostsIconLambda, CustomSectionScreen).

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.model.home.Cost
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.util.BririBexColors
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle

/**
 * The open index is kept with remember, so it survives recomposition but returns to all closed
 * when this composable leaves composition.
 */
@Composable
fun CustomCostsScreen(cost: Cost, onCostMenu: (String, Boolean) -> Unit) {
    // One breakdown section is open at a time; -1 means all are closed.
    var expandedIndex by remember { mutableIntStateOf(-1) }
    // Arrangement.Center only matters when the items are shorter than the screen; longer content
    // scrolls from the top.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item { with(CustomCostsIconLambda.instance) { invoke() } }
        item {
            GenesisHeadingText(
                text = cost.title,
                style = GenesisHeadingTextStyle.X_LARGE,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp),
                textStyle = TextStyle(
                    fontWeight = FontWeight.W600,
                    color = BririBexColors.textHeadingColor,
                    textAlign = TextAlign.Center,
                    lineHeight = 32.sp,
                    letterSpacing = 0.25.sp
                )
            )
        }
        item {
            GenesisParagraphText(
                text = cost.description,
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 20.dp),
                style = GenesisParagraphTextStyle.BASE,
                textStyle = TextStyle(
                    fontWeight = FontWeight.W400,
                    color = BririBexColors.secondaryTextColor,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp
                )
            )
        }
        item {
            GenesisHeadingText(
                text = cost.breakDown.title,
                style = GenesisHeadingTextStyle.MEDIUM,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                textStyle = TextStyle(
                    fontWeight = FontWeight.W600,
                    color = BririBexColors.textHeadingColor,
                    lineHeight = 24.sp
                )
            )
        }
        // Items are identified only by position, so expandedIndex points to the same section only
        // while the types list keeps its order.
        itemsIndexed(cost.breakDown.types) { index, type ->
            val expanded = expandedIndex == index
            CustomSectionScreen(type, expanded) {
                // For example, with section 2 open, tapping 2 sets -1 and reports false. Tapping 0
                // instead sets 0 and reports true, which closes 2 because only one index is
                // stored.
                expandedIndex = if (expanded) -1 else index
                // Reports the section tapped and whether it is now open.
                onCostMenu(type.title, !expanded)
            }
        }
        // The shared footer paragraph comes first, followed by the cost's subtext in the smaller
        // legal style.
        item { FooterDescription(cost.footerDescription) }
        item {
            GenesisParagraphText(
                text = cost.footerSubtext,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                style = GenesisParagraphTextStyle.LEGAL_SUBTLE,
                textStyle = TextStyle(
                    color = BririBexColors.secondaryTextColor,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}

/**
 * The paragraph is centred with 16dp padding on the sides and top and 8dp on the bottom, so the
 * line that follows, such as the costs subtext, sits close beneath it.
 */
@Composable
fun FooterDescription(text: String) {
    GenesisParagraphText(
        text = text,
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
        style = GenesisParagraphTextStyle.SMALL_SUBTLE,
        textStyle = TextStyle(
            fontWeight = FontWeight.W400,
            color = BririBexColors.secondaryTextColor,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
    )
}
