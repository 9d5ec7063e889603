/*
 * Wraps an optional list of claims filters read from a JSON `data` key.
 */
package life.league.claims.data.models.claimsfilters

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ClaimsFiltersDataModel(
    public val data: List<ClaimsFilterDataModel>? = null,
)
