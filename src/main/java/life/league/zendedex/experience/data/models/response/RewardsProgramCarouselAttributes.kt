/*
 * Carousel attributes whose heading defaults to an empty string and items to an empty list.
 */
package life.league.zendedex.experience.data.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsProgramCarouselAttributes(
    val heading: String = "",
    val items: List<CustomMultiProgressBarWidgetResponse> = emptyList(),
)
