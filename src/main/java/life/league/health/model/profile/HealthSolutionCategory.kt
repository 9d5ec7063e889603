/*
 * A serializable category model in which every property has a default, so JSON may omit any key.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class HealthSolutionCategory(
    val id: String = "",
    @Json(name = "url_slug") val urlSlug: String = "",
    val title: String = "",
    val description: String = "",
    val resources: List<HealthNeedRecommendation> = emptyList(),
) : Serializable
