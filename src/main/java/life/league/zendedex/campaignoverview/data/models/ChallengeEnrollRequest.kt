/*
 * Wraps one ChallengeData under a top-level JSON "data" key.
 */
package life.league.zendedex.campaignoverview.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeEnrollRequest(
    @Json(name = "data")
    val challengeData: ChallengeData
)
