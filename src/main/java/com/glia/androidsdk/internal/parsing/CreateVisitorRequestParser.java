/*
 * Serializes an AuthRequestBody through its own default Gson instead of the passed context, so
 * adapters registered on the calling Gson do not shape the body.
 */
package com.glia.androidsdk.internal.parsing;

import com.glia.AuthRequestBody;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class CreateVisitorRequestParser implements JsonSerializer<AuthRequestBody> {
    private final Gson gson = new Gson();

    @Override
    public JsonElement serialize(AuthRequestBody src, Type typeOfSrc, JsonSerializationContext context) {
        return gson.toJsonTree(src);
    }
}
