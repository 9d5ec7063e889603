package com.glia;

import org.json.JSONObject;

/**
 * A channel of named JSON events (the engagement's socket channel, or a media connection on top
 * of it): events are sent, and listeners are added for the events that arrive.
 */
public interface EventEmitter {
    /** A model that is sent as an event's JSON payload. */
    interface EmittableEvent {
        JSONObject toJson();
    }

    void send(String event, JSONObject payload);

    void addListener(String event, EventMessageListener listener);

    void removeListener(String event, EventMessageListener listener);
}
