/*
 * Search metadata with an optional pagination value that defaults to null.
 */
package life.league.claims.data.models.claimssearch

import com.squareup.moshi.JsonClass
import life.league.claims.data.models.PaginationDataModel

@JsonClass(generateAdapter = true)
data class ClaimsSearchMetaDataModel(
    val pagination: PaginationDataModel? = null,
)
