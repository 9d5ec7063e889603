/*
 * Builds a dashboard view of insights grouped by how recently each was synced. For each repository
 * emission, a failure passes through, while a success is converted to UI models. Entries with a
 * zero value or an unsupported data type are removed, and each remaining entry is placed in a
 * bucket chosen from the time between its last sync and now. Supported data types that got no
 * insight are added as placeholder entries under the no-data bucket, and each bucket is then
 * sorted.
 */
package life.league.dashboard.domain.usecase

import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.domain.model.Interval
import life.league.dashboard.domain.repository.InsightsRepository
import life.league.dashboard.presentation.insights.mapper.getInsightIcon
import life.league.dashboard.presentation.insights.mapper.toInsightUI
import life.league.dashboard.presentation.insights.model.DataInsightUIModel
import life.league.dashboard.presentation.insights.utils.DatapointInterval
import life.league.dashboard.presentation.insights.utils.DatapointUtil
import life.league.devicescontract.model.getDeviceDataTypeDisplayName
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class GetAllInsightsUseCase(
    private val insightsRepository: InsightsRepository,
    private val drawables: DashboardDrawables,
) {
    operator fun invoke(interval: Interval = Interval.INSTANT): Flow<Outcome<Map<DatapointInterval, List<DataInsightUIModel>>>> {
        return insightsRepository.getAllInsights(interval).map { outcome ->
            when (outcome) {
                is Failure -> outcome
                is Success -> {
                    val map = mutableMapOf<DatapointInterval, MutableList<DataInsightUIModel>>()
                    // This is copied to a mutable list so each data type seen in the results can
                    // be struck off; whatever remains had no positive, supported insight.
                    val supportedDataType = DatapointUtil.dashboardSupportedDataType.toMutableList()
                    val list = outcome()
                        .data
                        .map {
                            it.toInsightUI(drawables)
                        }
                        .filter { it.value > 0f && it.devicesDataType.supported }
                    list.forEach {
                        supportedDataType.remove(it.devicesDataType)
                        // A new Date is created for each insight, so buckets are judged against
                        // the moment of mapping, not the moment the flow was collected.
                        val datapointInterval = DatapointUtil.getDatapointIntervalFromTimestamp(it.lastSyncedAt, Date())
                        if (!map.keys.contains(datapointInterval)) {
                            map[datapointInterval] = mutableListOf(it)
                        } else {
                            map[datapointInterval]?.add(it)
                        }
                    }
                    // Supported data types without any insight are grouped as having no data
                    if (supportedDataType.isNotEmpty()) {
                        // Each placeholder carries the display name and icon of its data type,
                        // with an empty sync time and a zero value.
                        map[DatapointInterval.NO_DATA_AVAILABLE] = supportedDataType.map {
                            DataInsightUIModel(
                                it.getDeviceDataTypeDisplayName(),
                                it,
                                it.getInsightIcon(drawables),
                                "",
                                0f
                            )
                        }.toMutableList()
                    }
                    // Within each bucket the latest sync time comes first, and entries with the
                    // same sync time are ordered by their data type's value.
                    map.forEach { (_, u) ->
                        u.sortWith(compareByDescending<DataInsightUIModel> { it.lastSyncedAt }.thenBy { it.devicesDataType.value })
                    }
                    Success(map)
                }
            }
        }
    }
}
