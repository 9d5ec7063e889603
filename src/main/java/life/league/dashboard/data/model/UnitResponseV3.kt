/*
 * Holds the same three unit fields as UnitResponse under a separate type.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnitResponseV3(
    val symbol: String?,
    val name: String,
    val namePlural: String?
)
