/*
 * Declares reading of insight lists and health metrics for an interval as flows of outcomes, and
 * writing of health metric entries through suspend calls that each return an Outcome of Unit.
 */
package life.league.dashboard.domain.repository

import kotlinx.coroutines.flow.Flow
import life.league.dashboard.domain.model.HealthMetrics
import life.league.dashboard.domain.model.InsightList
import life.league.dashboard.domain.model.Interval
import life.league.networking.callback.Outcome
import java.util.Date

interface InsightsRepository {
    /**
     * Here endDate is an Int while startDate and dateOfBirth are strings.
     */
    fun getAllInsights(
        interval: Interval,
        startDate: String? = null,
        endDate: Int? = null,
        dateOfBirth: String? = null
    ): Flow<Outcome<InsightList>>

    fun getHealthMetrics(
        interval: Interval,
        startDate: String? = null,
        endDate: Int? = null,
        dateOfBirth: String? = null
    ): Flow<Outcome<HealthMetrics>>

    /**
     * Same inputs as getHealthMetrics, plus a headers callback whose default returns null.
     */
    fun getHealthMetricsV3(
        interval: Interval,
        startDate: String? = null,
        endDate: Int? = null,
        dateOfBirth: String? = null,
        headersCallback: () -> Map<String, String>? = { null }
    ): Flow<Outcome<HealthMetrics>>

    /**
     * The date may be null, and values is a string-keyed map of arbitrary objects.
     */
    suspend fun createHealthMetricData(
        dataType: String,
        source: String,
        date: Date?,
        values: Map<String, Any>
    ): Outcome<Unit>

    /**
     * Unlike creation, an update names an existing entry by id and takes no date.
     */
    suspend fun updateHealthMetricData(
        dataType: String,
        source: String,
        id: String,
        values: Map<String, Any>
    ): Outcome<Unit>
}
