package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageComponent(
    override val id: String? = "",
    override val componentType: ActivityToolboxComponent.ComponentType = ActivityToolboxComponent.ComponentType.IMAGE,
    override val componentAttributes: ImageComponentAttributes
) : ActivityToolboxComponent {
    /**
     * A null id, for example from an explicit JSON null, becomes "" here, so the domain model
     * never gets a null id.
     */
    override fun toDomain(): life.league.zendedex.activities.activityToolbox.domain.models.components.ImageComponent =
        life.league.zendedex.activities.activityToolbox.domain.models.components.ImageComponent(
            id ?: "", componentAttributes.imageUrl, componentAttributes.imageDescription, componentAttributes.caption
        )
}
