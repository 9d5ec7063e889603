/*
 * Describes one widget action read from JSON. Its rel, type and href strings default to empty, and
 * params defaults to an empty list when absent.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryWidgetActionsModel(
    @Json(name = "rel")
    val actionKey:String = "",
    @Json(name = "type")
    val htmlType:String = "",
    @Json(name = "href")
    val linkUrl:String = "",
    val params: List<WidgetActionParams> = emptyList()
)
