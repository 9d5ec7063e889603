/*
 * Fetches the care team through the Retrofit service inside a cold flow and converts successful
 * responses to the domain model with the mapper. Each collection of the returned flow issues one
 * new request.
 */
package life.league.team.data.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.team.contract.models.CareTeam

internal class CareTeamRemoteRetrofitDatasource(
    private val retrofitService: CareTeamRetrofitService,
    internal val mapper: CareTeamMapper = CareTeamMapper()
) : CareTeamRemoteDataSource {

    override fun getCareTeam(): Flow<Outcome<CareTeam>> =
        flow { emit(retrofitService.getCareTeam()) }
            .map {
                // Success is invoked to reach the response and its data field is mapped, while a
                // failure is re-emitted unchanged so its error details reach the repository.
                when (it) {
                    is Success -> Success(mapper.apiToDomain(it().data))
                    is Failure -> it
                }
            }
}
