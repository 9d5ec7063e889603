/*
 * Builds the home masonry root-id use case from the feature flag repository held by the shared
 * common services; each call creates a new use case instance.
 */
package life.league.zendedex.carelibrary.di.modules

import life.league.core.commonservices.LeagueCommonServices
import life.league.zendedex.carelibrary.domain.usecases.FetchCareLibraryHomeMasonryRootIdConfigUseCase

class CareLibraryUseCaseModuleImpl(
    private val leagueCommonServices: LeagueCommonServices,
) : CareLibraryUseCaseModule {
    override fun provideFetchCareLibraryHomeMasonryRootIdConfigUseCase(): FetchCareLibraryHomeMasonryRootIdConfigUseCase {
        return FetchCareLibraryHomeMasonryRootIdConfigUseCase(
            featureFlagsRepository = leagueCommonServices.featureFlagsRepository
        )
    }
}
