/*
 * Upload reply: reference_id maps to contentId, and both fields default to empty when absent.
 */
package life.league.core.content.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetContentResponse(
    @Json(name = "reference_id")
    val contentId: String = "",
    val error: String = ""
)
