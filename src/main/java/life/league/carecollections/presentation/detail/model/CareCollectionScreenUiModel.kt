/*
 * Carries a collection's ID, title, description and solutions, plus a recommended solution that
 * may be null.
 */
package life.league.carecollections.presentation.detail.model

data class CareCollectionScreenUiModel(
    val id: String,
    val title: String,
    val description: String,
    val solutions: List<SolutionUiModel>,
    val recommendedSolution: RecommendedSolutionUiModel?
)
