/*
 * Holds a recommended solution's text, image and link URLs, type string, detail rows, and a flag
 * for a square-cropped icon.
 */
package life.league.carecollections.presentation.detail.model

data class RecommendedSolutionUiModel(
    val title: String,
    val description: String,
    val imageUrl: String,
    val url: String,
    val type: String,
    val additionalDetails: List<AdditionalDetailUiModel>,
    val enableSquareCroppedIcon: Boolean
)
