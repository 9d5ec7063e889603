/*
 * Holds the text, image, badge and link values of one masonry widget, exposed as a
 * MasonryWidgetData.
 */
package life.league.home.contract.data

/**
 * Every property defaults to an empty string or empty list, so callers may pass any subset.
 */
data class MasonryTextSmallVisualWidgetData(
    val title: String = "",
    val overline: String = "",
    val description: String = "",
    val imageUrl: String = "",
    val imageContentDescription: String = "",
    val deeplinkUrl: String = "",
    val productIdentifier: String = "",
    val badgesBackgroundColourHexCode: String = "",
    val iconAlignment: String = "",
    val badges: List<MasonryWidgetBadge> = emptyList(),
    val links: List<MasonryWidgetAction> = emptyList(),
) : MasonryWidgetData
