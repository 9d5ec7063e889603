/*
 * Turns the provider API's stream of outcomes into a stream of domain coverage providers. Each
 * Success payload is converted through toProviderDetail, and each Failure is passed through
 * unchanged.
 */
package life.league.wallet.coverage.domain.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.wallet.coverage.data.api.ProvidersApi
import life.league.wallet.coverage.data.repository.ProvidersRepository
import life.league.wallet.coverage.domain.model.CoverageProviders

class DefaultProvidersRepository(
    private val providersApi: ProvidersApi
) : ProvidersRepository {

    override fun getProviders(
        userBenefitId: String,
        serviceTypeCode: String?
    ): Flow<Outcome<CoverageProviders>> {
        // The map is lazy: nothing is requested until the returned flow is collected, and each API
        // emission yields exactly one mapped emission.
        return providersApi.getProviderServices(userBenefitId)
            .map { outcome ->
                when (outcome) {
                    is Success -> Success(outcome().toProviderDetail())
                    is Failure -> outcome
                }
            }
    }

}
