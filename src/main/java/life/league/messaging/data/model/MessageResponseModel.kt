/*
 * Holds a received message: JSON "sender" fills senderId, text defaults to an empty string, and
 * documents may be null.
 */
package life.league.messaging.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class MessageResponseModel(
    val id: String,
    val text: String = "",
    val sentAt: Date,
    @Json(name = "sender") val senderId: String,
    val documents: List<Document>?
)
