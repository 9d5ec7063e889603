/*
 * Models a masonry list entry as either a configured widget, with display data, config index and
 * id, or a typed loader.
 */
package life.league.home.store.sideeffects

import life.league.home.data.models.DisplayMasonryWidget
import life.league.home.data.models.LoaderType

sealed class MasonryListItem {

    data class MasonryConfigWidgetDisplayData(
        val widgetData: DisplayMasonryWidget,
        val widgetConfigIndex: Int,
        val widgetId: String,
    ) : MasonryListItem()

    data class MasonryLoaderData(val type: LoaderType) : MasonryListItem()
}
