/*
 * Carries one quote as a BLOCKQUOTE toolbox component, keyed by its component id.
 */
package life.league.zendedex.activities.activityToolbox.domain.models.components

data class BlockquoteComponent(
    val componentId: String,
    val quote: String,
): ActivityToolboxComponent(
    componentId, ComponentType.BLOCKQUOTE
)
