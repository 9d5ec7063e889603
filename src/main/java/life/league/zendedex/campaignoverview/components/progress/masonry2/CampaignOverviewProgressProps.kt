/*
 * Holds the all-nullable input for the progress component, which the mapper converts into a UI
 * model; the type string decides which of the two nested parts is read.
 */
package life.league.zendedex.campaignoverview.components.progress.masonry2

data class CampaignOverviewProgressProps(
    val type: String? = null,
    val progressBar: ProgressBar? = null,
    val activityAndPointsDetails: List<ProgressActivityAndPointDetails>? = null,
) {
    data class ProgressBar(
        val currentText: String? = "",
        val suffixText: String? = "",
        val progress: Int? = 0
    )

    data class ProgressActivityAndPointDetails(
        val body: String? = null,
        val image: String? = null,
        val imageAltText: String? = null
    )
}
