/*
 * Tooltip text with a call-to-action label, where JSON cta_text maps to ctaText and absent fields
 * default to empty.
 */
package life.league.wallet.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tooltip(
    @Json(name = "cta_text")
    val ctaText: String = "",
    @Json(name = "title")
    val title: String = "",
    @Json(name = "description")
    val description: String = "",
)
