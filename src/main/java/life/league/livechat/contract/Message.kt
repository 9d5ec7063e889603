package life.league.livechat.contract

import java.io.File
import java.time.LocalDateTime
import java.util.UUID

/**
 * Represent a Message sent by [sender] participant
 */
data class Message(
    val eventId: String? = UUID.randomUUID().toString(),
    val sender: ChatParticipant,
    val message: String? = null,
    val messageRichText: String? = null,
    val attachments: List<File>? = null,
    val chips: List<Chip>? = null,
    @Deprecated("Use cardList instead", ReplaceWith("cardList"))
    val card: Card? = null,
    val cardList: List<Card>? = null,
    val timestamp: LocalDateTime = LocalDateTime.now()
) : UserChatEvent, AgentChatEvent, PersistentChatEvent
