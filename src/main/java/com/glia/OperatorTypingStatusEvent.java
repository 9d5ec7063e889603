/*
 * Describes a chat event by the constant name "operator-typing-status" and its payload type
 * OperatorTypingStatus; both getters return fixed values.
 */
package com.glia;

import androidx.annotation.NonNull;

import com.glia.androidsdk.chat.Chat;
import com.glia.androidsdk.chat.OperatorTypingStatus;

public class OperatorTypingStatusEvent implements Chat.ChatEvent<OperatorTypingStatus> {
  @NonNull
  @Override
  public String getName() {
    return "operator-typing-status";
  }

  @NonNull
  @Override
  public Class<OperatorTypingStatus> getType() {
    return OperatorTypingStatus.class;
  }
}
