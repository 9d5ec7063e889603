package com.glia;

import com.glia.androidsdk.chat.Chat;
import com.glia.androidsdk.chat.MessageAttachment;
import com.google.gson.annotations.SerializedName;

public class MessageRequestBody {
  @SerializedName("content")
  private String content;

  @SerializedName("type")
  private MessageType2 type;

  @SerializedName("target")
  private Chat.Participant target;

  @SerializedName("attachment")
  private MessageAttachment attachment;

  public MessageRequestBody(String content, MessageType2 type, Chat.Participant target,
                            MessageAttachment attachment) {
    this.content = content;
    this.type = type;
    this.target = target;
    this.attachment = attachment;
  }
}
