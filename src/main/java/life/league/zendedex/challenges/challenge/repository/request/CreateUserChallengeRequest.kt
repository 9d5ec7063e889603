/*
 * Wraps a UserChallengeRequest so that it is read and written under the JSON key "data".
 */
package life.league.zendedex.challenges.challenge.repository.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateUserChallengeRequest(
  @Json(name = "data")
  val userChallenge: UserChallengeRequest
)
