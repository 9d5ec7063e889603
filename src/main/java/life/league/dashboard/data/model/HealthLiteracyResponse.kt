/*
 * Models the JSON body whose "data" object holds a data type's health literacy attributes.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HealthLiteracyResponse(
    @Json(name = "data") val healthLiteracy: HealthLiteracyAttributesResponse,
)
