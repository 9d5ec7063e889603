/*
 * Carries three color strings for a MasonryTextCta widget, each read from a same-named JSON key
 * and defaulting to an empty string.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryTextCtaMobile(
    @Json(name = "backgroundColor")
    val backgroundColor: String = "",
    @Json(name = "bodyTextColor")
    val bodyTextColor: String = "",
    @Json(name = "titleTextColor")
    val titleTextColor: String = "",
)
