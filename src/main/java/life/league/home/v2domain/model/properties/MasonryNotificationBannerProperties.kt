/*
 * Holds a notification banner's text, image URL and dismiss icon description.
 */
package life.league.home.v2domain.model.properties

data class MasonryNotificationBannerProperties(
    val title: String,
    val description: String,
    val imageUrl: String,
    val dismissIconDescription: String,
) : MasonryNodeProperties
