/*
 * Holds the text, image, badges and links for one MasonryWidgetData item, with one colour string
 * for all its badges.
 */
package life.league.home.contract.data

/**
 * Every property defaults to an empty string or list, so it can be built with no arguments.
 */
data class MasonryTextLargeVisualWidgetData(
    val title: String = "",
    val description: String = "",
    val eyebrow: String = "",
    val imageUrl: String = "",
    val imageContentDescription: String = "",
    val deeplinkUrl: String = "",
    val productIdentifier: String = "",
    val badgesBackgroundColourHexCode: String = "",
    val badges: List<MasonryWidgetBadge> = listOf(),
    val links: List<MasonryWidgetAction> = listOf(),
) : MasonryWidgetData
