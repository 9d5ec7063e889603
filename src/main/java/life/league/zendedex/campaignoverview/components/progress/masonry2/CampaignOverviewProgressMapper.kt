/*
 * Maps the props into the UI model and fills only one section. It builds the details list when
 * type is "activityAndPointsDetails", and otherwise builds the model from the progress bar alone.
 */
package life.league.zendedex.campaignoverview.components.progress.masonry2

import life.league.zendedex.campaignoverview.components.progress.CampaignOverviewProgressUiModel

fun CampaignOverviewProgressProps.toUiModel(): CampaignOverviewProgressUiModel {
    if (this.type == "activityAndPointsDetails") {
        val list =
            this.activityAndPointsDetails?.map {
                // Null text fields become empty strings, while a null list stays null, which the
                // view skips like an empty one.
                CampaignOverviewProgressUiModel.ProgressActivityAndPointDetails(
                    it.body ?: "", it.image ?: "", it.imageAltText ?: "")
            }

        return CampaignOverviewProgressUiModel(activityAndPointDetails = list)
    } else {
        val bar = if (this.progressBar?.currentText != null) {
            // A bar needs non-null text plus either non-empty text or a progress other than 0. A
            // null progress also passes, since null is not 0, and is then stored as 0.
            if (this.progressBar.currentText.isNotEmpty() || this.progressBar.progress != 0) {
                CampaignOverviewProgressUiModel.ProgressBar(this.progressBar.currentText,
                    this.progressBar.progress ?: 0)
            } else {
                null
            }
        } else {
            null
        }
        return CampaignOverviewProgressUiModel(bar)
    }
}
