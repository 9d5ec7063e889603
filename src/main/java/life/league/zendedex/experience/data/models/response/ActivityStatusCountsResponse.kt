/*
 * Holds a completed count, which defaults to zero when the key is absent.
 */
package life.league.zendedex.experience.data.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityStatusCountsResponse(
    val completed: Int = 0
)
