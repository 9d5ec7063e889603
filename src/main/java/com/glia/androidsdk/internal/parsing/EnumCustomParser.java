/*
 * Turns a JSON primitive or string into an enum constant by comparing it, ignoring case, with each
 * public field's SerializedName value and alternates. deserialize and
 * JsonFieldReader.ValueExtractor both go through enumFromJson, which hands the string to
 * enumFromString.
 */
package com.glia.androidsdk.internal.parsing;

import com.glia.StringArrays;
import com.glia.UnknownEnumValue;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

/**
 * Enum parser that matches values against the {@link com.google.gson.annotations.SerializedName}
 * names and alternates of the enum fields, ignoring case.
 * Values that match nothing are parsed to the field marked with {@link UnknownEnumValue}.
 */
public class EnumCustomParser<T extends Enum> implements JsonDeserializer<T> {

    @SuppressWarnings("unchecked")
    public static <T> T enumFromJson(Type type, JsonElement json) throws IllegalAccessException {
        // Objects, arrays and JSON null are rejected; a number primitive is read as its string
        // form.
        if (!json.isJsonPrimitive()) {
            throw new JsonParseException("To parse enum JsonElement must be of primitive type");
        }

        String value = json.getAsString();
        return (T) enumFromString(type, value);
    }

    @SuppressWarnings("unchecked")
    public static <T> T enumFromString(Type type, String value) throws IllegalAccessException {
        Class<?> clazz = (Class<?>) type;
        if (!clazz.isEnum()) {
            throw new IllegalStateException("Must be enum type");
        }

        T unknown = null;
        // Fields are scanned in getFields order and the first name match wins; for example "CHAT"
        // returns a constant annotated SerializedName("chat"), while "foo" returns the constant
        // marked UnknownEnumValue, or null if no field carries that mark.
        for (Field f : clazz.getFields()) {
            SerializedName serializedName = f.getAnnotation(SerializedName.class);
            // A null value skips matching, so it yields the unknown constant.
            if (serializedName != null && value != null) {
                String[] names = StringArrays.concat(
                        serializedName.alternate(),
                        serializedName.value()
                );
                for (String name : names) {
                    if (value.equalsIgnoreCase(name)) {
                        return (T) f.get(null);
                    }
                }
            }
            UnknownEnumValue unknownAnnotation = f.getAnnotation(UnknownEnumValue.class);
            if (unknownAnnotation != null) {
                unknown = (T) f.get(null);
            }
        }
        return unknown;
    }

    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Any failure, including a non-enum type, is rethrown as JsonParseException.
        try {
            return enumFromJson(typeOfT, json);
        } catch (Throwable t) {
            throw new JsonParseException("Failed to parse enum", t);
        }
    }
}
