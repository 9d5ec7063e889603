/*
 * One claims filter: a label, a key and a nested value description.
 */
package life.league.claims.data.models.claimsfilters

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimsFilterDataModel(
    val label: String,
    val key: String,
    val value: ClaimsFilterValueDataModel
)
