package com.glia;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.glia.androidsdk.fcm.PushNotificationEvent;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Collects the device token, auth token and events, then builds one FCM webhook per event.
 */
public class PushNotificationRequestBuilder {
    private String deviceToken;
    private String authToken;
    private Collection<PushNotificationEvent> events;

    /**
     * Sets push notification device token from the device
     */
    @NonNull
    public PushNotificationRequestBuilder setDeviceToken(@Nullable String deviceToken) {
        this.deviceToken = deviceToken;
        return this;
    }

    /**
     * Authorization token for push notification
     */
    @NonNull
    public PushNotificationRequestBuilder setAuthToken(@Nullable String token) {
        this.authToken = token;
        return this;
    }

    /**
     * Event types to be notified, required
     */
    @NonNull
    public PushNotificationRequestBuilder setEvents(@Nullable Collection<PushNotificationEvent> events) {
        this.events = events;
        return this;
    }

    /**
     * Builds and returns the list of {@link Webhook}'s, or null if any setting is missing
     */
    @Nullable
    public List<Webhook> build() {
        return buildRequests(new Uri.Builder(), new Gson());
    }

    /**
     * Builds and returns the list of {@link Webhook}'s, or empty list if any setting is missing
     */
    @NonNull
    public List<Webhook> buildOrEmpty() {
        List<Webhook> requests = build();
        return requests == null ? Collections.emptyList() : requests;
    }

    /**
     * Appends both parameters to whatever query the builder already holds. Uri.Builder
     * percent-encodes the values.
     */
    @VisibleForTesting
    @NonNull
    public String buildFcmUrl(@NonNull String deviceToken, @NonNull String message, Uri.Builder urlBuilder) {
        urlBuilder.appendQueryParameter("device_token", deviceToken);
        urlBuilder.appendQueryParameter("message", message);
        // The result is "fcm:" followed by the built URI string.
        return "fcm:" + urlBuilder.build().toString();
    }

    /**
     * Returns null when either token is null or empty, or when events is null or empty.
     */
    @Nullable
    @VisibleForTesting
    public List<Webhook> buildRequests(@NonNull Uri.Builder urlBuilder, @NonNull Gson gson) {
        if (deviceToken == null || deviceToken.isEmpty() || authToken == null || authToken.isEmpty()) {
            return null;
        }

        if (events == null || events.isEmpty()) {
            return null;
        }

        // Keeps the event order. One Webhook is built per event.
        return events.stream()
                .map(e -> buildRequest(urlBuilder, gson, e))
                .collect(Collectors.toList());
    }

    private Webhook buildRequest(Uri.Builder urlBuilder, Gson gson, PushNotificationEvent event) {
        // The builder is shared between events, so drop the previous event's parameters
        String url = buildFcmUrl(deviceToken, event.getMessage(), urlBuilder.clearQuery());
        List<String> events = new ArrayList<>();
        // The event type is written through Gson and must serialize to a JSON primitive, or
        // getAsString throws.
        events.add(gson.toJsonTree(event.getType()).getAsString());
        Map<String, String> headers = new HashMap<>();
        // Each webhook carries the auth token as a Bearer authorization header.
        headers.put("authorization", "Bearer " + authToken);
        return new Webhook(url, events, headers);

    }
}
