package com.glia.androidsdk.chat;

import com.glia.UnknownEnumValue;
import com.google.gson.annotations.SerializedName;

/**
 * Base interface of a message attachment
 */
public interface MessageAttachment {


    /**
     * Which kind of attachment this is; the FILES constant documents FilesAttachment as its type.
     */
    Type getType();

    /**
     *  Type of the attachment
     */
    enum Type {
        /**A message has a list of attached files {@link com.glia.androidsdk.chat.FilesAttachment}*/
        @SerializedName("files")
        FILES,
        /**
         * A single choice attachment, see {@link SingleChoiceAttachment}.
         */
        @SerializedName("single_choice")
        SINGLE_CHOICE,
        /**Response to a single choice attachment*/
        @SerializedName("single_choice_response")
        SINGLE_CHOICE_RESPONSE,
        /**
         * Has no SerializedName, unlike the other constants; it is the one marked
         * UnknownEnumValue.
         */
        @UnknownEnumValue
        UNKNOWN
    }
}
