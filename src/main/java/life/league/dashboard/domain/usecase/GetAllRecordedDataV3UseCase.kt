/*
 * Passes the metric id, pagination token and header provider straight to the repository's V3
 * endpoint. The provider is forwarded uncalled, so headers are produced only wherever the
 * repository invokes it.
 */
package life.league.dashboard.domain.usecase

import kotlinx.coroutines.flow.Flow

import life.league.dashboard.domain.model.HistoricalInsightsModel
import life.league.dashboard.domain.repository.GetAllRecordedDataRepository
import life.league.networking.callback.Outcome

class GetAllRecordedDataV3UseCase(private val getAllRecordedDataRepository: GetAllRecordedDataRepository) {
    operator fun invoke(
        metricID: String?,
        nextPage: String?,
        additionalHeaders: () -> Map<String, String>
    ): Flow<Outcome<HistoricalInsightsModel>> =
        getAllRecordedDataRepository.getAllRecordedDataV3(metricID, nextPage, additionalHeaders)
}
