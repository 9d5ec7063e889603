/*
 * Holds the history screen's state: the load status of its section items, and a heading that stays
 * null until history data is shown.
 */
package life.league.zendedex.challenges.challenge.landing.activityhistory.state

import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.zendedex.challenges.challenge.landing.activities.ActivitiesSectionItem

data class ActivityHistoryViewState(
    val dataState: State<List<ActivitiesSectionItem>> = Uninitialized(),
    val historyHeading: String? = null
)
