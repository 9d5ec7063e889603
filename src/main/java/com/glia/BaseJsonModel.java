package com.glia;

import org.json.JSONObject;

/**
 * Adds the ability for all event models to be converted to json via Gson.
 */
public abstract class BaseJsonModel implements EventEmitter.EmittableEvent {
    /**
     * Gson serializes the subclass's fields, so subclasses need no toJson of their own.
     */
    @Override
    public JSONObject toJson() {
        return JsonConverter.toJsonObject(this);
    }
}
