/*
 * Turns a push notification chat message JSON payload into a PushNotificationChatMessage through
 * Gson. Each field is read by passing that field's key array to JsonFieldReader.getFirst and
 * extracting the typed value. Any missing required field makes deserialize return null instead of
 * throwing.
 */
package com.glia.androidsdk.internal.parsing

import com.glia.PushNotificationChatMessage
import com.glia.PushNotificationChatMessage.MessageStatus
import com.glia.PushNotificationChatMessage.Sender
import com.glia.PushNotificationChatMessage.SenderType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Parser of [PushNotificationChatMessage]
 */
internal class PushNotificationChatMessageParser : JsonDeserializer<PushNotificationChatMessage?> {

    /**
     * Each array is spread as the vararg key list for one field in deserialize, and each holds a
     * single key.
     */
    companion object {
        private val timestampKeys = arrayOf(
            "timestamp"
        )

        private val idKeys = arrayOf(
            "id"
        )

        private val engagementIdKeys = arrayOf(
            "engagement_id"
        )

        private val subEngagementIdKeys = arrayOf(
            "sub_engagement_id"
        )

        private val contentKeys = arrayOf(
            "content"
        )

        private val statusKeys = arrayOf(
            "status"
        )

        private val senderKeys = arrayOf(
            "sender"
        )

        private val targetKeys = arrayOf(
            "target"
        )
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): PushNotificationChatMessage? {
        // The reader wraps both the element and the context, so nested types such as MessageStatus
        // and Sender are extracted through it.
        val payload = JsonFieldReader(context, json)
        // Timestamp, id, content, status, sender and target are required, and each uses an elvis
        // return so one absent value yields null; engagementId and subEngagementId may be null;
        // the sender is parsed as a full Sender but only its type is kept.
        return PushNotificationChatMessage(
            payload.getFirst(String::class.java, *timestampKeys).extract() ?: return null,
            payload.getFirst(String::class.java, *idKeys).extract() ?: return null,
            engagementId = payload.getFirst(String::class.java, *engagementIdKeys).extract(),
            subEngagementId = payload.getFirst(String::class.java, *subEngagementIdKeys).extract(),
            content = payload.getFirst(String::class.java, *contentKeys).extract() ?: return null,
            status = payload.getFirst(MessageStatus::class.java, *statusKeys).extract() ?: return null,
            sender = (payload.getFirst(Sender::class.java, *senderKeys).extract() ?: return null).type,
            target = payload.getFirst(SenderType::class.java, *targetKeys).extract() ?: return null
        )
    }
}
