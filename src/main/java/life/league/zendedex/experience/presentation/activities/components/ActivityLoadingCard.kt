/*
 * Draws a loading skeleton for the activities list. It shows three identical placeholder cards,
 * each built from loading bars of set heights and widths plus one pill-shaped bar.
 * ActivitiesLoadingContent stacks the cards in a column with spacers between them, and
 * ActivityLoadingCard builds a single card. Neither function holds state, and the caller's
 * modifier reaches only the outer column.
 */
package life.league.zendedex.experience.presentation.activities.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardDefaults
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.experience.presentation.components.LoadingSurface

@Composable
fun ActivitiesLoadingContent(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HalfVerticalSpacer()
        // Each card is followed by a one-unit spacer, so after the last card that spacer and the
        // closing half spacer add up to one and a half units of space.
        repeat(3) {
            ActivityLoadingCard()
            OneVerticalSpacer()
        }
        HalfVerticalSpacer()
    }
}

@Composable
private fun ActivityLoadingCard(
    modifier: Modifier = Modifier
) {
    // The card's header, main and footer paddings are empty, so only the horizontal padding on
    // each bar insets the content. Each of the three cards carries the same test tag, so a test
    // that looks up this tag finds three nodes.
    GenesisCard(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
            .testTag("loading_skeleton_test_tag"),
        colors = GenesisCardDefaults.colors(
            primary = GenesisTheme.colors.surface.backgroundPrimary
        ),
        headerPadding = PaddingValues(),
        mainContentPadding = PaddingValues(),
        footerPadding = PaddingValues()
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TwoVerticalSpacer()

            // The three text-height bars fill 45%, 65% and 100% of the width left after padding,
            // giving lines of different lengths.
            LoadingSurface(
                height = 18.dp,
                modifier = Modifier
                    .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                    .fillMaxWidth(0.45f)
            )

            OneAndHalfVerticalSpacer()

            LoadingSurface(
                height = 18.dp,
                modifier = Modifier
                    .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                    .fillMaxWidth(0.65f)
            )

            HalfVerticalSpacer()

            LoadingSurface(
                height = 18.dp,
                modifier = Modifier
                    .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                    .fillMaxWidth()
            )

            OneVerticalSpacer()

            // This bar has a fixed 64dp width, is taller than the text bars and uses the pill
            // shape, so it stands apart from the text lines above it.
            LoadingSurface(
                height = 29.dp,
                modifier = Modifier
                    .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                    .width(64.dp),
                shape = GenesisTheme.shapes.pill
            )

            OneAndHalfVerticalSpacer()
        }
    }
}
