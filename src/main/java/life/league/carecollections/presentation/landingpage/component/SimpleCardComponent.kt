/*
 * Compose UI for a landing page: a row of fixed-size bordered cards that scrolls sideways, one
 * card per CareCollectionsDataUIModel, plus a header row with an optional icon and a section
 * title. SimpleCardCarousel takes the list and a selection callback and hands each item, with that
 * same callback, to SimpleCardComponent. The card's onClick sends its own item back through the
 * callback. Every spacing, colour, shape and text style is read from GenesisTheme, so these
 * composables need to run inside a GenesisTheme.
 */
package life.league.carecollections.presentation.landingpage.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.carecollections.presentation.landingpage.model.CareCollectionsDataUIModel
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.alpha.component.sectionheader.GenesisSectionHeader
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Fixed slot count for CarouselComponent's LazyColumn; it does not depend on any data list.
 */
internal const val ITEM_COUNT = 8

@Composable
fun CarouselComponent() {
    LazyColumn {
        items(
            count = ITEM_COUNT,
            itemContent = {},
        )
    }
}

/**
 * The start padding is spacing.oneAndHalf, the same value as the carousel's horizontal
 * contentPadding, so the header lines up with the first card.
 */
@Composable
fun HeaderTitle(headerTitle: String, iconUrl: String) {
    Row(
        modifier = Modifier
            .padding(start = GenesisTheme.spacing.oneAndHalf)
            .fillMaxWidth(),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
    ) {
        // An empty iconUrl skips both the image and the spacer, so the title starts right at the
        // padding with no gap.
        if (iconUrl.isNotEmpty()) {
            // FillBounds stretches the loaded image to exactly 24dp square whatever its aspect
            // ratio, and the transparent placeholder keeps that slot blank while loading; the null
            // description leaves the icon out for screen readers.
            RemoteImage(
                iconUrl,
                null,
                Modifier.size(24.dp),
                contentScale = ContentScale.FillBounds,
                placeholder = ColorPainter(Color.Transparent),
            )
            HalfHorizontalSpacer()
        }

        GenesisSectionHeader(headerTitle)
    }
}

@Composable
internal fun SimpleCardCarousel(
    subtopics: List<CareCollectionsDataUIModel>,
    itemSelected: (item: CareCollectionsDataUIModel) -> Unit,
) {
    // Using contentPadding rather than modifier padding insets the first and last cards while
    // still letting content scroll to the screen edge; spacedBy adds one spacing unit only between
    // cards, not at the ends.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = GenesisTheme.spacing.oneAndHalf),
        horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
    ) {
        // The index is ignored, and every card gets the same callback; an empty list gives an
        // empty row.
        itemsIndexed(subtopics) { _, item ->
            SimpleCardComponent(item, itemSelected)
        }
    }
}

@Composable
fun SimpleCardComponent(
    item: CareCollectionsDataUIModel,
    itemSelected: (item: CareCollectionsDataUIModel) -> Unit,
) {
    // With zero elevation, the thin border is the only thing marking the card's edge; the Button
    // role makes accessibility services announce it as a button.
    Card(
        modifier = Modifier
            .border(
                width = GenesisTheme.border.width.thin,
                color = GenesisTheme.colors.onSurface.borderDefault,
                shape = GenesisTheme.shapes.large,
            )
            .semantics { role = Role.Button },
        onClick = { itemSelected(item) },
        backgroundColor = GenesisTheme.colors.surface.cardPrimary,
        elevation = GenesisTheme.spacing.none,
    ) {
        // Inside with(item), title resolves to item.title.
        with(item) {
            // Padding comes before the size, so the content box is always 140x80dp and the card
            // grows by the padding on each side; every card is the same size whatever the title
            // length.
            Column(
                modifier = Modifier
                    .padding(GenesisTheme.spacing.one)
                    .width(140.dp)
                    .height(80.dp),
                horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
                verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
            ) {
                // Long titles are capped at three centred lines.
                Text(
                    text = title,
                    color = GenesisTheme.colors.interactive.actionPrimary,
                    style = GenesisTheme.typography.subtitleTwo,
                    textAlign = TextAlign.Center,
                    maxLines = 3,
                )
            }
        }
    }
}

/**
 * Shows once for each theme that ThemePreviewProvider supplies.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Genesis Empty Section View")
fun SimpleCardComponentGenesisPreview(
    @PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
    }
}
