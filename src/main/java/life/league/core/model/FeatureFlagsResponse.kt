/*
 * Wraps the "user_flags" JSON object as a map of flag names to booleans.
 */
package life.league.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureFlagsResponse(
    @Json(name = "user_flags")
    val featureFlags: Map<String, Boolean>
)
