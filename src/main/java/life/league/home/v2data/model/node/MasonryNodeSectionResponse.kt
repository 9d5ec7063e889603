/*
 * Holds a section's id and name, plus its items, read from the JSON "nodes" key and empty when
 * that key is absent.
 */
package life.league.home.v2data.model.node

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiRelationship

@JsonClass(generateAdapter = true)
data class MasonryNodeSectionResponse(
    val id: String,
    val name: String,
    @Json(name = "nodes")
    @JsonApiRelationship(type = "node-data")
    val items: List<MasonryDataResponse> = emptyList(),
)
