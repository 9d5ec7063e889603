/*
 * Wraps one AsyncMessageRequestData under the JSON key "data", which has no default.
 */
package life.league.messaging.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostAsyncMessageRequest (
    @Json(name = "data") val data: AsyncMessageRequestData
)
