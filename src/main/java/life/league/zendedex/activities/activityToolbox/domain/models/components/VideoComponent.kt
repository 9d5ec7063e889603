/*
 * Models a video component with a required URL plus optional subtitles, alt text, thumbnail URL
 * and transcript.
 */
package life.league.zendedex.activities.activityToolbox.domain.models.components

data class VideoComponent(
    val componentId: String,
    val videoUrl: String,
    val subtitles: List<VideoSubtitle>?,
    val altText: String?,
    val thumbnailUrl: String?,
    val transcript: String?,
) : ActivityToolboxComponent(componentId, ComponentType.VIDEO) {
    /**
     * Each subtitle track pairs a label with its URL.
     */
    data class VideoSubtitle(val label: String, val url: String)
}
