/*
 * Holds optional branding values: two logo URLs, a display name, a message and a key. Each is read
 * from a snake_case JSON name and defaults to null.
 */
package life.league.core.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandingInfo constructor(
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
