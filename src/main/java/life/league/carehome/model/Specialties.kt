/*
 * Holds one care specialty read from JSON, with each property bound to a snake_case key and given
 * a default so that keys missing from the input still produce an instance.
 */
package life.league.carehome.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.core.model.Pricing

/**
 * Pricing defaults to a no-argument Pricing(), and every other property defaults to an empty
 * string or false.
 */
@JsonClass(generateAdapter = true)
data class Specialties(
    @Json(name = "agent_type")
    val agentType: String = "",
    @Json(name = "icon_url")
    val iconUrl: String = "",
    @Json(name = "provider_type")
    val providerType: String = "",
    @Json(name = "chat_provider_description")
    val chatProviderDescription: String = "",
    @Json(name = "has_provincial_coverage")
    val hasProvincialCoverage: Boolean = false,
    @Json(name = "chat_provider_title")
    val chatProviderTitle: String = "",
    @Json(name = "availability")
    val availability: String = "",
    @Json(name = "pricing")
    val pricing: Pricing = Pricing(),
    @Json(name = "url")
    val url: String = "",
)
