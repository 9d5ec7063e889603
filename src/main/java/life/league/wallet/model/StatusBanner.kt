/*
 * Banner text plus an optional link, where an absent title or description defaults to an empty
 * string.
 */
package life.league.wallet.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StatusBanner(
    @Json(name = "title")
    val title: String = "",
    @Json(name = "description")
    val description: String = "",
    @Json(name = "link")
    val link: BannerLink? = null,
)
