/*
 * Moshi JSON model of a tab list's properties, as a MasonryNodePropertiesResponse subtype; every
 * field falls back to an empty list or empty string when its key is absent.
 */
package life.league.home.v2data.model.node.component.tabs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonryTabsPropertiesResponse(
    @Json(name = "tabList")
    val tabList: List<MasonryNodeTabListItemResponse> = emptyList(),
    @Json(name = "defaultSelectedTabId")
    val defaultSelectedTabId: String = "",
    @Json(name = "tabListName")
    val tabListName: String = "",
    @Json(name = "tabDistribution")
    val tabDistribution: String = "",
) : MasonryNodePropertiesResponse()
