/*
 * Declares a design-time preview that draws FilterChipContainer from a hard-coded list of filter
 * items on a shown background; it keeps no state and ignores clicks.
 */
package life.league.claims.presentation.widgets.filterchip

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Shows the container given a fixed FilterItems list rather than selected filters, with an empty
 * onItemClick lambda.
 */
@Composable
@Preview(showBackground = true)
private fun FilterChipContainerPreview1(){
    // Seven items are passed in order: a "Medical" SERVICE_TYPE item and a "Year to Date" DATE
    // item, repeated three times, then one "Clear All" CLEAR_ALL item last. Equal labels and types
    // are not deduplicated here, so the container receives six look-alike entries.
    FilterChipContainer(
        filterItems = FilterItems(
            listOf(
                FilterItem(
                    label = "Medical",
                    filterType = FilterType.SERVICE_TYPE
                ),
                FilterItem(
                    label = "Year to Date",
                    filterType = FilterType.DATE
                ),
                FilterItem(
                    label = "Medical",
                    filterType = FilterType.SERVICE_TYPE
                ),
                FilterItem(
                    label = "Year to Date",
                    filterType = FilterType.DATE
                ),
                FilterItem(
                    label = "Medical",
                    filterType = FilterType.SERVICE_TYPE
                ),
                FilterItem(
                    label = "Year to Date",
                    filterType = FilterType.DATE
                ),
                FilterItem(
                    label = "Clear All",
                    filterType = FilterType.CLEAR_ALL
                )
            )
        ),
        onItemClick = {}
    )
}
