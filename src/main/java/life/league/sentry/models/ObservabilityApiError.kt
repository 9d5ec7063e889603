/*
 * Error payload read from a response body; the message field is required.
 */
package life.league.sentry.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ObservabilityApiError(
    val message: String
)
