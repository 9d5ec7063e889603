/*
 * Data-layer holder for a component whose type is not recognized, keeping its raw JSON so it can
 * be handed to the domain layer unchanged.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import life.league.zendedex.activities.activityToolbox.domain.models.components.UnknownComponent as DomainUnknownComponent

data class UnknownComponent(
    override val id: String? = "",
    override val componentType: ActivityToolboxComponent.ComponentType = ActivityToolboxComponent.ComponentType.UNKNOWN,
    override val componentAttributes: UnknownComponentAttributes,
) : ActivityToolboxComponent {
    /**
     * A null id becomes an empty string, and the stored JSON text passes through as rawJson.
     */
    override fun toDomain(): DomainUnknownComponent {
        return DomainUnknownComponent(
            componentId = id.orEmpty(),
            rawJson = componentAttributes.jsonBlob
        )
    }
}
