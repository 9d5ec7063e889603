/*
 * Lists a question's unit choices as a default drop-down option plus the available options.
 */
package life.league.health.profile.assessment.ui.views

import life.league.genesis.commons.widget.DropDown

data class Units(
    val defaultUnit: DropDown.Option,
    val availableUnits: List<DropDown.Option>,
) {
    companion object {
        const val INCHES_VALUE = "in"
        /**
         * Used to split an inch value into feet and remaining inches.
         */
        const val FEET_IN_INCHES = 12
    }
}
