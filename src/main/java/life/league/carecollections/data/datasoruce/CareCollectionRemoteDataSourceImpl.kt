/*
 * Wraps the care collection service in cold flows that each emit at most one Outcome, passing a
 * Failure through unchanged and mapping a Success response into domain models. The detail call
 * passes the tenant token from its lambda, while the list call passes the map produced by the
 * suspend properties lambda.
 */
package life.league.carecollections.data.datasoruce

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.carecollections.data.mapper.toCareCollectionDetailData
import life.league.carecollections.data.mapper.toCareCollectionGroup
import life.league.carecollections.data.service.CareCollectionService
import life.league.carecollections.domain.model.CareCollectionDetailData
import life.league.carecollections.domain.model.CareCollectionGroup
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

internal class CareCollectionRemoteDataSourceImpl(
    private val careCollectionService: CareCollectionService,
    private val tenantIdToken: () -> String?,
    private val careCollectionProperties: suspend () -> Map<String, String>?
) : CareCollectionRemoteDataSource {
    override fun getCareCollection(collectionId: String): Flow<Outcome<CareCollectionDetailData>> =
        flow {
            // The token lambda is invoked on each collection, so every collect sees the current
            // value, which may be null.
            when (val outcome = careCollectionService.getCareCollection(tenantIdToken(), collectionId)) {
                is Failure -> emit(outcome)
                is Success ->
                    emit(
                        Success(
                            outcome.response.toCareCollectionDetailData(),
                        ),
                    )
            }
        }

    override fun getCareCollectionList(): Flow<Outcome<List<CareCollectionGroup>>> =
        flow {
            // A null properties map falls back to an empty map, so the request still goes out
            // rather than failing.
            val headers = careCollectionProperties() ?: emptyMap()
            when (val outcome = careCollectionService.getCareCollectionList(headers)) {
                is Success -> {
                    val list = outcome.response.data
                    emit(
                        Success(
                            list.toCareCollectionGroup()
                        )
                    )
                }

                is Failure -> emit(outcome)
            }
        }
}
