/*
 * Wraps an optional list of MessagingConfigResponse overrides read from a JSON object.
 */
package life.league.messaging.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThreadMetaResponse(
    val overrideConfigurations: List<MessagingConfigResponse>?,
)
