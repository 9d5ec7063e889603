/*
 * Holds a titled, subtitled list of topics, with every field defaulting to empty.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DimensionsOfHealth(
    val title: String = "",
    val subtitle: String = "",
    val topics: List<Topic> = listOf()
): Serializable
