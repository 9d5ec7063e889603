/*
 * Holds a badge component decoded from JSON and maps it to the domain BadgeComponent. It also
 * defines equality, hashing and string form over its three constructor properties.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent.ComponentType
import life.league.zendedex.activities.activityToolbox.domain.models.components.BadgeComponent as DomainBadgeComponent

/**
 * With the generated adapter, an absent id becomes "" and an absent componentType becomes BADGE,
 * while an explicit "id": null stays null.
 */
@JsonClass(generateAdapter = true)
data class BadgeComponent(
    override val id: String? = "",
    override val componentType: ComponentType = ComponentType.BADGE,
    override val componentAttributes: BadgeComponentAttributes
) : ActivityToolboxComponent {
    /**
     * A null id, altText or iconUrl becomes an empty string. A null styleModifiers block still
     * yields a domain StyleModifiers, with null passed to each from() mapper.
     */
    override fun toDomain(): DomainBadgeComponent {
        return DomainBadgeComponent(
            componentId = id.orEmpty(),
            text = componentAttributes.text,
            altText = componentAttributes.altText.orEmpty(),
            iconUrl = componentAttributes.iconUrl.orEmpty(),
            styleModifiers = DomainBadgeComponent.StyleModifiers(
                horizontalAlignment = DomainBadgeComponent.HorizontalAlignment.from(
                    componentAttributes.styleModifiers?.horizontalAlignment
                ),
                backgroundColor = DomainBadgeComponent.BackgroundColor.from(componentAttributes.styleModifiers?.backgroundColor),
                borderRadius = DomainBadgeComponent.BorderRadius.from(componentAttributes.styleModifiers?.borderRadius)
            )
        )
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is BadgeComponent -> return false
        }

        // Compares the same three properties that hashCode combines, so equal badges always hash
        // alike.
        return id == other.id &&
            componentType == other.componentType &&
            componentAttributes == other.componentAttributes
    }

    override fun hashCode(): Int {
        // A null id hashes as 0, so with id null the result is 31 * componentType.hashCode() +
        // componentAttributes.hashCode().
        val result = ((id?.hashCode() ?: 0) * 31 + componentType.hashCode()) * 31
        return componentAttributes.hashCode() + result
    }

    override fun toString(): String {
        return "BadgeComponent(id=$id, componentType=$componentType, " +
            "componentAttributes=$componentAttributes)"
    }
}
