/*
 * Reads typed values from a JSON element by key, trying several keys in order and following
 * '/'-separated paths into nested objects. JsonFieldReader only builds ValueExtractor objects; the
 * lookup and conversion happen when extract, extractOr or extractOptional is called. Enums go
 * through EnumCustomParser and every other type through the Gson deserialization context, while
 * missing or JSON-null values come back as null.
 */
package com.glia.androidsdk.internal.parsing;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Optional;
import java.util.function.Function;

public class JsonFieldReader {

    private final JsonDeserializationContext context;

    private JsonElement element;

    public JsonFieldReader(JsonDeserializationContext context, JsonElement element) {
        this.context = context;
        this.element = element;
    }

    public ValueExtractor<String> getString(String key) {
        return get(String.class, key);
    }

    public <T> ValueExtractor<T> get(Class<T> type, String key) {
        return this.<T>getFirst(type, key);
    }

    /**
     * An empty key selects the element itself, since findPath returns it unchanged.
     */
    public <T> ValueExtractor<T> getFirst(Class<T> type, String... keys) {
        return ValueExtractor.<T>withKeys(
                new ValueExtractor<>(context, element, type),
                keys
        );
    }

    /**
     * Finds the first inner element reachable by one of the given keys.
     *
     * @param element element to search in
     * @param keys    keys to search for element in {@link JsonObject}; a key may be a path separated by '/'
     * @return first found inner {@link JsonElement}
     */
    public static JsonElement findFirst(JsonElement element, String[] keys) {
        return findFirstPath(element, keys);
    }

    private static JsonElement findFirstPath(JsonElement element, String[] keys) {
        if (keys != null && keys.length != 0) {
            // A key whose value is missing or JSON null counts as not found, so {"queue_id": null,
            // "id": "q1"} with keys queue_id, id yields "q1".
            for (String key : keys) {
                JsonElement inner = findPath(element, key);
                if (inner != null) return inner;
            }
        }
        return null;
    }

    private static JsonElement findPath(JsonElement element, String key) {
        if (isAbsent(element)) {
            return null;
        }
        // Each call consumes one path segment: "available_properties/media" looks up
        // available_properties, then recurses with "media"; a null or empty rest ends the walk and
        // returns the current element.
        if (key != null && !key.isEmpty()) {
            // A path that reaches a non-object before its last segment yields null instead of
            // throwing.
            if (!element.isJsonObject()) {
                return null;
            }
            String[] keyPart = key.split("/", 2);
            element = findPath(((JsonObject) element).get(keyPart[0]), keyPart.length == 1 ? null : keyPart[1]);
        }
        return element;
    }

    public static boolean isAbsent(JsonElement element) {
        return element == null || element.isJsonNull();
    }

    public static class ValueExtractor<T> {
        private final JsonDeserializationContext context;
        private final JsonElement element;
        private final Class<T> type;

        private String[] keys;
        private Function<Throwable, T> errorHandler;

        public static <T> ValueExtractor<T> withKeys(ValueExtractor<T> extractor, String[] keys) {
            return extractor.setKeys(keys);
        }

        private ValueExtractor(JsonDeserializationContext context,
                               JsonElement element,
                               Class<T> type) {
            this.context = context;
            this.element = element;
            this.type = type;
        }

        private ValueExtractor<T> setKeys(String[] keys) {
            this.keys = keys;
            return this;
        }

        public T extract() {
            try {
                JsonElement e = findElement();
                // Absent values return null before any conversion, so extractOr and
                // extractOptional see null for missing keys.
                if (isAbsent(e)) {
                    return null;
                }
                if (type.isEnum()) {
                    return EnumCustomParser.enumFromJson(type, e);
                }
                return context.deserialize(e, type);
            } catch (Throwable t) {
                // With no error handler set, any failure, such as a type mismatch, is rethrown
                // wrapped in RuntimeException; otherwise the handler's result is returned.
                if (errorHandler == null) {
                    throw new RuntimeException(t);
                }
                return errorHandler.apply(t);
            }
        }

        /**
         * Only a null result is replaced by the default; conversion errors still propagate from
         * extract.
         */
        public T extractOr(T value) {
            T extracted = extract();
            return extracted != null ? extracted : value;
        }

        private JsonElement findElement() {
            if (isAbsent(element)) return null;

            return findFirst(element, keys);
        }

        public Optional<T> extractOptional() {
            T value = extract();
            return Optional.ofNullable(value);
        }
    }
}
