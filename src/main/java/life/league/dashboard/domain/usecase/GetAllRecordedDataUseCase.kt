/*
 * Chooses which recorded-data query to run by combining the dynamic dashboard flag flow with the
 * self-reported flag flow. Each time either flag emits, the combine block builds a new inner
 * outcome flow from the current pair. transformLatest then cancels collection of the previous
 * inner flow before emitting from the new one, so only results for the latest flag pair reach the
 * collector.
 */
package life.league.dashboard.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

import life.league.dashboard.domain.model.HistoricalInsightsModel
import life.league.networking.callback.Outcome

class GetAllRecordedDataUseCase(
    private val getDynamicDashboardFeatureFlag: GetDynamicDashboardFeatureFlagUseCase,
    private val getSelfReportedFeatureFlag: GetSelfReportedFeatureFlagUseCase,
    private val getAllRecordedDataV1: GetAllRecordedDataV1UseCase,
    private val getAllRecordedDataV2: GetAllRecordedDataV2UseCase,
    private val getAllRecordedDataV3: GetAllRecordedDataV3UseCase,
    private val healthMetricsV3additionalHeaders: () -> Map<String, String>
) {
    operator fun invoke(
        metricId: String?,
        paginationMethod: HistoricalInsightsModel.PaginationMethod?
    ): Flow<Outcome<HistoricalInsightsModel>> =
        combine(
            getDynamicDashboardFeatureFlag() ,
            getSelfReportedFeatureFlag()
        ) { dynamicEnabled, selfReportedEnabled ->
            when {
                // Both flags true selects V3, which receives the NextPage token and the header
                // provider lambda without calling it.
                dynamicEnabled.and(selfReportedEnabled) -> {
                    val nextPage = (paginationMethod as? HistoricalInsightsModel.PaginationMethod.NextPage)?.nextPage
                    getAllRecordedDataV3(metricId, nextPage, healthMetricsV3additionalHeaders)
                }
                // Only the dynamic flag on selects V2 with the same token; self-reported alone,
                // for example false and true, falls through to V1.
                dynamicEnabled -> {
                    val nextPage = (paginationMethod as? HistoricalInsightsModel.PaginationMethod.NextPage)?.nextPage

                    getAllRecordedDataV2(metricId, nextPage)
                }
                else -> {
                    // A NextPage pagination method casts to null here, so V1 then queries as if no
                    // date were given.
                    val from = (paginationMethod as? HistoricalInsightsModel.PaginationMethod.FromDate)?.from

                    getAllRecordedDataV1(metricId, from)
                }
            }
        }.transformLatest { emitAll(it) }
}
