/*
 * A chat attachment in one of two shapes. The question shape has options and an image URL and type
 * SINGLE_CHOICE. The response shape has the chosen option's value and its text and type
 * SINGLE_CHOICE_RESPONSE. Each constructor sets the other shape's fields to null, so those getters
 * return null. The exception is getImageUrl, which wraps the URL in an Optional.
 */
package com.glia;

import androidx.annotation.NonNull;

import com.glia.androidsdk.chat.MessageAttachment;
import com.glia.androidsdk.chat.SingleChoiceAttachment;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.Optional;

public class SingleChoiceAttachmentImpl extends MessageAttachmentImpl implements SingleChoiceAttachment {

    @SerializedName("options")
    private final SingleChoiceOptionImpl[] options;

    @SerializedName("image_url")
    private final String imageUrl;

    /**
     * Has no SerializedName, so Gson uses the field name selectedOptionText as its JSON key.
     */
    private final String selectedOptionText;

    @SerializedName("selected_option")
    private final String selectedOption;

    /**
     * SingleChoiceOptionImpl.asSingleChoiceResponse calls this with the option's value first and
     * its display text second.
     */
    public SingleChoiceAttachmentImpl(String selectedOption, String selectedOptionText) {
        super(MessageAttachment.Type.SINGLE_CHOICE_RESPONSE);

        this.selectedOption = selectedOption;
        this.selectedOptionText = selectedOptionText;
        options = null;
        imageUrl = null;
    }

    public SingleChoiceAttachmentImpl(@NonNull SingleChoiceOptionImpl[] options,
                                      @NonNull String imageUrl) {
        super(MessageAttachment.Type.SINGLE_CHOICE);
        selectedOption = null;
        selectedOptionText = null;
        this.options = options;
        this.imageUrl = imageUrl;
    }

    @Override
    public SingleChoiceOptionImpl[] getOptions() {
        // Returns the stored array itself, which is null in the response shape.
        return options;
    }

    @Override
    public Optional<String> getImageUrl() {
        return Optional.ofNullable(imageUrl);
    }

    @Override
    public String getSelectedOption() {
        return selectedOption;
    }

    @Override
    public String getSelectedOptionText() {
        return selectedOptionText;
    }

    @NonNull
    @Override
    public String toString() {
        // The type comes from the superclass, so it shows which constructor built the object.
        return "SingleChoiceAttachment{" +
                "selectedOption='" + selectedOption + '\'' +
                ", options=" + Arrays.toString(options) +
                ", imageUrl='" + imageUrl + '\'' +
                ", selectedOptionText='" + selectedOptionText + '\'' +
                ", type='" + getType() + '\'' +
                "} ";
    }
}
