/*
 * Declares three versions of a query for all recorded data, each returning a flow of Outcome
 * around a different response model.
 */
package life.league.dashboard.data.datasource

import kotlinx.coroutines.flow.Flow
import life.league.dashboard.data.model.HealthMetricsResponse
import life.league.dashboard.data.model.HealthMetricsResponseV3
import life.league.dashboard.data.model.InsightListResponse
import life.league.dashboard.domain.model.Interval
import life.league.networking.callback.Outcome

interface GetAllRecordedDataSource {
    /**
     * Only this version takes an Interval, and both dates default to null.
     */
    fun getAllRecordedDataV1(
        interval: Interval,
        startDate: String? = null,
        endDate: String? = null
    ): Flow<Outcome<InsightListResponse>>

    fun getAllRecordedDataV2(
        startDate: String? = null,
        endDate: String? = null
    ): Flow<Outcome<HealthMetricsResponse>>

    /**
     * Unlike V2, this version also needs a function that returns a nullable String-to-String map.
     */
    fun getAllRecordedDataV3(
        startDate: String? = null,
        endDate: String? = null,
        dateRangeStartDate: () -> Map<String, String>?
    ): Flow<Outcome<HealthMetricsResponseV3>>
}
