/*
 * Immutable wrapper around the masonry items, empty by default, held by the list state.
 */
package life.league.home.store

import androidx.compose.runtime.Immutable
import life.league.home.store.sideeffects.MasonryListItem

@Immutable
data class WidgetList(
    val widgetList: List<MasonryListItem> = emptyList(),
)
