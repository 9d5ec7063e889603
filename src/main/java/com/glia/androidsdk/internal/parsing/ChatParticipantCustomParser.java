package com.glia.androidsdk.internal.parsing;

import com.glia.androidsdk.chat.Chat;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Custom parser for {@link Chat.Participant} that parses unknown
 * enum values to {@link Chat.Participant#UNKNOWN} instead of giving an error.
 */
public class ChatParticipantCustomParser implements JsonDeserializer<Chat.Participant> {
    @Override
    public Chat.Participant deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            JsonFieldReader reader = new JsonFieldReader(context, json);
            // Tries the "type" field first, then the element itself (an empty key selects it as
            // is), so both an object and a bare string parse.
            return reader.getFirst(Chat.Participant.class, "type", "").extractOptional()
                    .orElse(Chat.Participant.UNKNOWN);
        } catch (Throwable t) {
            return Chat.Participant.UNKNOWN;
        }
    }
}
