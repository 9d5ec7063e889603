/*
 * Action recording a chosen focus area and whether a health profile already exists.
 */
package life.league.health.profile

import life.league.health.model.profile.FocusArea

sealed class HealthProfileAction {
    data class FocusAreaSelected(
        val focusArea: FocusArea,
        val hasHealthProfile: Boolean,
    ) : HealthProfileAction()
}
