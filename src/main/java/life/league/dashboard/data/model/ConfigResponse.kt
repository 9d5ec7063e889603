/*
 * Holds one config entry: id, name, source and unit are required, and order may be null.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigResponse(
    val id: String,
    val name: String,
    val source: String,
    val unit: UnitResponse,
    val order: Int?
)
