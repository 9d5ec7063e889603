package com.glia;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides a convenience method for converting abstract model classes to json via gson.
 */
public class JsonConverter {
    /**
     * One Gson instance is shared by all conversions.
     */
    private static Gson gson = new Gson();

    public static <T> T fromJson(JSONObject json, Class<T> modelType) {
        return gson.fromJson(json.toString(), modelType);
    }

    public static <T> JSONObject toJsonObject(T model) {
        try {
            // Round-trips through a JSON string. A parse failure becomes a RuntimeException with
            // no message and no cause.
            return new JSONObject(gson.toJson(model));
        } catch (JSONException err) {
            // This will never happen due to json always being valid
            throw new RuntimeException();
        }
    }
}
