/*
 * Thread notification event read through a generated Moshi adapter, with thread_id and sender_id
 * mapped from snake case; absent fields take the defaults below, and the timestamp defaults to the
 * construction time.
 */
package life.league.messaging.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

@JsonClass(generateAdapter = true)
data class ThreadNotificationEventApiResponse(
    val id: String = "",
    @Json(name = "thread_id")
    val threadId: String = "",
    @Json(name = "sender_id")
    val senderId: String = "",
    val timestamp: Date = Date()
)
