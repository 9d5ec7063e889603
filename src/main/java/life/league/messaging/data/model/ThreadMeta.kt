/*
 * Carries an unread count, which is -1 when omitted.
 */
package life.league.messaging.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThreadMeta(
  val unreadCount: Int = -1
)
