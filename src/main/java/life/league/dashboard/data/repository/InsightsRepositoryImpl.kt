/*
 * Forwards every insights and health-metric call unchanged to the remote data source it is built
 * with, adding no caching, mapping or error handling of its own. Read methods hand back the data
 * source's Flow of outcomes as is, so collection, threading and paging by cursor stay with that
 * source. Writes are suspend calls that return an Outcome of Unit.
 */
package life.league.dashboard.data.repository

import java.util.Date

import kotlinx.coroutines.flow.Flow

import life.league.dashboard.data.datasource.InsightsRemoteDataSource
import life.league.dashboard.domain.model.HealthMetrics
import life.league.dashboard.domain.model.InsightList
import life.league.dashboard.domain.model.Interval
import life.league.dashboard.domain.repository.InsightsRepository
import life.league.networking.callback.Outcome

/**
 * The only state is the injected data source, so each result depends only on that source.
 */
internal class InsightsRepositoryImpl(
    private val remoteDataSource: InsightsRemoteDataSource
) : InsightsRepository {
    override suspend fun createHealthMetricData(
        objectType: String,
        providerId: String,
        startTime: Date?,
        values: Map<String, Any>
    ): Outcome<Unit> =
        remoteDataSource.createHealthMetricData(objectType, providerId, startTime, values)
    override fun getAllInsights(
        interval: Interval,
        pillarKey: String?,
        pageSize: Int?,
        cursor: String?
    ): Flow<Outcome<InsightList>> = remoteDataSource.getAllInsightsList(interval, pillarKey, pageSize, cursor)

    override fun getHealthMetrics(
        interval: Interval,
        pillarKey: String?,
        pageSize: Int?,
        cursor: String?
    ): Flow<Outcome<HealthMetrics>> = remoteDataSource.getHealthMetrics(interval, pillarKey, pageSize, cursor)

    /**
     * The header supplier is passed on without being called, so the data source decides when to
     * call it and how to treat a null map.
     */
    override fun getHealthMetricsV3(
        interval: Interval,
        pillarKey: String?,
        pageSize: Int?,
        cursor: String?,
        additionalHeaders: () -> Map<String, String>?
    ): Flow<Outcome<HealthMetrics>> = remoteDataSource.getHealthMetricsV3(interval, pillarKey, pageSize, cursor, additionalHeaders)

    override suspend fun updateHealthMetricData(
        objectType: String,
        providerId: String,
        id: String,
        values: Map<String, Any>
    ): Outcome<Unit> =
        remoteDataSource.updateHealthMetricData(objectType, providerId, id, values)
}
