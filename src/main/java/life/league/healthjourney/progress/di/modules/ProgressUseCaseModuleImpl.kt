/*
 * Creates progress use cases on demand from the shared common services.
 */
package life.league.healthjourney.progress.di.modules

import life.league.core.commonservices.LeagueCommonServices
import life.league.healthjourney.progress.domain.usecases.FetchProgressTabMasonryRootIdConfigUseCase

class ProgressUseCaseModuleImpl(
    private val leagueCommonServices: LeagueCommonServices,
) : ProgressUseCaseModule {

    /**
     * Returns a new use case on each call, backed by the common feature flags repository; nothing
     * is cached.
     */
    override fun provideFetchProgressTabMasonryRootIdConfigUseCase(): FetchProgressTabMasonryRootIdConfigUseCase {
        return FetchProgressTabMasonryRootIdConfigUseCase(leagueCommonServices.featureFlagsRepository)
    }
}
