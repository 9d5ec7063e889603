package life.league.carecollections.domain.repository

import kotlinx.coroutines.flow.Flow
import life.league.carecollections.domain.model.CareCollectionDetailData
import life.league.carecollections.domain.model.CareCollectionGroup
import life.league.networking.callback.Outcome

/**
 * One care collection's detail, and the list of collections grouped by topic.
 */
interface CareCollectionRepository {
    fun getCareCollection(collectionId: String): Flow<Outcome<CareCollectionDetailData>>

    fun getCareCollectionList(): Flow<Outcome<List<CareCollectionGroup>>>
}
