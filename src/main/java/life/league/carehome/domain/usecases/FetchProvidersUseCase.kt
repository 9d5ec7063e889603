/*
 * Supplies the care-provider list as a flow of outcomes, picking its source by a feature flag each
 * time it is invoked. With the flag on, the repository's flow is returned unchanged; with it off,
 * the service's response flow is mapped so that each success becomes a list of provider models and
 * each failure keeps its error response and throwable.
 */
package life.league.carehome.domain.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.carehome.data.mapper.toProviderList
import life.league.carehome.data.service.CareHomeService
import life.league.carehome.domain.model.ProviderModel
import life.league.carehome.domain.repository.CareHomeRepository
import life.league.carehome.featureflags.CareHomeFeatureFlags
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class FetchProvidersUseCase(
    private val careHomeRepository: CareHomeRepository,
    private val careHomeService: CareHomeService,
    private val featureFlagsRepository: FeatureFlagsRepository
) {

    operator fun invoke(): Flow<Outcome<List<ProviderModel>>> {
        // The flag is read when invoke runs, not when the returned flow is collected, so a flag
        // change only affects flows created afterward.
        return if (featureFlagsRepository.getValue(CareHomeFeatureFlags.careHomeRestApi)) {
            careHomeRepository.getCareProviders()
        } else {
            careHomeService.getProviders().map {
                // Success keeps only the response's chat provider detail items, converted with
                // toProviderList.
                when (it) {
                    is Success -> Success(it.response.chatProviderDetailItems.toProviderList())
                    is Failure -> Failure(errorResponse = it.errorResponse, throwable = it.throwable)
                }
            }
        }
    }
}
