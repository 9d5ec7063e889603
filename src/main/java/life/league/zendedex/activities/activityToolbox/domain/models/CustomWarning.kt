/*
 * Holds a warning's title, subtitle and call-to-action text, none with a default.
 */
package life.league.zendedex.activities.activityToolbox.domain.models

data class CustomWarning(
    val title: String,
    val subtitle: String,
    val ctaText: String
)
