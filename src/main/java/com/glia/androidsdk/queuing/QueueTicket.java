/*
 * A ticket holds its id and state as they were when it was built, plus the QueueManager it was
 * given. Its fields are final, so the state on one ticket object never changes. cancel hands the
 * ticket itself, with the callback, to that manager's cancelTicket.
 */
package com.glia.androidsdk.queuing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.glia.QueueManager;
import com.glia.UnknownEnumValue;
import com.glia.androidsdk.GliaException;
import com.google.gson.annotations.SerializedName;

import java.util.function.Consumer;

/**
 * A visitor's place in a queue, from the request until an operator takes it or it is left.
 */
public class QueueTicket {
    /**
     * Gson maps server strings through SerializedName. For example, "queued" becomes ENQUEUED, not
     * QUEUED.
     */
    public enum State {
        @SerializedName("request_sent") REQUEST_SENT,
        @SerializedName("queued") ENQUEUED,
        @SerializedName("engaged") ENGAGED,
        @SerializedName("canceled") CANCELED,
        @SerializedName("failed") FAILED,
        @UnknownEnumValue UNKNOWN
    }

    private final String id;
    private final State state;
    private final QueueManager queueManager;

    public QueueTicket(String id, State state, QueueManager queueManager) {
        this.id = id;
        this.state = state;
        this.queueManager = queueManager;
    }

    public String getId() {
        return id;
    }

    public State getState() {
        return state;
    }

    /** Leaves the queue. */
    public void cancel(@Nullable Consumer<GliaException> callback) {
        // The nullable callback is passed on unchanged to the manager.
        queueManager.cancelTicket(this, callback);
    }

    @NonNull
    @Override
    public String toString() {
        // Prints only the id and state, for example QueueTicket{id=t1, state=ENQUEUED}. The
        // manager is left out.
        return "QueueTicket{id=" + id + ", state=" + state + "}";
    }
}
