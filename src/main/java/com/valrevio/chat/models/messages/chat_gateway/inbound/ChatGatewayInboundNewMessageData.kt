/*
 * Holds one inbound new-message event from the chat gateway: the provider, a message id, the
 * sending participant, a timestamp and an array of messages, built from JSON by Jackson through
 * the annotated constructor. The messages field is an array, so equality, hashing and printing are
 * written by hand to look at the array's contents rather than its identity.
 */
package com.valrevio.chat.models.messages.chat_gateway.inbound

import com.valrevio.chat.models.ChatProvider
import com.valrevio.chat.models.messages.chat_gateway.ChatGatewayMessageData
import com.valrevio.chat.models.messages.common.Message
import com.valrevio.chat.models.participants.ChatParticipant
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.Arrays
import java.util.Date

/**
 * Unknown JSON fields are skipped instead of failing deserialization, but a missing value for any
 * non-null constructor parameter still makes construction fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ChatGatewayInboundNewMessageData @JsonCreator constructor(
  @JsonProperty("provider") val provider: ChatProvider,
  @JsonProperty("messageId") var messageId: String,
  @JsonProperty("participant") val participant: ChatParticipant,
  @JsonProperty("timestamp") val timestamp: Date,
  @JsonProperty("messages") val messages: Array<Message>
) : ChatGatewayMessageData() {

  /**
   * Two events whose separate message arrays hold equal Message elements in the same order compare
   * equal, because Arrays.equals compares the arrays element by element.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (ChatGatewayInboundNewMessageData::class.java != other?.javaClass) return false

    other as ChatGatewayInboundNewMessageData

    if (provider != other.provider) return false
    if (messageId != other.messageId) return false
    if (participant != other.participant) return false
    if (timestamp != other.timestamp) return false
    if (!Arrays.equals(messages, other.messages)) return false

    return true
  }

  /**
   * messageId is mutable and feeds this hash, so it must not change while the object sits in a
   * hashed collection.
   */
  override fun hashCode(): Int {
    var result = provider.hashCode()
    result = 31 * result + messageId.hashCode()
    result = 31 * result + participant.hashCode()
    result = 31 * result + timestamp.hashCode()
    result = 31 * result + Arrays.hashCode(messages)
    return result
  }

  override fun toString(): String = "ChatGatewayInboundNewMessageData {" +
      "\n\tprovider: $provider" +
      "\n\tmessageId: $messageId" +
      "\n\tparticipant: $participant" +
      "\n\ttimestamp: $timestamp" +
      "\n\tmessages: ${Arrays.toString(messages)}" +
      "\n\tmessageId: $messageId" +
      "\n}"
}
