/*
 * Retrofit definition of the challenge HTTP endpoints, covering settings read and update,
 * user-challenge create and delete, challenge list and detail, and avatars. Every method is a
 * suspend function returning an Outcome, which callers branch on as Success or Failure.
 */
package life.league.zendedex.challenges.challenge.repository

import life.league.zendedex.challenges.challenge.repository.request.CreateUserChallengeRequest
import life.league.zendedex.challenges.challenge.repository.request.UpdateChallengeSettingsRequest
import life.league.zendedex.challenges.challenge.repository.response.AvatarListJsonApiResponse
import life.league.zendedex.challenges.challenge.repository.response.ChallengeJsonApiResponse
import life.league.zendedex.challenges.challenge.repository.response.ChallengeListJsonApiResponse
import life.league.zendedex.challenges.challenge.repository.response.ChallengeSettingsJsonApiResponse
import life.league.zendedex.challenges.challenge.repository.response.UserChallengeResponse
import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChallengeService {
    /**
     * Settings are addressed by the user challenge id rather than the challenge id, and the read
     * and the update share this path.
     */
    @GET("v1/challenge-config/{userChallengeId}")
    suspend fun fetchChallengeSettings(@Path("userChallengeId") userChallengeId: String): Outcome<ChallengeSettingsJsonApiResponse>

    /**
     * The update returns the same response type as the read.
     */
    @PATCH("v1/challenge-config/{userChallengeId}")
    suspend fun updateChallengeSettings(
        @Path("userChallengeId") userChallengeId: String,
        @Body request: UpdateChallengeSettingsRequest,
    ): Outcome<ChallengeSettingsJsonApiResponse>

    /**
     * Because the result type is Empty, callers learn only whether the delete succeeded or failed.
     */
    @DELETE("v1/user-challenges/{userChallengeId}")
    suspend fun deleteUserChallenge(
        @Path("userChallengeId") userChallengeId: String,
    ): Outcome<Empty>

    @GET("v2/challenges")
    suspend fun fetchChallenges(
        @Query("filter[challengeType]") challengeType: String? = null,
    ): Outcome<ChallengeListJsonApiResponse>

    @POST("v1/user-challenges")
    suspend fun createUserChallenge(
        @Body request: CreateUserChallengeRequest
    ): Outcome<UserChallengeResponse>

    /**
     * The include is fixed in the path, so every detail response requests the related
     * user-challenge and challenge-team resources, and only challenge_id varies.
     */
    @GET("v2/challenges/{challenge_id}?include=user-challenge,challenge-team")
    suspend fun fetchChallengeDetails(
        @Path("challenge_id") challengeId: String
    ): Outcome<ChallengeJsonApiResponse>

    /**
     * Unlike the challenge type filter on fetchChallenges, this type filter is non-null and has no
     * default, so callers must always supply it.
     */
    @GET("v1/avatars")
    suspend fun fetchAvatars(
        @Query("filter[type]") type: String
    ): Outcome<AvatarListJsonApiResponse>
}
