/*
 * Gson-mapped answer option holding text and value. asSingleChoiceResponse turns it into a
 * response attachment. toString labels it as SingleChoiceOptionInternal, not with this class name.
 */
package com.glia;

import androidx.annotation.NonNull;

import com.glia.androidsdk.chat.SingleChoiceAttachment;
import com.glia.androidsdk.chat.SingleChoiceOption;
import com.google.gson.annotations.SerializedName;

public class SingleChoiceOptionImpl implements SingleChoiceOption {

    @SerializedName("text")
    private String text;

    @SerializedName("value")
    private String value;

    @Override
    public SingleChoiceAttachment asSingleChoiceResponse() {
        // Argument order matches the constructor (selectedOption, selectedOptionText), so value
        // becomes the selection and text its label.
        return new SingleChoiceAttachmentImpl(this.value, text);
    }

    @Override
    public String getText() {
        return this.text;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @NonNull
    @Override
    public String toString() {
        return "SingleChoiceOptionInternal{" +
                "text='" + this.text + "'" +
                ", value='" + this.value + "'" +
                "}";
    }
}
