/*
 * Holds the list of messaging configs parsed from a JSON response.
 */
package life.league.messaging.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetMessagingConfigsResponse(
    val data: List<MessagingConfigResponse>
)
