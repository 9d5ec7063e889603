/*
 * Holds an ordered list of strings as a LIST component.
 */
package life.league.zendedex.activities.activityToolbox.domain.models.components

data class ListComponent(
    val componentId: String,
    val list: List<String>
): ActivityToolboxComponent(componentId, ComponentType.LIST)
