/*
 * Builds a chat message attachment from JSON by first reading its type field, then reading only
 * the fields that type uses; missing fields become null.
 */
package com.glia.androidsdk.internal.parsing;

import com.glia.EngagementAttachmentFile;
import com.glia.FilesMessageAttachment;
import com.glia.MessageAttachmentImpl;
import com.glia.Logger;
import com.glia.SingleChoiceAttachmentImpl;
import com.glia.SingleChoiceOptionImpl;
import com.glia.androidsdk.chat.MessageAttachment;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class MessageAttachmentCustomParser implements JsonDeserializer<MessageAttachmentImpl> {

    private static final String TAG = "MessageAttachmentCustomParser";

    @Override
    public MessageAttachmentImpl deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonFieldReader reader = new JsonFieldReader(context, json);
        // The type is matched by EnumCustomParser, so unrecognised strings give the enum's
        // unknown-marked constant and a missing type gives null.
        MessageAttachment.Type type = reader.get(MessageAttachment.Type.class, "type").extract();

        // The null check is needed because switching on a null enum throws NullPointerException;
        // null and any unhandled constant fall through to the log and the UNKNOWN result.
        if (type != null) {
            switch (type) {
                case SINGLE_CHOICE:
                    SingleChoiceOptionImpl[] options = reader.get(SingleChoiceOptionImpl[].class, "options")
                            .extract();
                    String imageUrl = reader.getString("image_url")
                            .extract();
                    return new SingleChoiceAttachmentImpl(options, imageUrl);
                case SINGLE_CHOICE_RESPONSE:
                    String selectedOption = reader.getString("selected_option")
                            .extract();
                    // A response carries only the chosen option, with an empty string in the
                    // second argument.
                    return new SingleChoiceAttachmentImpl(selectedOption, "");
                case FILES:
                    return new FilesMessageAttachment(reader.get(EngagementAttachmentFile[].class, "files").extract());
            }
        }

        Logger.log(TAG, "Unknown file attachments " +
                "type: '" + type + "'");

        return new MessageAttachmentImpl(MessageAttachment.Type.UNKNOWN);
    }
}
