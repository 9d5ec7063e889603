/*
 * Pairs a push notification type with the text shown for it as a value that does not change after
 * construction, with equality and hash over both fields.
 */
package com.glia.androidsdk.fcm;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * A push notification the visitor subscribes to: its event type and the text shown for it.
 */
public class PushNotificationEvent {
    @NonNull private final PushNotificationType type;
    @NonNull private final String message;

    public PushNotificationEvent(@NonNull PushNotificationType type, @NonNull String message) {
        this.type = type;
        this.message = message;
    }

    @NonNull
    public PushNotificationType getType() {
        return type;
    }

    @NonNull
    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An instanceof test, so an instance of a subclass can equal one of this class; type is
        // compared by reference and message by content.
        if (!(o instanceof PushNotificationEvent)) return false;
        PushNotificationEvent that = (PushNotificationEvent) o;
        return type == that.type && message.equals(that.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, message);
    }
}
