/*
 * Declares how one masonry widget's display data is fetched, as a flow of outcomes keyed by widget
 * id.
 */
package life.league.home.main.usecases.data

import kotlinx.coroutines.flow.Flow
import life.league.home.data.models.DisplayMasonryWidget
import life.league.networking.callback.Outcome

interface MasonryWidgetDataFetchUseCase {
    /**
     * Only widgetId is required; widgetType defaults to 2, configKey to empty and data to null.
     */
    @Suppress("MaxLineLength")
    fun getWidgetData(
        widgetType: Int = 2,
        configKey: String = "",
        widgetId: String,
        data: DeprecatedCustomWidgetConfigData? = null,
    ): Flow<Outcome<DisplayMasonryWidget>>
}
