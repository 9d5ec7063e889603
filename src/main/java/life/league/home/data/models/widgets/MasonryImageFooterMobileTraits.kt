/*
 * Holds image height and alignment as strings, both defaulting to empty.
 */
package life.league.home.data.models.widgets

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class MasonryImageFooterMobileTraits constructor(
    val imageHeight: String = "",
    val imageAlign: String = ""
)
