/*
 * Badge background colour and icon alignment strings, both empty by default.
 */
package life.league.home.data.models.widgets

data class TextSmallVisualMobileTraits(
    val badgeBackgroundColor: String = "",
    val iconAlignment: String = "",
)
