/*
 * State for the campaign progress section; both parts default to null, so a model may hold a bar,
 * details, both or neither.
 */
package life.league.zendedex.campaignoverview.components.progress

data class CampaignOverviewProgressUiModel(
    val progressBar: ProgressBar? = null,
    val activityAndPointDetails: List<ProgressActivityAndPointDetails>? = null
) {
    data class ProgressBar(
        val currentText: String = "",
        val progress: Int = 0,
    )

    data class ProgressActivityAndPointDetails(
        val body: String = "",
        val image: String = "",
        val imageAltText: String = "",
    )
}
