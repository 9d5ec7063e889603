/*
 * Campaign content settings read from the JSON keys dataFields, ctaUrl and pulse_checks; only
 * ctaUrl is non-null, and the class supports Java serialization.
 */
package life.league.zendedex.programs.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.devicescontract.model.DevicesDataType
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CampaignContentConfig(
    @Json(name = "dataFields")
    val dataFields: List<DevicesDataType>?,
    @Json(name = "ctaUrl")
    val ctaUrl: String,
    @Json(name = "pulse_checks")
    val pulseChecks: List<PulseCheck>?
) : Serializable
