package com.glia.androidsdk.chat;

import androidx.annotation.NonNull;

/**
 * The visitor's answer to an operator's card: the card and the message that answered it.
 */
public interface CardResponse {
    @NonNull
    OperatorMessage getCardMessage();

    @NonNull
    VisitorMessage getVisitorResponseMessage();
}
