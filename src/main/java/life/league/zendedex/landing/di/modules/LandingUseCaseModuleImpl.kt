/*
 * Supplies Landing use cases and connects each one to the feature flag repository taken from
 * common services.
 */
package life.league.zendedex.landing.di.modules

import life.league.core.commonservices.LeagueCommonServices
import life.league.zendedex.landing.domain.usecases.FetchLandingMasonryRootIdConfigUseCase

class LandingUseCaseModuleImpl(
    private val leagueCommonServices: LeagueCommonServices,
) : LandingUseCaseModule {
    /**
     * Builds a new use case on every call; no instance is cached here.
     */
    override fun provideFetchLandingMasonryRootIdConfigUseCase(): FetchLandingMasonryRootIdConfigUseCase {
        return FetchLandingMasonryRootIdConfigUseCase(
            featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
        )
    }
}
