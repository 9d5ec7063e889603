/*
 * Serializes a FileUploadRequest with nulls kept, then drops keys for the fields whose getter
 * returned null, so only those optional fields are omitted while any other null field stays as
 * explicit JSON null.
 */
package com.glia.androidsdk.internal.parsing;

import com.glia.FileUploadRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class VisitorInfoSerializer implements JsonSerializer<FileUploadRequest> {
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    @Override
    public JsonElement serialize(FileUploadRequest src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject json = gson.toJsonTree(src).getAsJsonObject();

        if (src.getName() == null) json.remove("name");
        if (src.getPhone() == null) json.remove("phone");
        if (src.getEmail() == null) json.remove("email");
        // A missing note or attribute map also drops its paired update-method key, even when that
        // method is set.
        if (src.getNote() == null) {
            json.remove("note");
            json.remove("note_update_method");
        }
        if (src.getCustomAttributesMap() == null) {
            json.remove("custom_attributes");
            json.remove("custom_attributes_update_method");
        }
        return json;
    }
}
