/*
 * Declares the Retrofit endpoints for challenge teams. These calls create a team, list the teams
 * of a challenge, join or leave a team, and read one team's details. Every call suspends and wraps
 * its result in an Outcome instead of throwing on a failed response.
 */
package life.league.zendedex.challenges.challenge.repository

import life.league.zendedex.challenges.challenge.repository.request.CreateTeamJsonApiRequest
import life.league.zendedex.challenges.challenge.repository.request.JoinOrLeaveTeamJsonApiRequest
import life.league.zendedex.challenges.challenge.repository.response.TeamDetailsJsonApiResponse
import life.league.zendedex.challenges.challenge.repository.response.TeamsSearchJsonApiResponse
import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TeamsService {

    @POST("/v1/challenge-teams")
    suspend fun createTeam(
        @Body request: CreateTeamJsonApiRequest
    ): Outcome<TeamDetailsJsonApiResponse>

    /**
     * The challenge id is sent as the filter[challenge] query parameter, and callers may leave out
     * include.
     */
    @GET("/v1/challenge-teams")
    suspend fun fetchTeams(
        @Query("filter[challenge]") challengeId: String,
        @Query("include") include: String = "",
    ): Outcome<TeamsSearchJsonApiResponse>

    /**
     * The team id fills the {challengeTeamId} path segment, and the body carries the join or leave
     * request. The Empty result only reports success or failure.
     */
    @PATCH("/v1/challenge-teams/{challengeTeamId}")
    suspend fun joinOrLeaveTeam(
        @Path("challengeTeamId") teamId: String,
        @Body request: JoinOrLeaveTeamJsonApiRequest
    ): Outcome<Empty>

    @GET("/v1/challenge-teams/{challengeTeamId}")
    suspend fun fetchTeamDetails(
        @Path("challengeTeamId") teamId: String,
        @Query("include") include: String = "",
    ): Outcome<TeamDetailsJsonApiResponse>
}
