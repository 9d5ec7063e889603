package life.league.home.v2data.model.action.dismiss

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

/**
 * Request to remove dismissal for nodes.
 *
 * @property nodeIds List of node IDs to undismiss
 */
@JsonClass(generateAdapter = true)
@JsonApiObject(type = "un-dismiss")
data class MasonryNodeUndismissRequest(
    @Json(name = "nodeIds")
    val nodeIds: List<String>
)
