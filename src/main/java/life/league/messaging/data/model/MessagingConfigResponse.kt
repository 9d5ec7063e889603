/*
 * Holds one messaging setting; name and value are required, description and type nullable.
 */
package life.league.messaging.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessagingConfigResponse(
    val name: String,
    val value: String,
    val description: String?,
    val type: String?,
)
