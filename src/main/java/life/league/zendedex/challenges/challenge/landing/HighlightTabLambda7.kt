/*
 * Fills a lazy column with highlight tab content built from a loaded page of mock highlight cards,
 * four no-op callbacks and a false flag.
 */
package life.league.zendedex.challenges.challenge.landing

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import life.league.core.observable.Loaded
import life.league.zendedex.challenges.challenge.highlights.getMockHighlightCardsList
import life.league.zendedex.challenges.paging.PaginationData

@Composable
fun HighlightTabLambda7() {
    LazyColumn {
        highlightTabContent(
            PaginationData(Loaded(Unit), getMockHighlightCardsList(), true),
            HighlightUiCallbacks({ _, _ -> }, { _, _ -> }, { }, { }),
            false,
        )
    }
}
