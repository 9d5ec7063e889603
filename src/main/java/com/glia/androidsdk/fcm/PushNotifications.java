package com.glia.androidsdk.fcm;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.glia.FcmMessageEvent;
import com.glia.FcmTokenEvent;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Collection;
import java.util.Set;
import java.util.function.Consumer;

import org.jetbrains.annotations.NotNull;

/**
 * Push messaging through Firebase Cloud Messaging: token handling, event subscriptions and
 * processing of incoming messages.
 */
public interface PushNotifications {

    /**
     * Event keys for on and off; each constant is a single shared instance.
     */
    final class Events {
        /** Registration token was received from Firebase */
        public static final FcmTokenEvent FCM_TOKEN = new FcmTokenEvent();
        /** Push message was received from Firebase */
        public static final FcmMessageEvent FCM_MESSAGE = new FcmMessageEvent();
    }

    /**
     * Typed event key: getType is the class of value delivered to the listener.
     */
    interface PushNotificationsEvent<T> {
        @NotNull String getName();
        @NotNull Class<T> getType();
    }

    /**
     * Subscribe to a push notifications event
     *
     * @param eventType type of event
     * @param listener listener to be notified on event
     */
    <T> void on(@NonNull PushNotificationsEvent<T> eventType, @NonNull Consumer<T> listener);

    /**
     * Remove listener for a push notifications event
     *
     * @param eventType type of event
     * @param listener listener to be notified on event
     */
    <T> void off(@NonNull PushNotificationsEvent<T> eventType, @NonNull Consumer<T> listener);

    /**
     * Updates the Firebase token
     */
    void updateFcmToken(@Nullable String token);

    /**
     * Visitor's FCM token used for sending push notifications
     *
     * @return visitor's FCM token or null
     */
    @Nullable String getToken();

    /**
     * Subscribe to listen particular notification types
     *
     * @param appContext application context
     * @param notificationTypes types of notification events
     */
    void subscribeTo(@NonNull Context appContext, @NonNull Collection<PushNotificationType> notificationTypes);

    /**
     * Subscribe to listen particular notification events
     *
     * @param pushEvents types of notification events
     */
    void subscribeTo(@NonNull Collection<PushNotificationEvent> pushEvents);

    /**
     * Get notification events that app subscribed to
     *
     * @return subscribed push notification events
     */
    @NonNull Set<PushNotificationEvent> getPushEvents();

    /**
     * Use when app is opened from the push notification.
     * Returns the push message from the saved state
     *
     * @param savedState top level activity state
     * @return saved push message or null
     */
    @Nullable GliaPushMessage handleOnMainActivityCreate(@Nullable Bundle savedState);

    /**
     * Processes a received push message
     *
     * @param remoteMessage received message
     */
    void onNewMessage(@NonNull RemoteMessage remoteMessage);
}
