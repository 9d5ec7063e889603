/*
 * Pairs an optional start date and end date, and either one may be null.
 */
package life.league.dashboard.domain.model

import java.util.Date

data class TimeFrame(
    val startDate: Date?,
    val endDate: Date?,
)
