package com.zenrolix.androidsdk.internal.parsing;

import com.zenrolix.PushNotificationChatMessage;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Reads the JSON form of a push's chat message ("message" in the FCM data), whose keys are the
 * API's snake_case names and whose sender is an object with a type.
 */
public class PushNotificationChatMessageParser implements JsonDeserializer<PushNotificationChatMessage> {
    @Override
    public PushNotificationChatMessage deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonFieldReader reader = new JsonFieldReader(context, json);
        return new PushNotificationChatMessage(
                reader.getString("timestamp").extract(),
                reader.getString("id").extract(),
                reader.getString("engagement_id").extract(),
                reader.getString("sub_engagement_id").extract(),
                reader.getString("content").extract(),
                reader.get(PushNotificationChatMessage.MessageStatus.class, "status").extract(),
                reader.get(PushNotificationChatMessage.SenderType.class, "sender/type").extract(),
                reader.get(PushNotificationChatMessage.SenderType.class, "target").extract());
    }
}
