/*
 * Holds a minimum and maximum duration plus an optional, nullable delay, all as Long.
 */
package life.league.zendedex.activities.activityToolbox.domain.models

data class CompleteOverlay(
    val minDuration: Long,
    val maxDuration: Long,
    val delay: Long?
)
