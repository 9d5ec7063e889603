/*
 * Holds one category's id, name and icon URL, read from the JSON key icon_url, all defaulting to
 * empty.
 */
package life.league.zendedex.programs.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class HealthProgramsCategory(
    val id: String = "",
    val name: String = "",
    @Json(name = "icon_url") val iconUrl: String = "",
) : Serializable
