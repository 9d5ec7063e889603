/*
 * Describes the push event named push-notification-fcm-message and gives GliaPushMessage as the
 * type of its payload; both getters return fixed values.
 */
package com.glia;

import androidx.annotation.NonNull;

import com.glia.androidsdk.fcm.GliaPushMessage;
import com.glia.androidsdk.fcm.PushNotifications;

public class FcmMessageEvent implements PushNotifications.PushNotificationsEvent<GliaPushMessage> {
    @Override
    @NonNull
    public String getName() {
        return "push-notification-fcm-message";
    }

    @Override
    @NonNull
    public Class<GliaPushMessage> getType() {
        return GliaPushMessage.class;
    }
}
