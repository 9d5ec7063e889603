/*
 * Holds a lazy list's scroll position; both values default to the top.
 */
package life.league.zendedex.activities.legacy.ui.timeline.day

data class ZendeDexDayViewConfiguration(
    val firstVisibleItemOffset: Int = 0,
    val firstVisibleItemIndex: Int = 0,
)
