/*
 * Wraps an optional list of top-level claims filters from the JSON `data` key.
 */
package life.league.claims.data.models.claimsfiltersv2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ClaimsFiltersDataModelV2(
    public val data: List<ClaimsFilterDataModelV2>? = null,
)
