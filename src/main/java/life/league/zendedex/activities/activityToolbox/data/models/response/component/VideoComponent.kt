package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.domain.models.components.VideoComponent as DomainVideoComponent

@JsonClass(generateAdapter = true)
data class VideoComponent(
    override val id: String? = "",
    override val componentType: ActivityToolboxComponent.ComponentType = ActivityToolboxComponent.ComponentType.VIDEO,
    override val componentAttributes: VideoComponentAttributes,
) : ActivityToolboxComponent {
    override fun toDomain(): DomainVideoComponent {
        // A null id maps to an empty string; thumbnailUrl is passed through as thumbnail.
        return DomainVideoComponent(
            componentId = id.orEmpty(),
            videoUrl = componentAttributes.videoUrl,
            captions = componentAttributes.subtitles?.map {
                // Each subtitle's label is used as the caption language; null subtitles stay null
                // rather than becoming an empty list.
                DomainVideoComponent.VideoSubtitle(
                    language = it.label,
                    url = it.url
                )
            },
            altText = componentAttributes.altText,
            thumbnail = componentAttributes.thumbnailUrl,
            transcript = componentAttributes.transcript
        )
    }
}
