/*
 * Describes one chat provider entry that Moshi reads from and writes to JSON, mapping each
 * snake_case key to a property; every property except pricing has a default.
 */
package life.league.carehome.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.core.model.Pricing

/**
 * The adapter fills absent keys with these defaults, while a missing pricing key fails parsing.
 */
@JsonClass(generateAdapter = true)
data class SalesforceChats (
    @Json(name = "agent_type")
    val agentType: String = "",
    @Json(name = "icon_url")
    val iconUrl: String = "",
    @Json(name = "provider_type")
    val providerType: String = "",
    @Json(name = "chat_provider_description")
    val chatProviderDescription: String = "",
    @Json(name = "chat_provider_title")
    val chatProviderTitle: String = "",
    @Json(name = "availability")
    val availability: String = "",
    @Json(name = "pricing")
    val pricing: Pricing,
    @Json(name = "url")
    val url: String = "",
    @Json(name = "has_provincial_coverage")
    val hasProvincialCoverage: Boolean = false
)
