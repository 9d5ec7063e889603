/*
 * Adapts three versions of the recorded-data source to the domain repository. Each method passes
 * its arguments to the matching data source call and maps the resulting Flow. A Success payload
 * becomes a HistoricalInsightsModel, and a Failure is re-emitted unchanged. Because the map is
 * lazy, nothing is fetched or converted until a caller collects the Flow.
 */
package life.league.dashboard.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.dashboard.data.datasource.GetAllRecordedDataSource
import life.league.dashboard.data.mapper.toHistoricalInsightsModel
import life.league.dashboard.domain.model.HistoricalInsightsModel
import life.league.dashboard.domain.model.Interval
import life.league.dashboard.domain.repository.GetAllRecordedDataRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class GetAllRecordedDataRepositoryImpl(
    private val getAllRecordedDataSource: GetAllRecordedDataSource,
) : GetAllRecordedDataRepository {

    /**
     * mapSource is not used for the fetch. It only goes to toHistoricalInsightsModel, so it can
     * shape a Success result but never a Failure.
     */
    override fun getAllRecordedDataV1(
        interval: Interval,
        startDate: String?,
        endDate: String?,
        mapSource: (String) -> String?
    ): Flow<Outcome<HistoricalInsightsModel>> {
        return getAllRecordedDataSource.getAllRecordedDataV1(interval, startDate, endDate)
            .map {
                // The when has only Success and Failure branches, so Outcome has just these two
                // cases. it() yields the Success payload, and a Failure passes through with its
                // type and content kept.
                when (it) {
                    is Success -> Success(it().toHistoricalInsightsModel(mapSource))
                    is Failure -> it
                }
            }
    }

    override fun getAllRecordedDataV2(
        startDate: String?,
        endDate: String?
    ): Flow<Outcome<HistoricalInsightsModel>> {
        return getAllRecordedDataSource.getAllRecordedDataV2(startDate, endDate)
            .map {
                when (it) {
                    is Success -> Success(it().toHistoricalInsightsModel())
                    is Failure -> it
                }
            }
    }

    override fun getAllRecordedDataV3(
        startDate: String?,
        endDate: String?,
        additionalHeaders: () -> Map<String, String>
    ): Flow<Outcome<HistoricalInsightsModel>> {
        // additionalHeaders is forwarded as an uncalled function rather than a built map.
        return getAllRecordedDataSource.getAllRecordedDataV3(startDate, endDate, additionalHeaders)
            .map { outcome ->
                when (outcome) {
                    is Success -> Success(outcome().toHistoricalInsightsModel())
                    is Failure -> outcome
                }
            }
    }

}
