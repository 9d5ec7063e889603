/*
 * Holds one badge background color string, which is empty unless supplied.
 */
package life.league.home.data.models.widgets

data class TextLargeVisualMobileTraits(
    val badgeBackgroundColor: String = ""
)
