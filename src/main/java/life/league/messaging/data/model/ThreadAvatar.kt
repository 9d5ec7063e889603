/*
 * Pairs an avatar's required initials with an optional image url.
 */
package life.league.messaging.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThreadAvatar(
  val initials: String,
  val url: String?
)
