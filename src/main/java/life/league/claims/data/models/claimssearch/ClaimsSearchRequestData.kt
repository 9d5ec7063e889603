/*
 * Claims search payload: required filters plus optional pagination that defaults to null when
 * absent from JSON.
 */
package life.league.claims.data.models.claimssearch

import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonClass(generateAdapter = true)
@JsonApiObject(type = "claims-search")
data class ClaimsSearchRequestData(
  val filters: List<ClaimsSearchRequestFilter>,
  val pagination: ClaimsSearchRequestPagination? = null
)
