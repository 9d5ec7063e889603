/*
 * Holds a button's label and deeplink, each defaulting to an empty string.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ButtonActionResponse(
    val label: String = "",
    val deeplink: String = ""
)
