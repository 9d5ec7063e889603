/*
 * Holds a full-page highlight component as received in a response and converts it into the domain
 * model of the same name. componentType defaults to FULL_PAGE_HIGHLIGHT and id to an empty string
 * when omitted.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FullPageHighlightComponent(
    override val id: String? = "",
    override val componentType: ActivityToolboxComponent.ComponentType = ActivityToolboxComponent.ComponentType.FULL_PAGE_HIGHLIGHT,
    override val componentAttributes: FullPageHighlightComponentAttributes
) : ActivityToolboxComponent {
    /**
     * A null id, which the JSON may send explicitly, becomes an empty componentId.
     */
    override fun toDomain() = life.league.zendedex.activities.activityToolbox.domain.models.components.FullPageHighlightComponent(
        componentId = id ?: "",
        title = componentAttributes.title,
        subtitle = componentAttributes.subtitle,
        highlightImage = componentAttributes.highlightImage,
        highlightText = componentAttributes.highlightText,
        backgroundImage = componentAttributes.backgroundImage,
        backgroundColor = componentAttributes.backgroundColor
    )
}
