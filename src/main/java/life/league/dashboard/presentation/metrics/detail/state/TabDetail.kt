/*
 * Describes one interval tab; omitted fields default to the dashboard_about_data_tab1 string,
 * empty strings and position zero.
 */
package life.league.dashboard.presentation.metrics.detail.state

import androidx.annotation.StringRes
import life.league.dashboard.R
import life.league.dashboard.domain.model.Interval

data class TabDetail(
    val intervalType: Interval,
    @StringRes val tabTitle: Int = R.string.dashboard_about_data_tab1,
    val tabTestTag: String = "",
    val pageTitle: String = "",
    val pagePosition: Int = 0
)
