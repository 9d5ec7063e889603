package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.domain.models.components.BannerComponent as DomainBannerComponent

@JsonClass(generateAdapter = true)
data class BannerComponent(
    override val id: String? = "",
    override val componentType: ActivityToolboxComponent.ComponentType = ActivityToolboxComponent.ComponentType.BANNER,
    override val componentAttributes: BannerComponentAttributes,
) : ActivityToolboxComponent {
    /**
     * A null id becomes an empty string, and the banner type is matched by enum name, so valueOf
     * throws IllegalArgumentException if the domain enum has no constant of that name.
     */
    override fun toDomain(): DomainBannerComponent = DomainBannerComponent(
        id ?: "",
        DomainBannerComponent.BannerComponentType.valueOf(componentAttributes.type.name),
        componentAttributes.title,
        componentAttributes.iconUrl,
        componentAttributes.body
    )
}
