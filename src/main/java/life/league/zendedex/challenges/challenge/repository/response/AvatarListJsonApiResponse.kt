/*
 * Holds the avatar list found under the JSON "data" key, empty when absent.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvatarListJsonApiResponse(
        @Json(name = "data")
        val avatars: List<AvatarResponse> = listOf()
)
