/*
 * Implements the domain repository by passing each call straight to the remote data source. The
 * caller gets that source's Outcome flows unchanged.
 */
package life.league.carecollections.data.repository

import kotlinx.coroutines.flow.Flow
import life.league.carecollections.data.datasoruce.CareCollectionRemoteDataSource
import life.league.carecollections.domain.model.CareCollectionDetailData
import life.league.carecollections.domain.model.CareCollectionGroup
import life.league.carecollections.domain.repository.CareCollectionRepository
import life.league.networking.callback.Outcome

class CareCollectionRepositoryImpl(
    private val remoteDataSource: CareCollectionRemoteDataSource

) : CareCollectionRepository {

    override fun getCareCollection(
        collectionId: String,
    ): Flow<Outcome<CareCollectionDetailData>> {
        // Nothing is cached or mapped here, so whatever the remote flow emits reaches the caller
        // as is, including failure outcomes.
        return remoteDataSource.getCareCollection(collectionId)
    }

    override fun getCareCollectionList(): Flow<Outcome<List<CareCollectionGroup>>> {
        return remoteDataSource.getCareCollectionList()
    }
}
