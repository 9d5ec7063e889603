/*
 * A typed highlight entry whose two strings default to empty when omitted.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HighlightEventResponse(
    val type: String = "",
    val value: String = ""
)
