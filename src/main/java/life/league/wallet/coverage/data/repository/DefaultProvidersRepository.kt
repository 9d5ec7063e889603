/*
 * Adapts the providers API to the domain repository by turning each network outcome it emits into
 * an outcome of CoverageProviders.
 */
package life.league.wallet.coverage.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.wallet.coverage.data.api.ProvidersApi
import life.league.wallet.coverage.domain.model.CoverageProviders
import life.league.wallet.coverage.domain.repository.ProvidersRepository
import life.league.wallet.coverage.domain.repository.toProviderDetail

internal class DefaultProvidersRepository(
    private val providersApi: ProvidersApi) : ProvidersRepository {

    override fun getProviders(userBenefitId: String): Flow<Outcome<CoverageProviders>> {
        // Each emission is mapped only when the flow is collected. A Success has its payload
        // converted by toProviderDetail and wrapped again, while a Failure passes through
        // unchanged, with no retry or fallback.
        return providersApi.getProviderServices(userBenefitId).map { getProviderServicesOutcome ->
            when (getProviderServicesOutcome) {
                is Success -> Success(getProviderServicesOutcome().toProviderDetail())
                is Failure -> getProviderServicesOutcome
            }
        }
    }
}
