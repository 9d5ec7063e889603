package com.glia.androidsdk.chat;

import androidx.annotation.NonNull;

import com.glia.SingleChoiceAttachmentImpl;

import java.util.Optional;

/**
 * Single choice attachment of a message.
 */
public interface SingleChoiceAttachment extends MessageAttachment {

    /**
     * Returns the array of single choice options
     * @return array of single choice options
     * @see com.glia.androidsdk.chat.SingleChoiceOption
     */
    SingleChoiceOption[] getOptions();

    /**
     * An empty Optional when the attachment carries no image URL.
     */
    Optional<String> getImageUrl();

    /**
     * Returns the id of the selected option
     * @return id of the selected option
     */
    String getSelectedOption();

    /**
     * Returns the text of the selected option
     * @return text of the selected option
     */
    String getSelectedOptionText();


    /**
     * Constructs a {@link SingleChoiceAttachment} with the selected option
     * @param selectedOption id of the selected option
     * @param selectedOptionText text of the selected option
     * @return the created attachment
     */
    @NonNull
    static SingleChoiceAttachment from(@NonNull String selectedOption, @NonNull String selectedOptionText) {
        // Builds an attachment that carries only the chosen option's id and text. The arguments
        // are passed on as given; nothing here checks them for null.
        return new SingleChoiceAttachmentImpl(selectedOption, selectedOptionText);
    }
}
