/*
 * Every call is forwarded to the delegate with the name rewritten as prefix, colon, name. For
 * example, prefix "chat" and event "message" become "chat:message". Adding and removing a listener
 * with the same unprefixed name therefore target the same delegate key.
 */
package com.glia;

import org.json.JSONObject;

/**
 * An EventEmitter wrapper that prefixes all event names with the fixed prefix.
 */
public class PrefixedEventEmitter implements EventEmitter {
    private final EventEmitter delegate;
    private final String prefix;

    public PrefixedEventEmitter(EventEmitter delegate, String prefix) {
        this.delegate = delegate;
        this.prefix = prefix;
    }

    @Override
    public void send(String event, JSONObject payload) {
        delegate.send(prefixEventName(event), payload);
    }

    @Override
    public void addListener(String event, EventMessageListener listener) {
        delegate.addListener(prefixEventName(event), listener);
    }

    @Override
    public void removeListener(String event, EventMessageListener listener) {
        delegate.removeListener(prefixEventName(event), listener);
    }

    private String prefixEventName(String eventName) {
        // The separator is added here, so the prefix itself should not end with a colon.
        return prefix + ":" + eventName;
    }
}
