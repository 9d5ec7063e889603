/*
 * Holds the optional disclaimer text from the JSON field "disclaimer", or null when the field is
 * absent.
 */
package life.league.sharedcommon.data.brandinginfo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppMessaging(
    @Json(name = "disclaimer") val disclaimer: String? = null
)
