/*
 * Carries an image's URL, description and optional caption, registering its id as an IMAGE
 * component.
 */
package life.league.zendedex.activities.activityToolbox.domain.models.components

data class ImageComponent(
    val componentId: String,
    val imageUrl: String,
    val imageDescription: String,
    val caption: String?
) : ActivityToolboxComponent(componentId, ActivityToolboxComponent.ComponentType.IMAGE)
