/*
 * Lists intervals that Moshi maps from their JSON names, each with an int value and an enabled
 * flag.
 */
package life.league.dashboard.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class Interval(val intervalValue: Int,
                    val isEnable: Boolean = true) {
    @Json(name = "weekly")
    WEEKLY(7),

    @Json(name = "monthly")
    MONTHLY(30),

    /**
     * Only disabled entry.
     */
    @Json(name = "instant")
    INSTANT(1, false),

    @Json(name = "all")
    ALL(30),
}
