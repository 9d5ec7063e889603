/*
 * Loads the data for the two custom bar graph widgets, horizontal and vertically stacked. Each
 * call takes query parameters of one value type plus a type string and emits Outcome values as a
 * Flow.
 */
package life.league.dashboard.domain.repository

import kotlinx.coroutines.flow.Flow
import life.league.dashboard.domain.model.CustomHorizontalBarGraphWidget
import life.league.dashboard.domain.model.CustomVerticalStackBarGraphWidget
import life.league.networking.callback.Outcome

interface CustomMasonryRepository {
    fun <T> getCustomHorizontalBarGraphData(params: Map<String, T>, type: String): Flow<Outcome<CustomHorizontalBarGraphWidget>>

    fun <T> getCustomVerticalStackBarGraphData(params: Map<String, T>, type: String): Flow<Outcome<CustomVerticalStackBarGraphWidget>>
}
