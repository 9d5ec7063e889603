/*
 * One rewards-program entry: a required type string plus its required attributes object, with no
 * defaults.
 */
package life.league.sharedcommon.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsProgramItem(
    @Json(name = "attributes")
    val attributes: RewardsProgramAttributes,
    @Json(name = "type")
    val type: String
)
