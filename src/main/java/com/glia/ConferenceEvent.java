/*
 * Holds one conference event as Gson reads it from JSON, with snake_case keys mapped to fields.
 * The event carries its id, type and dispatch time plus a conference, which lists its calls with
 * each participant's mute and hold flags. No behaviour lives here.
 */
package com.glia;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class ConferenceEvent {
    @SerializedName("event_id")
    @NonNull
    public String eventId;

    @SerializedName("event_type")
    @NonNull
    public String eventType;

    @SerializedName("dispatched_at")
    @NonNull
    public Date dispatchedAt;

    @SerializedName("conference")
    @NonNull
    public Conference conference;

    public static class Conference {
        @SerializedName("id")
        @NonNull
        public String id;

        @SerializedName("state")
        @NonNull
        public String state;

        @SerializedName("calls")
        @NonNull
        public List<ConferenceCall> calls;
    }

    /**
     * One participant's call; the three flags are separate booleans, so any mix of them can be set
     * at once.
     */
    public static class ConferenceCall {
        @SerializedName("id")
        @NonNull
        public String id;

        @SerializedName("participant_id")
        @NonNull
        public String participantId;

        @SerializedName("state")
        @NonNull
        public String state;

        @SerializedName("audio_type")
        @NonNull
        public String audioType;

        @SerializedName("muted_by_self")
        @NonNull
        public boolean mutedBySelf;

        @SerializedName("on_hold_by_host")
        @NonNull
        public boolean onHoldByHost;

        @SerializedName("on_hold_by_self")
        @NonNull
        public boolean onHoldBySelf;
    }
}
