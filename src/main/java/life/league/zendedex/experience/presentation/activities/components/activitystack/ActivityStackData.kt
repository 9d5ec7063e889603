/*
 * Describes an activity stack: header and button texts and links, campaign fields, and a required
 * list of cards.
 */
package life.league.zendedex.experience.presentation.activities.components.activitystack

import com.squareup.moshi.JsonClass

/**
 * Every field except items has a default, which is used when JSON omits that key; campaignType may
 * also hold null.
 */
@JsonClass(generateAdapter = true)
data class ActivityStackData(
    val heading: String = "",
    val headerButtonLabel: String = "",
    val headerLinkUrl: String = "",
    val subheading: String = "",
    val buttonText: String = "",
    val buttonDeeplinkUrl: String = "",
    val productIdentifier: String = "",
    val campaignType: String? = "",
    val campaignTypes: List<String> = listOf(),
    val items: List<ActivityStackCardData>
)
