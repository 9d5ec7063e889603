/*
 * Holds the text, colour strings and links for one MasonryWidgetData item with a button label and
 * deeplink.
 */
package life.league.home.contract.data

/**
 * With no arguments, every string is empty, links is empty and buttonIndicator is NONE.
 */
data class MasonryTextCtaCardData(
    val title: String = "",
    val description: String = "",
    val buttonText: String = "",
    val deeplinkUrl: String = "",
    val iconUrl: String = "",
    val productIdentifier: String = "",
    val buttonIndicator: MasonryCtaButtonIndicator = MasonryCtaButtonIndicator.NONE,
    val links: List<MasonryWidgetAction> = listOf(),
    val backgroundColor: String = "",
    val eyebrow: String = "",
    val titleTextColor: String = "",
    val bodyTextColor: String = "",
) : MasonryWidgetData
