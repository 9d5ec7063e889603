/*
 * Declares the remote calls for insights and health metrics. Three paged reads return Flows of
 * Outcome, keyed by an Interval with optional category, limit and cursor that default to null. Two
 * suspend writes create or update a metric's data for a source and return Outcome<Unit>.
 */
package life.league.dashboard.data.datasource

import java.util.Date

import kotlinx.coroutines.flow.Flow

import life.league.dashboard.domain.model.HealthMetrics
import life.league.dashboard.domain.model.InsightList
import life.league.dashboard.domain.model.Interval
import life.league.networking.callback.Outcome

interface InsightsRemoteDataSource {

    fun getAllInsightsList(
        interval: Interval,
        category: String? = null,
        limit: Int? = null,
        cursor: String? = null): Flow<Outcome<InsightList>>

    fun getHealthMetrics(
        interval: Interval,
        category: String? = null,
        limit: Int? = null,
        cursor: String? = null): Flow<Outcome<HealthMetrics>>

    /**
     * By default the transform lambda yields null, so no map is supplied.
     */
    fun getHealthMetricsV3(
        interval: Interval,
        category: String? = null,
        limit: Int? = null,
        cursor: String? = null,
        transform: () -> Map<String, String>? = { null }): Flow<Outcome<HealthMetrics>>

    /**
     * Create takes an optional date, while update below identifies an existing entry by id.
     */
    suspend fun createHealthMetricData(
        metricId: String,
        source: String,
        date: Date?,
        data: Map<String, Any>
    ): Outcome<Unit>

    suspend fun updateHealthMetricData(
        metricId: String,
        source: String,
        id: String,
        data: Map<String, Any>
    ): Outcome<Unit>
}
