/*
 * Declares the data-layer link component, which is read from JSON through Moshi, and converts it
 * to the domain LinkComponent by copying its attribute fields.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent.ComponentType

@JsonClass(generateAdapter = true)
data class LinkComponent(
    override val id: String? = "",
    override val componentType: ComponentType = ComponentType.LINK,
    override val componentAttributes: LinkComponentAttributes,
) : ActivityToolboxComponent {
    /**
     * A null id becomes an empty string, so the domain componentId is never null.
     */
    override fun toDomain(): life.league.zendedex.activities.activityToolbox.domain.models.components.LinkComponent =
        life.league.zendedex.activities.activityToolbox.domain.models.components.LinkComponent(
            componentId = id?:"",
            iconUrl = componentAttributes.iconUrl,
            url = componentAttributes.url,
            title = componentAttributes.title,
            ctaText = componentAttributes.ctaText
        )
}
