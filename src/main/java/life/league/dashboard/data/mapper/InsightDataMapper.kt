package life.league.dashboard.data.mapper

import life.league.dashboard.data.model.AttributesResponse
import life.league.dashboard.data.model.InsightListResponse
import life.league.dashboard.domain.model.Insight
import life.league.dashboard.presentation.insights.utils.DataTypeSource

/**
 * Mapper functions to convert API responses to domain models
 */

/**
 * Maps an insight API response to the domain Insight model.
 */

fun AttributesResponse.toInsightData(): Insight {
    // The source string is parsed through DataTypeSource.fromString, and every other field is
    // passed through unchanged.
    return Insight(
        dataType = dataType,
        source = DataTypeSource.fromString(source),
        unit = unit,
        value = value,
        trend = trend,
        lastSyncedAt = lastSynced
    )

}

fun InsightListResponse.toInsightListData(): List<Insight> {
    // Keeps the response order. An empty list maps to an empty list.
    return data.map { it.toInsightData() }
}
