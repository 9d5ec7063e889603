/*
 * A webhook registration with a target url, the event names it covers and its request headers,
 * serialized by Gson under matching keys. Equality compares all three fields.
 */
package com.glia;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Webhook {

    @SerializedName("url")
    public final String url;

    @SerializedName("events")
    public final List<String> events;

    @SerializedName("headers")
    public final Map<String, String> headers;

    public Webhook(@NonNull String url, @NonNull List<String> events, @NonNull Map<String, String> headers) {
        this.url = url;
        this.events = events;
        this.headers = headers;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Webhook webhook = (Webhook) o;
        // Compares by value, so two instances built from equal url, list and map are equal.
        // hashCode below hashes the same three fields, keeping it consistent with equals.
        return Objects.equals(url, webhook.url) && Objects.equals(events, webhook.events) && Objects.equals(headers, webhook.headers);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, events, headers);
    }
}
