/*
 * Pairs an operator's card message with the visitor message that answered it and exposes both
 * through the CardResponse interface. The constructor stores the two given instances, and the
 * getters return those same instances with no copying or checks.
 */
package com.glia;

import androidx.annotation.NonNull;

import com.glia.androidsdk.chat.CardResponse;
import com.glia.androidsdk.chat.OperatorMessage;
import com.glia.androidsdk.chat.VisitorMessage;

public class CardResponseWrapper implements CardResponse {

  private final com.glia.androidsdk.chat.VisitorMessage visitorResponseMessage;
  private final com.glia.androidsdk.chat.OperatorMessage cardMessage;

  public CardResponseWrapper(com.glia.androidsdk.chat.VisitorMessage visitorResponseMessage,
                              com.glia.androidsdk.chat.OperatorMessage cardMessage) {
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
