/*
 * Holds one chat message: its sender, optional text, send time, role, type and optional attached
 * documents.
 */
package life.league.messaging.domain.model

import java.util.Date
import kotlin.random.Random

data class MessageModel(
    val id: String = Random.nextInt().toString(),
    val userName: String = "",
    val userId: String = "",
    val text: String? = null,
    val isUser: Boolean = false,
    val sentAt: Date,
    val role: String = "",
    val messageType: MessageType = MessageType.USER_MESSAGE,
    val document: List<DocumentModel>? = null
)
