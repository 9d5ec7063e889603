/*
 * Pairs a queue's Status with the media types it supports. Both are set by the constructor and
 * returned as given.
 */
package com.glia.androidsdk.queuing;

import androidx.annotation.NonNull;

import com.glia.UnknownEnumValue;
import com.glia.androidsdk.Engagement;
import com.google.gson.annotations.SerializedName;

/**
 * Whether a queue takes visitors now, and with which media.
 */
public class QueueState {
    /**
     * Gson matches the wire strings in SerializedName, not the constant names. For example,
     * "opened" becomes OPEN and "unstaffed" becomes UNSTAFFED.
     */
    public enum Status {
        @SerializedName("opened") OPEN,
        @SerializedName("closed") CLOSED,
        @SerializedName("full") FULL,
        @SerializedName("unstaffed") UNSTAFFED,
        @UnknownEnumValue UNKNOWN
    }

    @NonNull private final Status status;
    @NonNull private final Engagement.MediaType[] medias;

    public QueueState(@NonNull Status status, @NonNull Engagement.MediaType[] medias) {
        this.status = status;
        this.medias = medias;
    }

    @NonNull
    public Status getStatus() {
        return status;
    }

    @NonNull
    public Engagement.MediaType[] getMedias() {
        return medias;
    }
}
