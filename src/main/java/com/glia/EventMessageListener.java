package com.glia;

import org.json.JSONObject;

/**
 * Receives the payload of one event of an {@link EventEmitter}.
 */
public interface EventMessageListener {
    void onMessage(JSONObject message);
}
