/*
 * Thread model with a required id and latest message, and optional subject, description, read flag
 * and participants that fall back to defaults.
 */
package life.league.messaging.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateSingleThread (
    var id : String,
    val subject: String? = "",
    val description: String? = "",
    val isRead: Boolean = false,
    val latestMessage: Message?,
    val participants: List<Participant>? = null
)
