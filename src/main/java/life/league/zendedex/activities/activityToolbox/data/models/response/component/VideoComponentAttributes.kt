/*
 * Moshi model for a video component's attributes, where only videoUrl is required and non-null.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoComponentAttributes(
    val videoUrl: String,
    val subtitles: List<VideoComponentSubtitle>?,
    val altText: String?,
    val thumbnailUrl: String?,
    val transcript: String?
) : ComponentAttribute
