/*
 * Carries a notification banner's texts, image, deep link and actions as a masonry widget, with
 * every field defaulting to empty.
 */
package life.league.home.contract.data

data class NotificationBannerData(
    val title: String = "",
    val description: String = "",
    val imageUrl: String = "",
    val dismissIconDescription: String = "",
    val deeplinkUrl: String = "",
    val productIdentifier: String = "",
    val links: List<MasonryWidgetAction> = emptyList()
) : MasonryWidgetData
