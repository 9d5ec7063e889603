/*
 * Resolves a raw source name to a localized display label by finding the matching DataTypeSource
 * entry and fetching its display-name string through StringProvider.
 */
package life.league.dashboard.domain.mapper

import life.league.core.util.StringProvider
import life.league.dashboard.presentation.insights.utils.DataTypeSource
import life.league.dashboard.presentation.insights.utils.DataTypeSourceUtil

internal class HealthMetricsV1SourceMapper(
    private val stringProvider: StringProvider
) : HealthMetricsSourceMapper {
    override fun map(source: String): String? {
        // The name match is exact and case-sensitive, and unknown names return null.
        return DataTypeSource.entries.firstOrNull { it.name == source }
            ?.let { stringProvider.getString(DataTypeSourceUtil.getDeviceDataSourceDisplayName(it)) }
    }
}
