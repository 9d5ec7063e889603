/*
 * Holds five optional strings under the JSON keys benefits, get_care, home, journey and support,
 * each null unless given; a generated Moshi adapter reads and writes it.
 */
package life.league.sharedcommon.data.brandinginfo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentConfig(
    @Json(name = "benefits")
    val benefits: String? = null,
    @Json(name = "get_care")
    val getCare: String? = null,
    @Json(name = "home")
    val home: String? = null,
    @Json(name = "journey")
    val journey: String? = null,
    @Json(name = "support")
    val support: String? = null
)
