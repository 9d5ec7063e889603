package com.glia;

import org.json.JSONObject;

/**
 * Receives the payload of one event of an {@link EventEmitter}.
 */
public interface EventListener2 {
    void onMessage(JSONObject message);
}
