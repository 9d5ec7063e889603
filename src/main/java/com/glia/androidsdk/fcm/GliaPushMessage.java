package com.glia.androidsdk.fcm;

/**
 * Written from its callers (GliaPushMessageImpl, GliaPushNotifications, FcmMessageEvent): a push
 * notification the SDK received or the visitor opened, and what kind of message it carries.
 */
public interface GliaPushMessage {
    enum Action {
        NOTIFICATION_RECEIVED,
        NOTIFICATION_OPENED
    }

    enum PushType {
        CHAT_MESSAGE,
        QUEUED_MESSAGE,
        UNIDENTIFIED
    }

    Action getAction();

    PushType getType();
}
