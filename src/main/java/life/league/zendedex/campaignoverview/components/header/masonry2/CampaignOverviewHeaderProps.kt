/*
 * Holds the header fields parsed from widget attributes. Every field has a default, so absent
 * attributes fall back to empty strings or null.
 */
package life.league.zendedex.campaignoverview.components.header.masonry2

data class CampaignOverviewHeaderProps(
    val heading: String = "",
    val image: String = "",
    val imageAltText: String? = "",
    val badge: Badge? = null
) {

    data class Badge(
        val body: String = "",
        val image: String? = null,
        val imageAltText: String = "",
        val badgeBackgroundColor: String = ""
    )

}
