/*
 * Gson body for sending a chat message, carrying the content, message type, target participant and
 * attachment. The fields are private and have no setters here, so the constructor sets them.
 */
package com.glia;

import com.glia.androidsdk.chat.Chat;
import com.glia.androidsdk.chat.MessageAttachment;
import com.google.gson.annotations.SerializedName;

public class MessageRequestBody {
  @SerializedName("content")
  private String content;

  @SerializedName("type")
  private ChatMessageType type;

  @SerializedName("target")
  private Chat.Participant target;

  @SerializedName("attachment")
  private MessageAttachment attachment;

  public MessageRequestBody(String content, ChatMessageType type, Chat.Participant target,
                            MessageAttachment attachment) {
    this.content = content;
    this.type = type;
    this.target = target;
    this.attachment = attachment;
  }
}
