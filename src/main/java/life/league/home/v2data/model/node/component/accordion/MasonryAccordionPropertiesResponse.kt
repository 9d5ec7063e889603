/*
 * Holds the accordion settings read from JSON, mapping the key "heading" to headingText; every
 * property has a default, so a missing key still yields an instance.
 */
package life.league.home.v2data.model.node.component.accordion

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonryAccordionPropertiesResponse(
    @Json(name = "heading")
    val headingText: String = "",
    @Json(name = "headingSize")
    val headingSize: String? = null,
    @Json(name = "dividerPosition")
    val dividerPosition: String = "",
    @Json(name = "isExpanded")
    val isExpanded: Boolean = false,
) : MasonryNodePropertiesResponse()
