package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent.ComponentType

/**
 * componentType defaults to RICH_TEXT, so JSON without that key still yields a rich-text type.
 */
@JsonClass(generateAdapter = true)
data class RichTextComponent(
    override val id: String? = "",
    override val componentType: ComponentType = ComponentType.RICH_TEXT,
    override val componentAttributes: RichTextComponentAttributes
) : ActivityToolboxComponent {

    /**
     * A null id becomes an empty componentId, and HorizontalAlignment.from receives null whenever
     * styleModifiers or its horizontalAlignment is missing.
     */
    override fun toDomain() = life.league.zendedex.activities.activityToolbox.domain.models.components.RichTextComponent(
        componentId = id.orEmpty(),
        richText = componentAttributes.richText,
        styleModifiers = life.league.zendedex.activities.activityToolbox.domain.models.components.RichTextComponent.StyleModifiers(
            horizontalAlignment = life.league.zendedex.activities.activityToolbox.domain.models.components
                .RichTextComponent.HorizontalAlignment.from(componentAttributes.styleModifiers?.horizontalAlignment)
        )
    )
}
