/*
 * Five optional strings, each read from the JSON key named in its @Json annotation (get_care maps
 * to getCare); any absent or null key leaves its field null.
 */
package life.league.core.model.user

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class ContentConfig(
    @Json(name = "benefits")
    val benefits: String? = null,
    @Json(name = "get_care")
    val getCare: String? = null,
    @Json(name = "home")
    val home: String? = null,
    @Json(name = "journey")
    val journey: String? = null,
    @Json(name = "support")
    val support: String? = null,
)
