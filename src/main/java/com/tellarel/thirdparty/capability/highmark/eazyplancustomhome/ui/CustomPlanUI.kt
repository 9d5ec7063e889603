/*
 * Renders an about page with Jetpack Compose: a centred, scrollable list showing a title, a
 * description, and one clickable card per tile. CustomAboutScreen builds the list and passes its
 * click callback unchanged to every AboutTileScreen card. Each card calls that callback with its
 * own AboutTile, so the caller decides what a tap does. Styling combines GenesisTheme spacing,
 * Genesis text styles overridden by explicit TextStyle values, and BririBexColors.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.model.home.About
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.model.home.AboutTile
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.util.BririBexColors

import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Draws one tile as an elevated card, with the tile's icon on the left and its title and subtitle
 * stacked to the right; tapping calls onAboutMenu with this same tile.
 */
@Composable
internal fun AboutTileScreen(tile: AboutTile, onAboutMenu: (AboutTile) -> Unit) {
    // contentPadding is none, so the card adds no inner spacing and the Row's own 24.dp padding is
    // the only space around the content.
    GenesisCard(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                GenesisTheme.spacing.threeQuarters
            ),
        color = GenesisCardColor.Primary,
        elevation = 1.dp,
        contentPadding = PaddingValues(GenesisTheme.spacing.none)
    ) {
        // padding comes before clickable in the chain, so the clickable area is the content inside
        // the 24.dp inset; taps on that inset border do not call onAboutMenu.
        Row(
            modifier = Modifier
                .padding(24.dp)
                .clickable(role = Role.Button, onClick = {
                    onAboutMenu(tile)
                }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CustomHomeIcon(tile.image)
            // weight(1f) gives the text column whatever row width the icon leaves, so a long title
            // or subtitle wraps instead of pushing past the card edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The explicit TextStyle sets the line height, weight, colour and left alignment
                // used for the title in this card.
                GenesisHeadingText(
                    text = tile.title,
                    style = GenesisHeadingTextStyle.MEDIUM_SUBTLE,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 15.dp, end = 12.dp, bottom = 2.dp),
                    textStyle = TextStyle(
                        lineHeight = 24.sp,
                        fontWeight = FontWeight.W600,
                        color = BririBexColors.textHeadingColor2,
                        textAlign = TextAlign.Left
                    ),
                )
                // The subtitle has its own clickable as well as the row's, and both call
                // onAboutMenu with the same tile, so tapping the subtitle does the same thing as
                // tapping elsewhere in the row.
                GenesisParagraphText(
                    text = tile.subtitle,
                    modifier = Modifier
                        .padding(start = 15.dp, top = 2.dp, end = 12.dp)
                        .clickable(role = Role.Button) { onAboutMenu(tile) },
                    style = GenesisParagraphTextStyle.SMALL_SUBTLE,
                    textStyle = TextStyle(
                        lineHeight = 24.sp,
                        fontWeight = FontWeight.W400,
                        color = BririBexColors.textHeadingColor2,
                        textAlign = TextAlign.Left
                    ),
                )
            }
        }
    }
}

/**
 * Public entry point; onAboutMenu is never called here, only passed to each tile card.
 */
@Composable
fun CustomAboutScreen(about: About, onAboutMenu: (AboutTile) -> Unit) {
    // With Arrangement.Center, content shorter than the screen is centred vertically; longer
    // content scrolls from the top.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item { }
        item {
            GenesisHeadingText(
                text = about.title,
                style = GenesisHeadingTextStyle.X_LARGE,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp),
                textStyle = TextStyle(
                    lineHeight = 32.sp,
                    fontWeight = FontWeight.W600,
                    letterSpacing = 0.25.sp,
                    color = BririBexColors.textHeadingColor,
                    textAlign = TextAlign.Center
                ),
            )
        }
        // The bottom padding of 20.dp separates the description from the first tile card.
        item {
            GenesisParagraphText(
                text = about.description,
                style = GenesisParagraphTextStyle.BASE,
                modifier = Modifier
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 20.dp),
                textStyle = TextStyle(
                    lineHeight = 24.sp,
                    fontWeight = FontWeight.W400,
                    color = BririBexColors.secondaryTextColor,
                    textAlign = TextAlign.Center
                )
            )
        }
        // Adds one card per entry in about.tiles, in list order; with an empty list only the title
        // and description appear. No key is given, so items are identified by their position.
        items(about.tiles) { tile ->
            AboutTileScreen(tile, onAboutMenu)
        }
    }
}
