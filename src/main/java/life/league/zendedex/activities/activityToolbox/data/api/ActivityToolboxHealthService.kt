/*
 * Declares the Retrofit endpoints for user health activities: two lookups for activity details and
 * one post that submits answers. Each returns its result wrapped in an Outcome rather than as a
 * raw response.
 */
package life.league.zendedex.activities.activityToolbox.data.api

import java.io.IOException
import life.league.zendedex.activities.activityToolbox.data.models.request.ActivityToolboxAnswerRequest
import life.league.zendedex.activities.activityToolbox.data.models.response.ActivityToolboxListResponse
import life.league.zendedex.activities.activityToolbox.data.models.response.ActivityToolboxResponse
import life.league.networking.callback.Outcome
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ActivityToolboxHealthService {

    /**
     * The status filter is fixed in the path, so only active and completed activities are
     * requested. Enrolment is asked for by default; with a null enrolUser, Retrofit leaves that
     * query out.
     */
    @GET("/v1/user-health-activities?filter[status]=active,completed")
    suspend fun getActivityToolboxDetails(
        @Query("filter[activityId]") activityId: String,
        @Query("filter[campaignId]") campaignId: String,
        @Query("enrolUser") enrolUser: Boolean? = true,
        @Query("include") include: String = "user-health-campaign",
    ): Outcome<ActivityToolboxListResponse>

    /**
     * Overload that fetches one activity by the id in its path, with the same campaign include as
     * the filtered query.
     */
    @Throws(IOException::class)
    @GET("/v1/user-health-activities/{id}")
    suspend fun getActivityToolboxDetails(
        @Path("id") id: String,
        @Query("include") include: String = "user-health-campaign",
    ): Outcome<ActivityToolboxResponse>

    @POST("/v1/toolbox-interaction-hub")
    suspend fun sendInputComponentAnswers(
        @Body request: ActivityToolboxAnswerRequest,
    ): Outcome<Unit>
}
