/*
 * Maps queue JSON from different response shapes onto Queue, accepting alternative key names for
 * the id, status and media fields.
 */
package com.glia.androidsdk.internal.parsing;

import com.glia.androidsdk.Engagement;
import com.glia.androidsdk.queuing.Queue;
import com.glia.androidsdk.queuing.QueueState;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class QueueCustomParser implements JsonDeserializer<Queue> {

    private static final String[] queueIdKeys = new String[]{"queue_id", "id"};
    private static final String[] statusKeys = new String[]{"status", "state"};
    /**
     * The first entry is a nested path: media under available_properties is tried before a
     * top-level medias array.
     */
    private static final String[] mediaKeys = new String[]{"available_properties/media", "medias"};

    @Override
    public Queue deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        JsonFieldReader reader = new JsonFieldReader(context, json);
        String id = reader.getFirst(String.class, queueIdKeys).extract();
        String name = reader.get(String.class, "name").extract();
        // Boxed so a missing is_default stays null.
        Boolean isDefault = reader.get(Boolean.class, "is_default").extract();
        // A missing or JSON-null status becomes UNKNOWN, and an unrecognised string becomes the
        // enum's unknown-marked constant or, if it has none, UNKNOWN.
        QueueState.Status status = reader.getFirst(QueueState.Status.class, statusKeys)
                .extractOr(QueueState.Status.UNKNOWN);
        Engagement.MediaType[] medias = reader.
                getFirst(Engagement.MediaType[].class, mediaKeys)
                .extractOr(new Engagement.MediaType[0]);

        return new Queue(
                id,
                name,
                status,
                medias,
                isDefault
        );
    }
}
