/*
 * Carries branding details from a JSON response: two logo URLs, a name, a message and a key, each
 * mapped from a snake_case field and null when absent.
 */
package life.league.sharedcommon.data.brandinginfo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandingInfoResponse(
    @Json(name = "branding_logo")
    val brandingLogoUrl: String? = null,
    @Json(name = "branding_logo_opt")
    val brandingLogoOptionalUrl: String? = null,
    @Json(name = "branding_name")
    val brandingName: String? = null,
    @Json(name = "branding_message")
    val brandingMessage: String? = null,
    @Json(name = "branding_key")
    val brandingKey: String? = null
)
