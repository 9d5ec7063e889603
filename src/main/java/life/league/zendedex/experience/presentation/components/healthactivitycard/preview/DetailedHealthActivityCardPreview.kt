/*
 * Renders design previews of the detailed health activity card, one preview each for high, medium
 * and low priority. Each preview asks getHealthActivityCardPreviewList for a card list built from
 * a fixed title, description, priority and the DETAILED level. It then lays the list out in a
 * LazyColumn between two matching subheaders, inside GenesisTheme set to the theme that
 * ThemePreviewProvider supplies. The three functions differ only in the priority passed, the
 * header text and the header color, so a change to one layout usually needs the same change in the
 * other two.
 */
package life.league.zendedex.experience.presentation.components.healthactivitycard.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardDetailLevel
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardPriority
import life.league.zendedex.experience.presentation.components.healthactivitycard.HealthActivityCardV3
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The tall preview height leaves room for the whole list, since a LazyColumn only composes the
 * rows that fit the viewport.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(heightDp = 2000)
@Composable
fun DetailedHighPriorityHealthActivityCardPreview(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) {
    // Same title and description as the other two previews, so priority is the only input that
    // varies between them.
    val cards = getHealthActivityCardPreviewList(
        "Journal for 15 Minutes",
        "Get some fresh air and collect yourself. Take it all in.",
        HealthActivityCardPriority.HIGH,
        HealthActivityCardDetailLevel.DETAILED,
        null
    )
    // Spacing and colors are read inside this block, so they come from the theme passed in for
    // each provider value.
    GenesisTheme(theme) {
        // Arrangement.spacedBy puts the same gap between every pair of rows, headers included, on
        // top of each header's own padding.
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one)
        ) {
            // Leading header; its bottom padding separates it from the first card.
            item {
                ComponentSubHeader(
                    modifier = Modifier.padding(bottom = GenesisTheme.spacing.oneAndHalf),
                    text = "Priority: High, Detail Level: Detailed",
                    color = GenesisTheme.colors.negativePrimary,
                    textAlign = TextAlign.Center
                )
            }
            // One card per list element, with an empty click handler; an empty list leaves only
            // the two headers.
            items(cards) { model ->
                HealthActivityCardV3(
                    model,
                    {},
                    Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                )
            }
            // Trailing header repeats the leading one with top padding instead, marking where the
            // list ends when scrolled.
            item {
                ComponentSubHeader(
                    modifier = Modifier.padding(top = GenesisTheme.spacing.oneAndHalf),
                    text = "Priority: High, Detail Level: Detailed",
                    color = GenesisTheme.colors.negativePrimary,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Same layout as the high-priority preview, with MEDIUM priority and the warning color in the
 * headers.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(heightDp = 2000)
@Composable
fun DetailedMediumPriorityHealthActivityCardPreview(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) {
    val cards = getHealthActivityCardPreviewList(
        "Journal for 15 Minutes",
        "Get some fresh air and collect yourself. Take it all in.",
        HealthActivityCardPriority.MEDIUM,
        HealthActivityCardDetailLevel.DETAILED,
        null
    )
    GenesisTheme(theme) {
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one)
        ) {
            item {
                // The header color follows the priority: negativePrimary for high, warning for
                // medium, positiveSecondary for low.
                ComponentSubHeader(
                    modifier = Modifier.padding(bottom = GenesisTheme.spacing.oneAndHalf),
                    text = "Priority: Medium, Detail Level: Detailed",
                    color = GenesisTheme.colors.warning,
                    textAlign = TextAlign.Center
                )
            }
            items(cards) { model ->
                HealthActivityCardV3(
                    model,
                    {},
                    Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                )
            }
            item {
                ComponentSubHeader(
                    modifier = Modifier.padding(top = GenesisTheme.spacing.oneAndHalf),
                    text = "Priority: Medium, Detail Level: Detailed",
                    color = GenesisTheme.colors.warning,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Same layout again, with LOW priority and the positiveSecondary header color.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(heightDp = 2000)
@Composable
fun DetailedLowPriorityHealthActivityCardPreview(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) {
    val cards = getHealthActivityCardPreviewList(
        "Journal for 15 Minutes",
        "Get some fresh air and collect yourself. Take it all in.",
        HealthActivityCardPriority.LOW,
        HealthActivityCardDetailLevel.DETAILED,
        null
    )
    GenesisTheme(theme) {
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one)
        ) {
            item {
                ComponentSubHeader(
                    modifier = Modifier.padding(bottom = GenesisTheme.spacing.oneAndHalf),
                    text = "Priority: Low, Detail Level: Detailed",
                    color = GenesisTheme.colors.positiveSecondary,
                    textAlign = TextAlign.Center
                )
            }

            // The horizontal padding goes on the cards only, so the headers stay centred across
            // the full width.
            items(cards) { model ->
                HealthActivityCardV3(
                    model,
                    {},
                    Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                )
            }

            // Closing header; its text and color must be kept in step with the leading header
            // above.
            item {
                ComponentSubHeader(
                    modifier = Modifier.padding(top = GenesisTheme.spacing.oneAndHalf),
                    text = "Priority: Low, Detail Level: Detailed",
                    color = GenesisTheme.colors.positiveSecondary,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
