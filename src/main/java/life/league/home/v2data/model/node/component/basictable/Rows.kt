/*
 * Holds one table row as a required list of strings, read from the "row" key.
 */
package life.league.home.v2data.model.node.component.basictable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Rows(
    @Json(name = "row") val row: List<String>
)
