/*
 * Holds one health need with its topics, recommendations and optional nudge. Every field has a
 * default, so absent JSON keys give empty strings, empty lists or a rank of Int.MAX_VALUE.
 */
package life.league.healthneedspages.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class HealthNeed(
    val id: String = "",
    val name: String = "",
    val description: String = "",
    val rank: Int = Int.MAX_VALUE,
    @Json(name = "url_slug") val urlSlug: String = "",
    @Json(name = "health_concierge_nudge") val healthConciergeNudge: SpeechBubbleBanner? = null,
    val topics: List<Topic> = listOf(),
    val recommendations: List<HealthNeedRecommendation> = listOf()
) : Serializable {
    /**
     * serialVersionUID must stay unchanged for previously serialized instances to remain readable.
     */
    companion object {
        const val serialVersionUID: Long = 1L
    }
}
