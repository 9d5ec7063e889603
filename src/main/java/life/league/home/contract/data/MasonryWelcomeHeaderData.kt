/*
 * Holds welcome header text, image URLs with their descriptions, and deeplinks; every field
 * defaults to an empty string.
 */
package life.league.home.contract.data

/**
 * Implements MasonryWidgetData, so it can be used as widget data.
 */
data class MasonryWelcomeHeaderData(
    val headerText: String = "",
    val descriptionText: String = "",
    val buttonText: String = "",
    val buttonDeeplink: String = "",
    val headerImageUrl: String = "",
    val headerImageContentDescription: String = "",
    val logoImageUrl: String = "",
    val logoImageContentDescription: String = "",
    val pillButtonText: String = "",
    val topButtonDeeplink: String = "",
    val productIdentifier: String = ""
) : MasonryWidgetData
