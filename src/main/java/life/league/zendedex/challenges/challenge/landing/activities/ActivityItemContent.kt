/*
 * Holds an activity row's progress text: current value, total and optional unit resource.
 */
package life.league.zendedex.challenges.challenge.landing.activities

data class ActivityItemContent(
    val currentText: String,
    val suffixValue: String,
    val suffixResId: Int?,
)
