/*
 * Models a banner with a title, body, icon URL and a style variant, and fixes its component type
 * to BANNER.
 */
package life.league.zendedex.activities.activityToolbox.domain.models.components

data class BannerComponent(
    val componentId: String,
    val type: BannerComponentType,
    val title: String,
    val iconUrl: String,
    val body: String
) : ActivityToolboxComponent(
    id = componentId,
    componentType = ComponentType.BANNER
) {
    enum class BannerComponentType {
        SUBTLE,
        PRIMARY,
        SECONDARY
    }
}
