package life.league.healthjourney.progress.di.modules

import life.league.healthjourney.progress.domain.usecases.FetchProgressTabMasonryRootIdConfigUseCase

/**
 * Supplies the use case that reads the progress tab's Masonry root node id (written from
 * ProgressUseCaseModuleImpl, which implements it, and ProgressComponent, which hands it out).
 */
interface ProgressUseCaseModule {
    fun provideFetchProgressTabMasonryRootIdConfigUseCase(): FetchProgressTabMasonryRootIdConfigUseCase
}
