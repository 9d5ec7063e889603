/*
 * Holds one inbound notification event from the chat gateway: a notification type, a timestamp and
 * four optional text fields. Jackson builds it from JSON through the annotated constructor, and
 * the hand-written overrides below compare, hash and print it.
 */
package com.valrevio.chat.models.messages.chat_gateway.inbound

import com.valrevio.chat.models.enums.NotificationType
import com.valrevio.chat.models.messages.chat_gateway.ChatGatewayMessageData
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.Date

/**
 * Unknown JSON fields are ignored, and url, label, content and secondsRemaining may be absent, in
 * which case they stay null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ChatGatewayInboundNotificationData @JsonCreator constructor(

  @JsonProperty("type")
  val type: NotificationType,

  @JsonProperty("url")
  var url: String? = null,

  @JsonProperty("label")
  var label: String? = null,

  @JsonProperty("content")
  var content: String? = null,

  @JsonProperty("secondsRemaining")
  var secondsRemaining: String? = null,

  @JsonProperty("timestamp")
  val timestamp: Date
): ChatGatewayMessageData() {

  /**
   * A null optional field matches only a null field on the other object, since != on nullable
   * strings treats two nulls as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChatGatewayInboundNotificationData) return false

    if (type != other.type) return false
    if (url != other.url) return false
    if (label != other.label) return false
    if (content != other.content) return false
    if (secondsRemaining != other.secondsRemaining) return false
    if (timestamp != other.timestamp) return false

    return true
  }

  /**
   * Kotlin's hashCode on a nullable value gives 0 for null, so with all four optional fields null
   * the result is type.hashCode() * 31^5 + timestamp.hashCode(), with Int overflow wrapping
   * around.
   */
  override fun hashCode(): Int {
    var result = type.hashCode()
    result = 31 * result + url.hashCode()
    result = 31 * result + label.hashCode()
    result = 31 * result + content.hashCode()
    result = 31 * result + secondsRemaining.hashCode()
    result = 31 * result + timestamp.hashCode()
    return result
  }

  override fun toString(): String = "ChatGatewayInboundNotificationData {" +
      "\n\ttype: $type" +
      "\n\turl: $url" +
      "\n\tlabel: $label" +
      "\n\ttimestamp: $timestamp" +
      "\n\tcontent: $content" +
      "\n\tsecondsRemaining: $secondsRemaining" +
      "\n\ttimestamp: $timestamp" +
      "\n}"
}
