/*
 * Wraps the team service calls in cold flows of Outcome values for creating, fetching, listing,
 * joining and leaving challenge teams. Each public method emits the result of one service call,
 * and that call runs only when the flow is collected. The create and detail methods first turn a
 * missing teamDetails into an empty TeamDetailsResponse, so a Success never carries null. They
 * then pass the result through the private toTeam extension, which pairs the team details with the
 * current user's default timezone to build the Team model. Failures pass through the when mappings
 * unchanged.
 */
package life.league.zendedex.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

import life.league.core.extension.flatMapSuccess
import life.league.core.repository.UserRepository
import life.league.zendedex.challenges.challenge.repository.mapper.toCreateTeamJsonApiRequest
import life.league.zendedex.challenges.challenge.repository.mapper.toSearchTeam
import life.league.zendedex.challenges.challenge.repository.mapper.toTeam
import life.league.zendedex.challenges.challenge.repository.request.createJoinOrLeaveTeamRequestBody
import life.league.zendedex.challenges.challenge.repository.response.TeamDetailsResponse
import life.league.zendedex.challenges.challenge.usecase.models.Team
import life.league.zendedex.challenges.challenge.usecase.models.team.CreateTeamParameters
import life.league.zendedex.challenges.challenge.usecase.models.team.SearchTeam
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class DefaultTeamRepository(
    private val teamsService: TeamsService,
    private val userRepository: UserRepository,
) : TeamRepository {

    override fun createTeam(createTeamParameters: CreateTeamParameters): Flow<Outcome<Team>> {
        return flow {
            emit(teamsService.createTeam(createTeamParameters.toCreateTeamJsonApiRequest()))
        }.map { outcome ->
            when (outcome) {
                is Success -> Success<TeamDetailsResponse>(outcome().teamDetails ?: TeamDetailsResponse())
                is Failure -> outcome
            }
        }.toTeam()
    }

    override fun getTeamDetails(challengeTeamId: String): Flow<Outcome<Team>> {
        return flow {
            emit(teamsService.fetchTeamDetails(challengeTeamId, "user,challenge,user-challenge"))
        }.map { outcome ->
            when (outcome) {
                is Success -> Success<TeamDetailsResponse>(outcome().teamDetails ?: TeamDetailsResponse())
                is Failure -> outcome
            }
        }.toTeam()
    }

    /**
     * Each entry of teamsList is mapped with toSearchTeam, so an empty list still yields a Success
     * holding an empty list.
     */
    override fun getTeams(challengeId: String): Flow<Outcome<List<SearchTeam>>> {
        return flow {
            emit(teamsService.fetchTeams(challengeId))
        }.map { outcome ->
            when (outcome) {
                is Success -> Success<List<SearchTeam>>(outcome().teamsList.map { it.toSearchTeam() })
                is Failure -> outcome
            }
        }
    }

    override fun joinTeam(teamId: String, challengeId: String): Flow<Outcome<Empty>> {
        // The request body is built as soon as joinTeam is called, but the request is sent only on
        // collection; leaveTeam differs only by the "remove" action string.
        val joinTeamBody = createJoinOrLeaveTeamRequestBody(teamId, challengeId, "add")
        return flow {
            emit(teamsService.joinOrLeaveTeam(teamId, joinTeamBody))
        }
    }

    override fun leaveTeam(teamId: String, challengeId: String): Flow<Outcome<Empty>> {
        val leaveTeamBody = createJoinOrLeaveTeamRequestBody(teamId, challengeId, "remove")
        return flow {
            emit(teamsService.joinOrLeaveTeam(teamId, leaveTeamBody))
        }
    }

    /**
     * The inner flow turns each emission of getUser() into one Success Team, so a user Failure
     * still gives a successful Team rather than a failed outcome.
     */
    private fun Flow<Outcome<TeamDetailsResponse>>.toTeam(): Flow<Outcome<Team>> {
        return this.flatMapSuccess { teamDetails ->
            userRepository.getUser()
                .map { user ->
                    // Fall back to an empty timezone when the user can't be loaded
                    when (user) {
                        is Failure -> ""
                        is Success -> user.response.defaultTimezone
                    }
                }
                .map { timezone -> Success(teamDetails.toTeam(timezone)) }
        }
    }

}
