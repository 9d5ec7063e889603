package com.zenrolix;

import androidx.annotation.NonNull;

import com.zenrolix.androidsdk.chat.CardResponse;
import com.zenrolix.androidsdk.chat.OperatorMessage;
import com.zenrolix.androidsdk.chat.VisitorMessage;

/**
 * Pairs an operator card message with the visitor's reply to it. The arguments are stored as
 * given, so the NonNull getters hold only if callers pass non-null values.
 */
public class CardResponseWrapper implements CardResponse {

  private final com.zenrolix.androidsdk.chat.VisitorMessage visitorResponseMessage;
  private final com.zenrolix.androidsdk.chat.OperatorMessage cardMessage;

  public CardResponseWrapper(com.zenrolix.androidsdk.chat.VisitorMessage visitorResponseMessage,
                              com.zenrolix.androidsdk.chat.OperatorMessage cardMessage) {
    this.visitorResponseMessage = visitorResponseMessage;
    this.cardMessage = cardMessage;
  }

  @NonNull
  @Override
  public OperatorMessage getCardMessage() {
    return cardMessage;
  }

  @NonNull
  @Override
  public VisitorMessage getVisitorResponseMessage() {
    return visitorResponseMessage;
  }
}
