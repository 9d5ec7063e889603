package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.domain.models.components.ListComponent as ListComponentDomain

@JsonClass(generateAdapter = true)
data class ListComponent(
    override val id: String? = "",
    override val componentType: ActivityToolboxComponent.ComponentType = ActivityToolboxComponent.ComponentType.LIST,
    override val componentAttributes: ListComponentAttributes,
) : ActivityToolboxComponent {
    /**
     * A null id becomes an empty componentId; the list is handed over as is.
     */
    override fun toDomain(): ListComponentDomain = ListComponentDomain(
        componentId = id.orEmpty(),
        list = componentAttributes.list
    )
}
