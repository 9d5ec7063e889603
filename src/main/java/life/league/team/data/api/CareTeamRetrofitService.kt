package life.league.team.data.api

import life.league.networking.callback.Outcome
import life.league.team.data.api.models.CareTeamResponse
import retrofit2.http.GET

/**
 * The leading slash makes the path absolute, so Retrofit replaces any path segment of the base URL
 * instead of appending to it.
 */
interface CareTeamRetrofitService {

    /**
     * Fetches member care team asynchronously.
     *
     * @return A response containing the care team information.
     */
    @GET("/v1/care-team")
    suspend fun getCareTeam(): Outcome<CareTeamResponse>
}
