/*
 * Health-need record read and written by a Moshi-generated adapter, with url_slug and
 * health_concierge_nudge mapped to camel-case properties.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every property has a default, so a missing key doesn't fail parsing; rank falls back to
 * Int.MAX_VALUE.
 */
@JsonClass(generateAdapter = true)
data class HealthNeed(
    val id: String = "",
    val name: String = "",
    val description: String = "",
    val rank: Int = Int.MAX_VALUE,
    @Json(name = "url_slug")
    val urlSlug: String = "",
    @Json(name = "health_concierge_nudge")
    val healthConciergeNudge: SpeechBubbleBanner? = null,
    val topics: List<Topic> = emptyList(),
    val recommendations: List<HealthNeedRecommendation> = emptyList()
) : Serializable
