package com.glia

import com.glia.androidsdk.fcm.PushNotificationType
import com.google.firebase.messaging.RemoteMessage

/**
 * One push message as PushMessageParser reads it from the FCM data: its event type and the
 * chat message, engagement or engagement request that it carries.
 */
data class ParsedPushMessage(
    val message: RemoteMessage?,
    val type: PushNotificationType?,
    val eventType: String?,
    val eventId: String?,
    val dispatchedAt: String?,
    val undeliveredMessages: Boolean?,
    val chatMessage: PushNotificationChatMessage?,
    val engagement: PushNotificationEngagement?,
    val engagementRequest: PushNotificationEngagementRequest?,
)
