/*
 * Turns Firebase push payloads into ParsedPushMessage values, whether they arrive as a
 * RemoteMessage or as an Android Bundle. Both parse overloads reduce their input to a string map
 * and pass it to parseData, which reads four known keys and hands everything to buildNotification.
 * One Gson instance is configured in the constructor with custom adapters and shared by every
 * parse call. The chat message, engagement and engagement request parts are decoded from the same
 * map through that Gson.
 */
package com.glia

import android.os.Bundle
import com.glia.androidsdk.fcm.PushNotificationType
import com.glia.androidsdk.internal.parsing.EnumCustomParser
import com.glia.androidsdk.internal.parsing.PushNotificationChatMessageParser
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.GsonBuilder

class PushMessageParser {
    private val gson: Gson

    init {
        // A single enum adapter instance is registered for all five enum types below.
        val enumParser = EnumCustomParser<Enum<*>>()
        gson = GsonBuilder()
            .registerTypeAdapter(
                PushNotificationChatMessage::class.java,
                PushNotificationChatMessageParser()
            )
            .registerTypeAdapter(PushNotificationType::class.java, enumParser)
            .registerTypeAdapter(PushNotificationEngagement.EndReason::class.java, enumParser)
            .registerTypeAdapter(PushNotificationChatMessage.MessageStatus::class.java, enumParser)
            .registerTypeAdapter(PushNotificationChatMessage.SenderType::class.java, enumParser)
            .registerTypeAdapter(PushNotificationEngagementRequest.FailReason::class.java, enumParser)
            .create()
    }

    fun parse(fcmMessage: RemoteMessage): ParsedPushMessage {
        val map = fcmMessage.data
        return parseData(fcmMessage, map)
    }

    fun parse(bundle: Bundle?): ParsedPushMessage? {
        // A Bundle counts as a push payload only if at least one key contains "google"; a null
        // bundle or one without such a key yields null.
        if (bundle != null && bundle.keySet()?.stream()?.anyMatch { key -> key.contains("google") } == true) {
            val map = mutableMapOf<String, String>()
            for (key in bundle.keySet()) {
                // Entries whose value is missing or not a String are skipped, so the map holds
                // only string values.
                val value = bundle.getString(key)
                if(value != null)
                map[key] = value
            }
            // A Bundle carries no RemoteMessage, so the result's message is null.
            return parseData(null, map)
        }
        return null
    }

    private fun parseData(message: RemoteMessage?, map: Map<String, String>): ParsedPushMessage {
        val eventType = map["event_type"]
        val eventId = map["event_id"]
        val dispatchedAt = map["dispatched_at"]
        val undeliveredMessages = map["undelivered_messages"]
        return buildNotification(
            message, eventType, eventId, dispatchedAt, undeliveredMessages, map
        )
    }

    private fun buildNotification(
        message: RemoteMessage?,
        eventType: String?,
        eventId: String?,
        dispatchedAt: String?,
        undeliveredMessages: String?,
        map: Map<String, String>
    ): ParsedPushMessage = if (eventType.isNullOrEmpty()) {
        ParsedPushMessage(
            message = message,
            type = null,
            eventType = eventType,
            eventId = null,
            dispatchedAt = null,
            undeliveredMessages = null,
            chatMessage = null,
            engagement = null,
            engagementRequest = null
        )
    } else {
        ParsedPushMessage(
            message = message,
            type = gson.fromJson(eventType, PushNotificationType::class.java),
            eventType = eventType,
            eventId = eventId,
            dispatchedAt = dispatchedAt,
            undeliveredMessages = if (undeliveredMessages?.isNotEmpty() == true) undeliveredMessages.toBoolean() else null,
            chatMessage = PushNotificationChatMessage.fromMessageData(gson, map),
            engagement = PushNotificationEngagement.parse(gson, map),
            engagementRequest = PushNotificationEngagementRequest.parse(gson, map)
        )
    }

    companion object
}
