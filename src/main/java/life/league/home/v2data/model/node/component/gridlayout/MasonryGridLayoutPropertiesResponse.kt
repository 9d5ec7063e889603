/*
 * Holds the grid layout node's settings as parsed from JSON. Each key may be missing and then
 * takes the default shown, so an empty object still gives a usable value.
 */
package life.league.home.v2data.model.node.component.gridlayout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse

/**
 * columns is read from the JSON key columnCount, not columns.
 */
@JsonClass(generateAdapter = true)
data class MasonryGridLayoutPropertiesResponse(
    @param:Json(name = "heading")
    val heading: String = "",

    @param:Json(name = "body")
    val body: String = "",

    @param:Json(name = "columnCount")
    val columns: Int = 0,

    @param:Json(name = "spacing")
    val spacing: String? = null,

    @param:Json(name = "isSemanticList")
    val isSemanticList: Boolean = false,
    @param:Json(name = "headerButtonLabel") val headerButtonLabel: String = "",
) : MasonryNodePropertiesResponse()
