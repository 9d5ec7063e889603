/*
 * Holds per-status activity counts, each defaulting to zero, and derives missed as removed plus
 * expired, e.g. removed 2 and expired 3 give missed 5.
 */
package life.league.zendedex.activities.legacy.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass
import java.io.Serializable

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class StatusCounts(
    val active: Int = 0,
    val upcoming: Int = 0,
    val completed: Int = 0,
    val removed: Int = 0,
    val expired: Int = 0,
) : Serializable {

    val missed: Int
        get() = removed + expired
}
