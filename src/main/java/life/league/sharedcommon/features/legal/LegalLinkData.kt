/*
 * Holds a legal link's heading and target URL, read from JSON key link_url.
 */
package life.league.sharedcommon.features.legal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegalLinkData(val heading: String, @Json(name = "link_url") val linkUrl: String)
