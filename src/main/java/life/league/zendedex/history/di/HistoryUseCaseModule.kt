/*
 * Builds the history and time-zone use cases from the repositories that the repository module
 * provides.
 */
package life.league.zendedex.history.di

import life.league.zendedex.history.domain.usecase.FetchHistoryUseCase
import life.league.zendedex.history.domain.usecase.FetchUserTimeZoneUseCase

class HistoryUseCaseModule(
    private val repositoryModule: HistoryRepositoryModule
) {
    /**
     * Each call creates a fresh use case with a fresh repository.
     */
    fun provideFetchHistoryConfigUseCase() = FetchHistoryUseCase(
        repositoryModule.provideHistoryRepository()
    )
    fun provideFetchUserTimeZoneUseCase() = FetchUserTimeZoneUseCase(
        repositoryModule.provideUserRepository()
    )
}
