/*
 * Bundles the state one day view renders: its item sections, whether the day is past or future,
 * program enrollment counts and limits, and the user's time zone.
 */
package life.league.zendedex.activities.legacy.ui.timeline.day

import java.util.TimeZone

import life.league.zendedex.activities.legacy.models.ZendeDexItemsSections

data class ZendeDexDayViewData(
    val sections: ZendeDexItemsSections,
    val programsAvailable: Boolean,
    val isPast: Boolean,
    val isFuture: Boolean,
    val enrolledProgramNumber: Int,
    val maxProgramsLimit: Int,
    val userTimeZone: TimeZone
)
