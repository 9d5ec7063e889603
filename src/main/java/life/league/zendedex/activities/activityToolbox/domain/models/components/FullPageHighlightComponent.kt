/*
 * Holds a FULL_PAGE_HIGHLIGHT toolbox component; the highlight image, background image and
 * background color are required, while the title, subtitle and highlight text may be null.
 */
package life.league.zendedex.activities.activityToolbox.domain.models.components

data class FullPageHighlightComponent(
    val componentId: String,
    val title: String?,
    val subtitle: String?,
    val highlightImage: String,
    val highlightText: String?,
    val backgroundImage: String,
    val backgroundColor: String,
): ActivityToolboxComponent(
    componentId, ComponentType.FULL_PAGE_HIGHLIGHT
)
