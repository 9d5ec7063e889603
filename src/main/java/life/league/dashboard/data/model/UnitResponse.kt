/*
 * A unit read from JSON: name is required, while symbol and plural may be null.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnitResponse(
    val symbol: String?,
    val name: String,
    val namePlural: String?
)
