/*
 * Holds one message thread. description, isRead and participants have defaults that apply when
 * their JSON keys are missing.
 */
package life.league.messaging.data.model

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ThreadV2(
    var id: String,
    val subject: String,
    val description: String? = "",
    val threadAvatars: List<ThreadAvatar>,
    val isRead: Boolean = false,
    val lastMessageText: String?,
    val lastMessageSentAt: Date?,
    val participants: List<Participant>? = null,
)
