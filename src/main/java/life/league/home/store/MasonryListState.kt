/*
 * Immutable snapshot of the masonry list: widgets, a loading flag that defaults to true, and error
 * text.
 */
package life.league.home.store

import androidx.compose.runtime.Immutable

@Immutable
data class MasonryListState(
    val widgetList: WidgetList = WidgetList(),
    val loadingConfigState: Boolean = true,
    val errorMessage: String = "",
)
