package com.valrevio.chat.models

import com.valrevio.chat.models.enums.NotificationType
import com.valrevio.chat.utils.TimeHelper
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * Represents a notification in the chat system.
 *
 * @property notificationType The type of the notification.
 * @property url An optional URL associated with the notification.
 * @property label An optional label for the notification.
 * @property content The content of the notification.
 * @property secondsRemaining An optional number of seconds remaining for timed notifications.
 * @property timestamp The timestamp of the notification, defaults to the current time.
 *
 * @see NotificationType
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class Notification @JsonCreator constructor(
  @JsonProperty("notificationType") val notificationType: NotificationType,
  @JsonProperty("url") val url: String?,
  @JsonProperty("label") val label: String?,
  @JsonProperty("content") val content: String?,
  @JsonProperty("secondsRemaining") val secondsRemaining: Number?,
  @JsonProperty("timestamp") var timestamp: Date = TimeHelper.getNow()
) {
  /**
   * No equals or hashCode is defined, so two notifications with identical fields compare unequal.
   * secondsRemaining prints through its Number type's own toString, so 30 and 30.0 render
   * differently.
   */
  override fun toString(): String = "Notification: {\n" +
    "\tnotificationType: $notificationType\n" +
    "\turl: $url\n" +
    "\tlabel:$label\n" +
    "\tcontent:$content\n" +
    "\tsecondsRemaining:$secondsRemaining\n" +
    "\ttimestamp:$timestamp\n" +
    "}"
}
