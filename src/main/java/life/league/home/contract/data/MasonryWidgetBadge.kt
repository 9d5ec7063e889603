/*
 * Describes a widget badge's text, icon, background colour and whether the icon is tinted.
 */
package life.league.home.contract.data

data class MasonryWidgetBadge(
    val text: String = "",
    val iconUrl: String = "",
    val iconContentDescription: String = "",
    val backgroundColour: String = "",
    val applyIconTint: Boolean = false
)
