package life.league.carecollections.data.datasoruce

import kotlinx.coroutines.flow.Flow
import life.league.carecollections.domain.model.CareCollectionDetailData
import life.league.carecollections.domain.model.CareCollectionGroup
import life.league.networking.callback.Outcome

/**
 * Care collections as the server gives them, already mapped to the domain models.
 */
interface CareCollectionRemoteDataSource {
    fun getCareCollection(collectionId: String): Flow<Outcome<CareCollectionDetailData>>

    fun getCareCollectionList(): Flow<Outcome<List<CareCollectionGroup>>>
}
