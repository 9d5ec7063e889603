/*
 * Implements the care team repository as a pass-through: each call returns the remote datasource's
 * flow unchanged, with no caching or second source.
 */
package life.league.team.data

import kotlinx.coroutines.flow.Flow

import life.league.networking.callback.Outcome
import life.league.team.contract.CareTeamRepository
import life.league.team.contract.models.CareTeam
import life.league.team.data.api.CareTeamRemoteDataSource

internal class CareTeamRepositoryImpl(
    private val remoteDatasource: CareTeamRemoteDataSource
) : CareTeamRepository {
    override fun getCareTeam(): Flow<Outcome<CareTeam>> = remoteDatasource.getCareTeam()
}
