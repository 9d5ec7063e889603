package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.domain.models.components.VideoComponent as DomainVideoComponent

/**
 * The generated adapter requires componentAttributes because it has no default, while id and
 * componentType fall back to their defaults when absent.
 */
@JsonClass(generateAdapter = true)
data class VideoComponent(
    override val id: String? = "",
    override val componentType: ActivityToolboxComponent.ComponentType = ActivityToolboxComponent.ComponentType.VIDEO,
    override val componentAttributes: VideoComponentAttributes,
) : ActivityToolboxComponent {
    /**
     * Subtitle order is kept, with one domain entry per input entry, each copying label and url.
     */
    override fun toDomain(): DomainVideoComponent {
        // A null id maps to an empty string; thumbnailUrl is passed through.
        return DomainVideoComponent(
            componentId = id.orEmpty(),
            videoUrl = componentAttributes.videoUrl,
            subtitles = componentAttributes.subtitles?.map {
                // Null subtitles stay null
                // rather than becoming an empty list.
                DomainVideoComponent.VideoSubtitle(
                    label = it.label,
                    url = it.url
                )
            },
            altText = componentAttributes.altText,
            thumbnailUrl = componentAttributes.thumbnailUrl,
            transcript = componentAttributes.transcript
        )
    }
}
