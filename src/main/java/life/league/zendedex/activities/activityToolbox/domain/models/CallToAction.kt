/*
 * Groups a call to action's text, url and altText, each defaulting to empty.
 */
package life.league.zendedex.activities.activityToolbox.domain.models

data class CallToAction(
    val text: String = "",
    val url: String = "",
    val altText: String = ""
)
