package life.league.messaging.data.model

import com.squareup.moshi.JsonClass

/**
 * The members one can start a thread with.
 */
@JsonClass(generateAdapter = true)
data class GetParticipantsResponse(
    val data: List<Participant> = emptyList(),
)

/**
 * The threads' metadata: the member's unread count.
 */
@JsonClass(generateAdapter = true)
data class GetUnreadCountResponse(
    val meta: ThreadMeta = ThreadMeta(),
)
