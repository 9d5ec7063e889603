/*
 * Wraps an optional Sys value, which defaults to null when it is absent.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentType(
    val sys: Sys? = null
)
