/*
 * Defines the JSON shape of an achievement, with Moshi generating adapters for the outer class and
 * its two nested classes. Each Json annotation maps a snake_case key onto a camelCase property.
 * Non-null properties without defaults must be present, or parsing fails. Nullable properties
 * default to null, so those keys may be absent.
 */
package life.league.rewards.events.data.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class AchievementApiResponse(
    @Json(name = "id") val id: String,
    @Json(name = "celebration_subtitle") val celebrationSubtitle: String? = null,
    @Json(name = "celebration_title") val celebrationTitle: String? = null,
    @Json(name = "completions") val completions: Int? = null,
    @Json(name = "description") val description: String,
    @Json(name = "description_earned") val descriptionEarned: String? = null,
    @Json(name = "display_progress") val displayProgress: Boolean? = null,
    @Json(name = "group") val group: String,
    @Json(name = "image") val image: ImageApiResponse,
    @Json(name = "last_completed_at") val lastCompletedAt: String? = null,
    @Json(name = "name") val name: String,
    @Json(name = "progress") val progress: Progress,
    @Json(name = "reward") val reward: Reward? = null,
    @Json(name = "primary_cta_title") val primaryCTATitle: String? = null,
    @Json(name = "primary_cta_destination_url") val primaryCTADestinationUrl: String? = null,
    @Json(name = "secondary_cta_title") val secondaryCTATitle: String? = null,
    @Json(name = "secondary_cta_destination_url") val secondaryCTADestinationUrl: String? = null,
) {
    /**
     * isCompleted is taken as sent and is not worked out here from current and threshold, so
     * current 3 with threshold 5 can still arrive marked completed.
     */
    @JsonClass(generateAdapter = true)
    @StabilityInferred(parameters = 1)
    data class Progress(
        @Json(name = "current") val current: Int,
        @Json(name = "is_completed") val isCompleted: Boolean,
        @Json(name = "message") val message: String? = null,
        @Json(name = "threshold") val threshold: Int,
        @Json(name = "title") val title: String
    )

    /**
     * Pairs an integer value with its UnitTypeResponse unit, and the parent's reward field may be
     * null or absent.
     */
    @JsonClass(generateAdapter = true)
    @StabilityInferred(parameters = 1)
    data class Reward(
        @Json(name = "unit") val unit: UnitTypeResponse,
        @Json(name = "value") val value: Int
    )
}
