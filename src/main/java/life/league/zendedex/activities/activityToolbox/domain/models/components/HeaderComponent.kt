/*
 * Holds a HEADER toolbox component with a required image and alt text, plus an optional campaign
 * name and progress percentage.
 */
package life.league.zendedex.activities.activityToolbox.domain.models.components

data class HeaderComponent(
    val componentId: String,
    val campaignName: String?,
    val imageUrl: String,
    val imageAlt: String,
    val progressPercentage: Float?
): ActivityToolboxComponent(
    componentId, ComponentType.HEADER
)
