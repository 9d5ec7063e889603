/*
 * Carries the values a product card widget shows, and can be used wherever MasonryWidgetData is
 * expected.
 */
package life.league.home.contract.data

/**
 * Every field has a default (empty strings, empty badge list), so constructing it with no
 * arguments is valid.
 */
data class MasonryProductCardData(
    val title: String = "",
    val vendor: String = "",
    val currency: String = "",
    val price: String = "",
    val comparePrice: String = "",
    val imageUrl: String = "",
    val imageContentDescription: String = "",
    val itemClickDeeplinkUrl: String = "",
    val badges: List<MasonryWidgetBadge> = emptyList()
) : MasonryWidgetData
