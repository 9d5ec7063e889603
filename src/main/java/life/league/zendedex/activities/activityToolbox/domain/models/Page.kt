/*
 * Models one page as its components, an optional call to action and optional branchingLogic, and
 * derives display flags by scanning component types on each read.
 */
package life.league.zendedex.activities.activityToolbox.domain.models

import life.league.zendedex.activities.activityToolbox.domain.models.components.ActivityToolboxComponent

data class Page(
    val callToAction: CallToAction? = null,
    val components: List<ActivityToolboxComponent>,
    val branchingLogic: BranchingLogic? = null
) {
    val hasFullPageComponent: Boolean
        get() = components.any { it.componentType == ActivityToolboxComponent.ComponentType.FULL_PAGE_HIGHLIGHT }

    val hasHeaderComponent: Boolean
        get() = components.any { it.componentType == ActivityToolboxComponent.ComponentType.HEADER }

    /**
     * True when any component is HEADER or FULL_PAGE_HIGHLIGHT, matching hasHeaderComponent ||
     * hasFullPageComponent; an empty list gives false.
     */
    fun shouldShowTopbar(): Boolean {
        return components.any {
            it.componentType == ActivityToolboxComponent.ComponentType.HEADER ||
                    it.componentType == ActivityToolboxComponent.ComponentType.FULL_PAGE_HIGHLIGHT
        }
    }
}
