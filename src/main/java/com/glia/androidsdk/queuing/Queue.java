/*
 * Holds one queue's id, name and default flag. It also holds a QueueState that the constructor
 * builds once from the given status and media.
 */
package com.glia.androidsdk.queuing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.glia.androidsdk.Engagement;

/**
 * A queue of the site that visitors wait in for an operator, with its current state.
 */
public class Queue {
    private final String id;
    private final String name;
    private final QueueState state;
    private final Boolean isDefault;

    public Queue(String id, String name, @NonNull QueueState.Status status,
                 @NonNull Engagement.MediaType[] medias, @Nullable Boolean isDefault) {
        this.id = id;
        this.name = name;
        this.state = new QueueState(status, medias);
        this.isDefault = isDefault;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @NonNull
    public QueueState getState() {
        return state;
    }

    /**
     * The nullable flag counts as true only when it is Boolean.TRUE. Both null and false give
     * false.
     */
    public boolean isDefault() {
        return Boolean.TRUE.equals(isDefault);
    }
}
