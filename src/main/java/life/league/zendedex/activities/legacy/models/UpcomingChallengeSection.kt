/*
 * Groups an identifier, a header string and a start date into one immutable value.
 */
package life.league.zendedex.activities.legacy.models

import androidx.compose.runtime.internal.StabilityInferred
import java.util.Date

@StabilityInferred(parameters = 0)
data class UpcomingChallengeSection(
    val id: String,
    val header: String,
    val startDate: Date,
)
