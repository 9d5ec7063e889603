/*
 * Supplies the history repository, built around the network module's data source, and passes the
 * user repository through from common services.
 */
package life.league.zendedex.history.di

import life.league.core.commonservices.LeagueCommonServices
import life.league.core.repository.UserRepository
import life.league.zendedex.history.data.HistoryRepositoryImpl
import life.league.zendedex.history.domain.repository.HistoryRepository

class HistoryRepositoryModule(
    private val leagueCommonServices: LeagueCommonServices,
    private val networkModule: HistoryNetworkModule
) {
    /**
     * Each call makes a new repository, but each one wraps the same cached data source.
     */
    fun provideHistoryRepository(): HistoryRepository = HistoryRepositoryImpl(
        historyDataSource = networkModule.provideHistoryNetworkDataSource()
    )

    fun provideUserRepository(): UserRepository = leagueCommonServices.userRepository

}
