/*
 * Holds pagination fields; prev and next may be null, and first, last and totalItems default to
 * null.
 */
package life.league.claims.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginationDataModel(
    val strategy: String,
    val prev: String?,
    val self: String,
    val next: String?,
    val limit: Int,
    val first: String? = null,
    val last: String? = null,
    val totalItems: Int? = null
)
