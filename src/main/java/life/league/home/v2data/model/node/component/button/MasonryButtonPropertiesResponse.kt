/*
 * Holds a button node's properties as Moshi reads them from JSON, with each field bound to the
 * JSON key of the same name. Strings default to null and flags to false when their key is absent.
 * The class extends MasonryNodePropertiesResponse.
 */
package life.league.home.v2data.model.node.component.button

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse

/**
 * Moshi generates the adapter for this class. When keys are missing, that adapter fills in these
 * defaults through the defaults constructor and a bitmask.
 */
@JsonClass(generateAdapter = true)
data class MasonryButtonPropertiesResponse(
    @Json(name = "label") val label: String? = null,
    @Json(name = "hideLabel") val hideLabel: Boolean = false,
    @Json(name = "size") val size: String? = null,
    @Json(name = "indicator") val indicator: String? = null,
    @Json(name = "priority") val priority: String? = null,
    @Json(name = "quiet") val quiet: Boolean = false,
    @Json(name = "destructive") val destructive: Boolean = false,
    @Json(name = "textAlign") val textAlign: String? = null,
    @Json(name = "icon") val icon: String? = null,
    @Json(name = "width") val width: String? = null,
    @Json(name = "disabled") val disabled: Boolean = false,
) : MasonryNodePropertiesResponse()
