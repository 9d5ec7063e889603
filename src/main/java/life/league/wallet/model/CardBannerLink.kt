/*
 * Link text and url, both required, with no defaults.
 */
package life.league.wallet.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardBannerLink(
    @Json(name = "text") val text: String,
    @Json(name = "url") val url: String,
)
