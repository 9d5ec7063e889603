/*
 * Passes the repository's flow of grouped collections through unchanged, so loading, success and
 * failure outcomes and their mapping all come from the repository.
 */
package life.league.carecollections.domain.usecase

import kotlinx.coroutines.flow.Flow
import life.league.carecollections.domain.model.CareCollectionGroup
import life.league.carecollections.domain.repository.CareCollectionRepository
import life.league.networking.callback.Outcome

/**
 * The care collections landing page: every collection, grouped by topic.
 */
class GetCollectionLandingPageUseCase(
    private val repository: CareCollectionRepository,
) {
    operator fun invoke(): Flow<Outcome<List<CareCollectionGroup>>> = repository.getCareCollectionList()
}
