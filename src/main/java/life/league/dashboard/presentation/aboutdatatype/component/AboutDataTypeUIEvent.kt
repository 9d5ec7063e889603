/*
 * A sealed set of UI events: a data refresh, a page change with its new index, and week or month
 * scrolls with their direction.
 */
package life.league.dashboard.presentation.aboutdatatype.component

sealed class AboutDataTypeUIEvent {
    object RefreshData: AboutDataTypeUIEvent()
    data class PageChanged(val newPage: Int): AboutDataTypeUIEvent()
    data class WeekScrolled(val isScrollingBack: Boolean): AboutDataTypeUIEvent()
    data class MonthScrolled(val isScrollingBack: Boolean): AboutDataTypeUIEvent()
}
