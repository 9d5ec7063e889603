/*
 * Push-notification event descriptor named "push-notification-fcm-token" that declares String as
 * the payload type its subscribers receive.
 */
package com.glia;

import androidx.annotation.NonNull;

import com.glia.androidsdk.fcm.PushNotifications;

public class FcmTokenEvent implements PushNotifications.PushNotificationsEvent<String> {
    @NonNull
    @Override
    public Class<String> getType() {
        return String.class;
    }

    @NonNull
    @Override
    public String getName() {
        return "push-notification-fcm-token";
    }
}
