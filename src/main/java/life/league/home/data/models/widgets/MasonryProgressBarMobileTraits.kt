/*
 * Holds a single mobile display flag, which is off unless set.
 */
package life.league.home.data.models.widgets

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class MasonryProgressBarMobileTraits(
    val emphasizeCurrentValue: Boolean = false,
)
