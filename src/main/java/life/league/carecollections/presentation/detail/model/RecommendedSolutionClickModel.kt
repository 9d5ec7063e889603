/*
 * Bundles a clicked recommended solution with the ID and title of its collection.
 */
package life.league.carecollections.presentation.detail.model

data class RecommendedSolutionClickModel (
    val recommendedSolutionUiModel: RecommendedSolutionUiModel,
    val collectionId: String,
    val collectionTitle: String
)
