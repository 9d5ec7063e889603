/*
 * Declares three ways to fetch recorded historical data, each returned as a flow of outcomes
 * carrying a HistoricalInsightsModel.
 */
package life.league.dashboard.domain.repository

import kotlinx.coroutines.flow.Flow
import life.league.dashboard.domain.model.HistoricalInsightsModel
import life.league.dashboard.domain.model.Interval
import life.league.networking.callback.Outcome

interface GetAllRecordedDataRepository {

    /**
     * Takes an interval and a callback mapping a string to a nullable string; the metric id and
     * end date may be left null.
     */
    fun getAllRecordedDataV1(
        periods: Interval,
        metricId: String? = null,
        endDate: String? = null,
        mapping: (String) -> String?
    ): Flow<Outcome<HistoricalInsightsModel>>

    fun getAllRecordedDataV2(
        startDate: String? = null,
        endDate: String? = null
    ): Flow<Outcome<HistoricalInsightsModel>>

    /**
     * Same date range as V2, but the caller also supplies request headers through a callback.
     */
    fun getAllRecordedDataV3(
        startDate: String? = null,
        endDate: String? = null,
        headersCallback: () -> Map<String, String>
    ): Flow<Outcome<HistoricalInsightsModel>>
}
