package life.league.messaging.data.model

import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

/** Represents the data for marking a thread as read (or unread). */
@JsonClass(generateAdapter = true)
@JsonApiObject(type = "thread")
data class ReadThreadModel(
    val id: String,
    val isRead: Boolean,
)
