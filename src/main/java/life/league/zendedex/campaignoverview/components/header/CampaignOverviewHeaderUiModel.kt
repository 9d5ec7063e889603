/*
 * Holds the values for the campaign overview header: heading, image with alt text, and an optional
 * badge whose image and alt text may be null.
 */
package life.league.zendedex.campaignoverview.components.header

data class CampaignOverviewHeaderUiModel(
    val heading: String,
    val imageUrl: String,
    val imageAltText: String,
    val badge: Badge?,
) {
    data class Badge(
        val body: String,
        val imageUrl: String?,
        val imageAltText: String? = null,
        val backgroundColor: String,
    )
}
