/*
 * Holds one care provider entry as read from JSON by a Moshi-generated adapter.
 */
package life.league.carehome.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to an empty string, so keys absent from the JSON decode as empty; type is
 * not read by toProvider.
 */
@JsonClass(generateAdapter = true)
data class CareProviderResponse(
    @Json(name = "id")
    val id: String = "",
    @Json(name = "type")
    val type: String = "",
    @Json(name = "agentType")
    val agentType: String = "",
    @Json(name = "description")
    val description: String = "",
    @Json(name = "iconUrl")
    val iconUrl: String = "",
    @Json(name = "url")
    val url: String = "",
    @Json(name = "priceType")
    val priceType: String = "",
    @Json(name = "availabilityText")
    val availabilityText: String = "",
    @Json(name = "title")
    val title: String = "",
)
