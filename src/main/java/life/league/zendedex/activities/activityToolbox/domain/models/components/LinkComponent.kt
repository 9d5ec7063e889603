/*
 * Holds a link's icon, target URL, title and optional call-to-action text as a LINK component.
 */
package life.league.zendedex.activities.activityToolbox.domain.models.components

data class LinkComponent(
    val componentId: String,
    val iconUrl: String,
    val url: String,
    val title: String,
    val ctaText: String?
): ActivityToolboxComponent(componentId, ComponentType.LINK)
