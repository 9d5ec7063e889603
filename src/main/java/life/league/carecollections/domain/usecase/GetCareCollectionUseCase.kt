/*
 * Returns the repository's flow for one collection's detail unchanged, with no mapping or caching
 * of its own, so each outcome the repository emits reaches the caller as it is.
 */
package life.league.carecollections.domain.usecase

import kotlinx.coroutines.flow.Flow
import life.league.carecollections.domain.model.CareCollectionDetailData
import life.league.carecollections.domain.repository.CareCollectionRepository
import life.league.networking.callback.Outcome

/**
 * One care collection's detail, by its id.
 */
class GetCareCollectionUseCase(
    private val repository: CareCollectionRepository,
) {
    operator fun invoke(collectionId: String): Flow<Outcome<CareCollectionDetailData>> =
        repository.getCareCollection(collectionId)
}
