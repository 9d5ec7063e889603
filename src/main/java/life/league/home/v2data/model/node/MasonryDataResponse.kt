/*
 * Declares the payload for one Masonry node: required id, type and node, plus sections tagged as
 * node-section relationships and optional meta and links, each defaulting when absent.
 */
package life.league.home.v2data.model.node

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiRelationship

@JsonClass(generateAdapter = true)
data class MasonryDataResponse(
  val id: String,
  val type: String,
  val node: MasonryNodeResponse,
  @JsonApiRelationship(type = "node-section") val sections: List<MasonryNodeSectionResponse> = emptyList(),
  @Json(name = "meta") val nodeMeta: MasonryNodeMetaResponse? = null,
  val links: MasonryNodeLinksResponse? = null
)
