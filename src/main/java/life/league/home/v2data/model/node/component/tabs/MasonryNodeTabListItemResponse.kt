/*
 * Moshi JSON model of one tab: title and id fall back to empty strings when their keys are absent,
 * and leadingIcon may be null.
 */
package life.league.home.v2data.model.node.component.tabs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryNodeTabListItemResponse(
    @Json(name = "title")
    val title: String = "",
    @Json(name = "id")
    val id: String = "",
    @Json(name = "leadingIcon")
    val leadingIcon: MasonryNodeTabLeadingIconResponse?,
)
