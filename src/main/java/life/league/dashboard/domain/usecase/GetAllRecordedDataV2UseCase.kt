/*
 * Passes the metric id and pagination token straight to the repository's V2 endpoint. It adds no
 * date handling or page merging, unlike the V1 path.
 */
package life.league.dashboard.domain.usecase

import kotlinx.coroutines.flow.Flow

import life.league.dashboard.domain.model.HistoricalInsightsModel
import life.league.dashboard.domain.repository.GetAllRecordedDataRepository
import life.league.networking.callback.Outcome

class GetAllRecordedDataV2UseCase(private val getAllRecordedDataRepository: GetAllRecordedDataRepository) {
    operator fun invoke(
        metricID: String?,
        nextPage: String?
    ): Flow<Outcome<HistoricalInsightsModel>> =
        getAllRecordedDataRepository.getAllRecordedDataV2(metricID, nextPage)
}
