/*
 * Holds one health profile exchanged as JSON. The @Json names map snake_case keys onto these
 * properties. The four text fields default to empty strings, and every nested section and the
 * last-updated date default to null, so any key may be missing from the JSON.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.Date

@JsonClass(generateAdapter = true)
data class HealthProfile(
    val disclaimer: String = "",
    val title: String = "",
    val content: String = "",
    @Json(name = "health_need_summary") val healthNeedSummary: HealthNeedSummary? = null,
    @Json(name = "health_concierge_nudge") val healthConciergeNudge: SpeechBubbleBanner? = null,
    val feedback: Feedback? = null,
    @Json(name = "empty_state") val emptyState: EmptyState? = null,
    @Json(name = "dimensions_of_health") val dimensionsOfHealth: DimensionsOfHealth? = null,
    @Json(name = "content_provider") val contentProvider: Modal? = null,
    @Json(name = "disclaimer_modal") val disclaimerModal: Modal? = null,
    @Json(name = "module_id") val moduleId: String = "",
    @Json(name = "last_updated_date") val LastUpdatedDate: Date? = null
) : Serializable
