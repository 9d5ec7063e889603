/*
 * Holds the display fields for one solution on the care collection detail screen, plus an
 * indicator icon drawable id that defaults to a fixed resource.
 */
package life.league.carecollections.presentation.detail.model

import androidx.annotation.DrawableRes
import life.league.health_needs_pages.R as AppResources

data class SolutionUiModel(
    val title: String,
    val description: String,
    val imageUrl: String,
    val url: String,
    val type: String,
    @DrawableRes val solutionIndicatorIcon: Int = AppResources.drawable.ic_care_collection_solution_indicator
)
