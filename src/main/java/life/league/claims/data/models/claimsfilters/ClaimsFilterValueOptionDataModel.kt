/*
 * One selectable filter choice; each field falls back to its default when absent.
 */
package life.league.claims.data.models.claimsfilters

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimsFilterValueOptionDataModel(
    val label: String = "",
    val value: String = "",
    val default: Boolean = false
)
