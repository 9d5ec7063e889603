/*
 * Holds a challenge's progress value alongside its completed and total activity counts.
 */
package life.league.zendedex.challenges.challenge.landing.header

data class ProgressCard(
    val progress: Float,
    val completedActivities: Int,
    val totalNumberOfActivities: Int
)
