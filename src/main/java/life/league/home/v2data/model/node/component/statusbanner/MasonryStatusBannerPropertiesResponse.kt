/*
 * Carries a status banner's properties decoded from JSON. A missing status or heading becomes an
 * empty string, headingLevel defaults to the string "3", and the optional texts and nested leading
 * icon default to null. It extends MasonryNodePropertiesResponse, so it can be used wherever those
 * node properties are accepted.
 */
package life.league.home.v2data.model.node.component.statusbanner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonryStatusBannerPropertiesResponse(
    @Json(name = "status") val status: String = "",
    @Json(name = "heading") val heading: String = "",
    @Json(name = "headingLevel") val headingLevel: String = "3",
    @Json(name = "body") val body: String? = null,
    @Json(name = "leadingIcon") val leadingIcon: MasonryLeadingIconResponse? = null,
    @Json(name = "headerActionText") val headerActionText: String? = null,
    @Json(name = "headerActionIndicator") val headerActionIndicator: String? = null,
    @Json(name = "footerActionText") val footerActionText: String? = null,
    @Json(name = "footerActionIndicator") val footerActionIndicator: String? = null
) : MasonryNodePropertiesResponse()
