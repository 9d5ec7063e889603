/*
 * Holds an icon's url and alt text; neither key has a default, so both are required when parsing.
 */
package life.league.wallet.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NavIconResponse(
    @Json(name = "url")
    val url: String,
    @Json(name = "alt")
    val alt: String
)
