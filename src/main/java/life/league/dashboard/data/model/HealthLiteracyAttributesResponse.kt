/*
 * Attributes of a JSON:API resource of type "health-literacy", read by Moshi. id, title and
 * description are required, and the card and description fields are optional and default to null.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonClass(generateAdapter = true)
@JsonApiObject(type = "health-literacy")
data class HealthLiteracyAttributesResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "cardDescription")
    val cardDescription: String? = null,
    @Json(name = "cardImage")
    val cardImage: String? = null,
    @Json(name = "cardTitle")
    val cardTitle: String? = null,
    @Json(name = "healthLiteracyDescription")
    val healthLiteracyDescription: String? = null,
    val disclaimer: DisclaimerResponse? = null,
)
