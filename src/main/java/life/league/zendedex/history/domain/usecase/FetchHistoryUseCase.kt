/*
 * Fetches the user's history by passing an optional notification id straight to the repository and
 * returning its outcome unchanged.
 */
package life.league.zendedex.history.domain.usecase

import life.league.zendedex.history.domain.model.History
import life.league.zendedex.history.domain.repository.HistoryRepository
import life.league.networking.callback.Outcome

class FetchHistoryUseCase(
    private val repository: HistoryRepository,
) {

    suspend operator fun invoke(notificationId: String? = null): Outcome<History> =
        repository.getUserZendeDexHistory(notificationId)
}
