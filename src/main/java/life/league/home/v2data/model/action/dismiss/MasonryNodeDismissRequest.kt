package life.league.home.v2data.model.action.dismiss

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

/**
 * Request to mark nodes as dismissed.
 *
 * @property nodeIds List of node IDs to dismiss
 * @property dismissedUntil Optional end of the dismissal; null by default.
 * @property forceProcess Whether to force processing of the action; false by default.
 */
@JsonClass(generateAdapter = true)
@JsonApiObject(type = "dismiss")
data class MasonryNodeDismissRequest(
    @Json(name = "nodeIds")
    val nodeIds: List<String>,

    @Json(name = "dismissedUntil")
    val dismissedUntil: String? = null,

    @Json(name = "forceProcess")
    val forceProcess: Boolean = false
)
