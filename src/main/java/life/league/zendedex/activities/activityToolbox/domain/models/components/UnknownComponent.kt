/*
 * Keeps the id and raw JSON text of a component whose type was not recognized.
 */
package life.league.zendedex.activities.activityToolbox.domain.models.components

data class UnknownComponent(
    val componentId: String,
    val rawJson: String,
) : ActivityToolboxComponent(componentId, ComponentType.UNKNOWN)
