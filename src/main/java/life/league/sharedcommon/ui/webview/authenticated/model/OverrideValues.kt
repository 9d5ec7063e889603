/*
 * Holds three optional string overrides read from and written to JSON keys of the same names, each
 * defaulting to null.
 */
package life.league.sharedcommon.ui.webview.authenticated.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OverrideValues(
    @Json(name = "clientNumber")
    val clientNumber: String? = null,
    @Json(name = "brandUbk")
    val brandUbk: String? = null,
    @Json(name = "groupNumber")
    val groupNumber: String? = null,
)
