/*
 * Fetches a user's history through the network data source and maps a successful response into the
 * domain History model.
 */
package life.league.zendedex.history.data

import life.league.zendedex.history.domain.model.History
import life.league.zendedex.history.domain.repository.HistoryRepository
import life.league.networking.callback.Outcome

internal class HistoryRepositoryImpl(
    private val historyDataSource: HistoryNetworkDataSource
) : HistoryRepository {
    override suspend fun getUserZendeDexHistory(userId: String?): Outcome<History> {
        // A null userId selects the parameterless request instead of the user-specific one.
        val userHistory = userId?.let {
            historyDataSource.getUserHistory(userId)
        } ?: historyDataSource.getUserHistory()
        return userHistory.mapSuccess { it.toHistory() }
    }
}
