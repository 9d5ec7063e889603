package life.league.dashboard.data.mapper

import life.league.dashboard.data.model.HealthSourceAttributesResponse
import life.league.dashboard.data.model.HealthSourceListResponse
import life.league.dashboard.domain.model.HealthSource
import life.league.dashboard.presentation.insights.utils.DataTypeSource

/**
 * Mapper functions to convert API responses to domain models
 */

/**
 * Maps a health source API response to the domain HealthSource model.
 */

fun HealthSourceAttributesResponse.toHealthSourceData(): HealthSource {
    // Only the dataTypeSource string is carried over, parsed through DataTypeSource.fromString.
    return HealthSource(
        dataTypeSource = DataTypeSource.fromString(dataTypeSource),
    )

}

fun HealthSourceListResponse.toHealthSourceListData(): List<HealthSource> {
    // Keeps the response order. An empty list maps to an empty list.
    return healthSources.map { it.toHealthSourceData() }
}
