package com.glia.androidsdk.chat;

/**
 * One option of an operator's single-choice card; choosing it gives the attachment to send.
 */
public interface SingleChoiceOption {
    SingleChoiceAttachment asSingleChoiceResponse();

    String getText();

    String getValue();
}
