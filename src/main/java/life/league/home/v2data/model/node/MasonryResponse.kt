/*
 * Moshi-parsed top-level response holding node data and optional links, defaulting to null.
 */
package life.league.home.v2data.model.node

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryResponse(
    val data: MasonryDataResponse,
    val links: MasonryNodeLinksResponse? = null
)
