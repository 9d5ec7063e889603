/*
 * Wraps the providers repository so a caller can invoke an instance with a benefit id and get that
 * benefit's flow of provider outcomes.
 */
package life.league.wallet.coverage.domain

import kotlinx.coroutines.flow.Flow
import life.league.networking.callback.Outcome
import life.league.wallet.coverage.domain.model.CoverageProviders
import life.league.wallet.coverage.domain.repository.ProvidersRepository

class GetProviderServicesUseCase(
    private val providersRepository: ProvidersRepository,
) {
    operator fun invoke(
        benefitId: String,
    ): Flow<Outcome<CoverageProviders>> {
        // Returns the repository flow as is, with no mapping.
        return providersRepository.getProviders(benefitId)
    }
}
