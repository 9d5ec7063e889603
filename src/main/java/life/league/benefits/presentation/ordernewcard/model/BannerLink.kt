/*
 * Holds a banner link's display text and URL, mapped from the JSON keys text and url, with both
 * defaulting to empty.
 */
package life.league.benefits.presentation.ordernewcard.model

import com.squareup.moshi.Json

class BannerLink(
    @Json(name = "text")
    val text: String = "",

    @Json(name = "url")
    val url: String = ""

)
