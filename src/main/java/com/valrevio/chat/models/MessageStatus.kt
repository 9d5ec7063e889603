package com.valrevio.chat.models

import com.valrevio.chat.models.enums.MessageAcknowledgementStatus
import java.util.Date

/**
 * Represents the status of a message in a conversation.
 *
 * @property id Unique identifier for the message.
 * @property provider Information about the chat provider.
 * @property status Current status of the message.
 * @property timestamp Date and time when the status was updated.
 */
data class MessageStatus(
  val id: String,
  val provider: ChatProvider,
  val status: MessageAcknowledgementStatus,
  val timestamp: Date
) {
  /**
   * Date equality compares exact milliseconds, so two statuses that differ only in timestamp are
   * unequal. The provider is compared with its own equals.
   */
  override fun equals(other: Any?): Boolean = other is MessageStatus
    && other.status == status
    && other.id == id
    && other.provider == provider
    && other.timestamp == timestamp

  /**
   * This must use the same four fields as equals, so equal statuses always hash equally.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + provider.hashCode()
    result = 31 * result + status.hashCode()
    result = 31 * result + timestamp.hashCode()
    return result
  }

  override fun toString(): String = "MessageStatus: {\n" +
    "\tid: $id\n" +
    "\tstatus: $status\n" +
    "\tprovider: $provider\n" +
    "\ttimestamp:$timestamp\n" +
    "}"
}
