/*
 * Holds progress toward a numeric threshold, with a completion flag, title and optional message.
 */
package life.league.rewards.events.domain.models

data class Progress(
    val current: Int,
    val isCompleted: Boolean,
    val message: String?,
    val threshold: Int,
    val title: String
)
