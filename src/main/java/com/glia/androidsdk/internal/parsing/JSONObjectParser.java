/*
 * Converts a Gson JsonObject to an org.json JSONObject by printing it to text and parsing that
 * text again.
 */
package com.glia.androidsdk.internal.parsing;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONObjectParser implements JsonDeserializer<JSONObject> {
    @Override
    public JSONObject deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Arrays, primitives and JSON null are refused rather than wrapped.
        if (!json.isJsonObject()) {
            throw new JsonParseException("Can't convert not a JsonObject to the JSONObject");
        }

        try {
            return new JSONObject(json.toString());
        } catch (JSONException e) {
            throw new JsonParseException("Failed to convert JsonElement to JSONObject", e);
        }
    }
}
