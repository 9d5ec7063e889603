/*
 * Holds four text fields for a notification card's node properties.
 */
package life.league.home.v2domain.model.properties

data class MasonryNotificationCardProperties(
    val highlightedText: String,
    val heading: String,
    val subheading: String,
    val info: String,
) : MasonryNodeProperties
