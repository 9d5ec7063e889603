/*
 * Fetches the data of custom bar-graph widgets, either horizontal or vertically stacked, for a
 * message type and a map of parameters.
 */
package life.league.dashboard.data.datasource

import kotlinx.coroutines.flow.Flow
import life.league.dashboard.domain.model.CustomHorizontalBarGraphWidget
import life.league.dashboard.domain.model.CustomVerticalStackBarGraphWidget
import life.league.networking.callback.Outcome

interface MasonryGetCustomWidgetDataSource {
    /**
     * All values in the parameter map share one type, T, which the caller chooses.
     */
    fun <T> getCustomHorizontalBarGraphData(messageType: String, params: Map<String, T>): Flow<Outcome<CustomHorizontalBarGraphWidget>>

    fun <T> getCustomVerticalStackBarGraphData(messageType: String, params: Map<String, T>): Flow<Outcome<CustomVerticalStackBarGraphWidget>>
}
