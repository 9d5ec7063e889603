/*
 * Disclaimer text with an optional icon, read and written through Moshi.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisclaimerResponse(
    val icon: String?,
    val title: String,
    val description: String
)
