/*
 * Holds four required strings; the property dataFields maps to the JSON key "name", and instances
 * are Serializable.
 */
package life.league.zendedex.programs.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PulseCheck(
    @Json(name = "name") val dataFields: String,
    @Json(name = "ctaText") val ctaText: String,
    @Json(name = "ctaUrl") val ctaUrl: String,
    @Json(name = "scenario") val scenario: String,
) : Serializable
