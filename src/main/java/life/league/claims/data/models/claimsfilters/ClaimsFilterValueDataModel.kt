/*
 * A filter's type plus optional choices; both default when absent from JSON.
 */
package life.league.claims.data.models.claimsfilters

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimsFilterValueDataModel(
    val type: String = "",
    val options: List<ClaimsFilterValueOptionDataModel>? = null,
)
