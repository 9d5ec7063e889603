/*
 * Holds one inner entry of rewards-program attributes, with every property optional: both content
 * fields default to Content() and heading and progressValue default to null.
 */
package life.league.sharedcommon.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsProgramInnerItem(
    @Json(name = "content")
    val content: Content?= Content(),
    @Json(name = "heading")
    val heading: String? = null,
    @Json(name = "progressContent")
    val progressContent: Content? = Content(),
    @Json(name = "progressValue")
    val progressValue: Float? = null
)
