/*
 * Holds a start and end date, each defaulting to the time the object is created.
 */
package life.league.wallet.carddetails.livebalances.data.model

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class UserAccumulationPeriod(
    val start: Date = Date(),
    val end: Date = Date()
)
