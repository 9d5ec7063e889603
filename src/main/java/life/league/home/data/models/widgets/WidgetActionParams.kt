/*
 * Holds one string key-value pair; either may be missing from JSON.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetActionParams(
    val key: String = "",
    val value: String = "",
)
