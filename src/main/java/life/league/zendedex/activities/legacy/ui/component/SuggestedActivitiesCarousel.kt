/*
 * Shows a titled, horizontally scrolling carousel of suggested activity groups, with a heading and
 * description above one card per group. Each card click goes back to the caller with the group,
 * the carousel title and the card's position.
 */
package life.league.zendedex.activities.legacy.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.activities.legacy.models.SuggestedActivityGroup

@Composable
fun SuggestedActivitiesCarousel(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    activityItems: List<SuggestedActivityGroup>,
    onSuggestedGroupClick: (group: SuggestedActivityGroup, carouselTitle: String, carouselPosition: Int) -> Unit
) {
    Column(modifier = modifier.padding(top = GenesisTheme.spacing.oneAndHalf)) {
        Column(modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)) {
            // Marks the title as an accessibility heading so screen readers can jump between
            // carousels.
            Text(modifier = Modifier.semantics(mergeDescendants = false) {
                heading()
            }, text = title, style = GenesisTheme.typography.headingFour)
            Text(text = description, style = GenesisTheme.typography.bodyTwo)
        }

        OneVerticalSpacer()

        // contentPadding, unlike modifier padding, insets the first and last cards while letting
        // the cards scroll to the row's edges.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = GenesisTheme.spacing.oneAndHalf)
        ) {
            // The index is zero-based, so the third group reports position 2; an empty list still
            // shows the header above an empty row.
            itemsIndexed(activityItems) { index, group ->
                SuggestedActivitiesCard(
                    modifier = Modifier.padding(end = GenesisTheme.spacing.oneAndHalf),
                    imageUrl = group.iconUrl,
                    text = group.name
                ) {
                    onSuggestedGroupClick(group, title, index)
                }
            }
        }

        TwoVerticalSpacer()
    }
}
