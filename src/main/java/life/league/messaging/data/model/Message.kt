package life.league.messaging.data.model

import java.util.Date

/** A message of a thread as the server sends it, with its sender. */
data class Message(
    val id: String,
    val text: String = "",
    val sentAt: Date,
    val sender: Participant,
    val documents: List<Document>?
)
