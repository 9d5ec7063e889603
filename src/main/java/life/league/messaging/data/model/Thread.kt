/*
 * Holds one message thread; description, isRead and participants fall back to defaults when
 * omitted.
 */
package life.league.messaging.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Thread(
  var id: String,
  val subject: String,
  val description: String? = "",
  val threadAvatars:List<ThreadAvatar>,
  val isRead: Boolean = false,
  val latestMessage: Message?,
  val participants:List<Participant>? = null
)
