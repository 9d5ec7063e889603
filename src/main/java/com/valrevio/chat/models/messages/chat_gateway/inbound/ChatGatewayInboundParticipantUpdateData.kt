/*
 * Holds one inbound participant update from the chat gateway: the provider and participant it
 * concerns, the action taken, the resulting status and when it happened. Jackson deserializes it
 * through the annotated constructor.
 */
package com.valrevio.chat.models.messages.chat_gateway.inbound

import com.valrevio.chat.models.ChatProvider
import com.valrevio.chat.models.enums.ParticipantAction
import com.valrevio.chat.models.enums.ParticipantStatus
import com.valrevio.chat.models.messages.chat_gateway.ChatGatewayMessageData
import com.valrevio.chat.models.participants.ChatParticipant
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.Date

/**
 * Unknown JSON fields are ignored, but all five properties are non-null parameters, so a missing
 * one makes deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ChatGatewayInboundParticipantUpdateData @JsonCreator constructor(
  @JsonProperty("provider") val provider: ChatProvider,
  @JsonProperty("participant") val participant: ChatParticipant,
  @JsonProperty("action") val action: ParticipantAction,
  @JsonProperty("status") val status: ParticipantStatus,
  @JsonProperty("timestamp") val timestamp: Date
): ChatGatewayMessageData() {
  /**
   * Equality needs all five fields to match, timestamp included, so the same action and status for
   * the same participant at two different times count as distinct updates.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChatGatewayInboundParticipantUpdateData) return false

    if (provider != other.provider) return false
    if (participant != other.participant) return false
    if (action != other.action) return false
    if (status != other.status) return false
    if (timestamp != other.timestamp) return false

    return true
  }

  /**
   * Hashes the same five fields that equality compares, in the same order, so equal updates always
   * share a hash code.
   */
  override fun hashCode(): Int {
    var result = provider.hashCode()
    result = 31 * result + participant.hashCode()
    result = 31 * result + action.hashCode()
    result = 31 * result + status.hashCode()
    result = 31 * result + timestamp.hashCode()
    return result
  }

  override fun toString(): String = "ChatGatewayInboundParticipantUpdateData {" +
      "\n\tprovider: $provider" +
      "\n\tparticipant: $participant" +
      "\n\taction: $action" +
      "\n\tstatus: $status" +
      "\n\ttimestamp: $timestamp" +
      "\n}"
}
