/*
 * Carries a device consent record, and Moshi maps the snake_case JSON keys to these properties
 * through a generated adapter.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsentData(
    @Json(name = "consent_requested") val consentRequested: Boolean,
    val device: String,
    @Json(name = "receiving_data") val receivingData: Boolean
)
