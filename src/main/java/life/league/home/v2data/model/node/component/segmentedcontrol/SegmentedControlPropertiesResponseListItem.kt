/*
 * Holds one segmented control list item, a MasonryNodePropertiesResponse subtype with two required
 * non-null strings, read from the JSON keys id and title.
 */
package life.league.home.v2data.model.node.component.segmentedcontrol

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class SegmentedControlPropertiesResponseListItem(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
) : MasonryNodePropertiesResponse()
